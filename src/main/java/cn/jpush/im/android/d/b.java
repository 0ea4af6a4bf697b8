/*
 * Singleton store of conversations keyed by a string: the group id for group chats, and
 * userName/appKey otherwise, so every lookup must build the same key that add used.
 */
package cn.jpush.im.android.d;

import cn.jpush.im.android.b.c;

import java.util.HashMap;
import java.util.Map;

public class b {
    private static final b INSTANCE = new b();
    private final Map<String, c> conversations = new HashMap<>();

    public static b a() { return INSTANCE; }

    public c a(String userName, String appKey) { return conversations.get(userName + "/" + appKey); }

    public c a(long groupId) { return conversations.get("" + groupId); }

    public void add(c conversation) {
        // For example, group 7 is stored under "7" and a chat with ann under key is stored under
        // "ann/key"; adding the same key again replaces the old entry.
        conversations.put(conversation.groupId != 0 ? "" + conversation.groupId
                : conversation.userName + "/" + conversation.appKey, conversation);
    }
}
