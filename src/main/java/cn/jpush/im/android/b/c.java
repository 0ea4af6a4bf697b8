/*
 * Conversation record that is identified either by a group id or by a user name plus an app key,
 * and that can build messages for itself.
 */
package cn.jpush.im.android.b;

import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.model.Message;

public class c {
    public final long groupId; // 0 for a single conversation
    public final String userName, appKey;

    /**
     * For a single chat, pass groupId 0 together with userName and appKey; the store in d.b
     * chooses its key by exactly this rule.
     */
    public c(long groupId, String userName, String appKey) {
        this.groupId = groupId;
        this.userName = userName;
        this.appKey = appKey;
    }

    /**
     * Each call builds a new Message around the given prompt content.
     */
    public Message a(PromptContent content, String fromType, String fromUserName, String fromAppKey, long createTime,
                     long serverMessageId, String extras) {
        return new Message(content);
    }
}
