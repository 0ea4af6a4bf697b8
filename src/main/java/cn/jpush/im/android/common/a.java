/*
 * Delivers a message by posting it as a MessageEvent on the app-wide event bus singleton, and does
 * so on every call.
 */
package cn.jpush.im.android.common;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.eventbus.EventBus;

public class a {
    public static void a(int responseCode, String responseMessage, Message message) {
        EventBus.getDefault().post(new MessageEvent(message));
    }
}
