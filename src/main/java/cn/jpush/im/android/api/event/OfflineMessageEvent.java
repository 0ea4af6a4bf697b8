/*
 * Event that delivers a whole batch of messages in one post, together with the conversation they
 * belong to, so a subscriber gets the batch at once instead of one event per message.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.b.c;

import java.util.List;

public class OfflineMessageEvent {
    public final c conversation;
    public final List<Message> messages;

    public OfflineMessageEvent(c conversation, List<Message> messages) {
        this.conversation = conversation;
        this.messages = messages;
    }
}
