/*
 * Read-only user profile base; subclasses fill in the name, display name and app key through the
 * protected fields.
 */
package cn.jpush.im.android.api.model;

public abstract class UserInfo {
    protected String userName, displayName, appKey;

    public String getUserName() { return userName; }

    public String getDisplayName() { return displayName; }

    public String getAppKey() { return appKey; }
}
