/*
 * Concrete user profile whose constructor sets all three UserInfo fields.
 */
package cn.jpush.im.android.b;

import cn.jpush.im.android.api.model.UserInfo;

public class h extends UserInfo {
    public h(String userName, String displayName, String appKey) {
        this.userName = userName;
        this.displayName = displayName;
        this.appKey = appKey;
    }
}
