/*
 * Immutable event that wraps a single message so it can be posted on the event bus.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {
    public final Message message;

    public MessageEvent(Message message) { this.message = message; }
}
