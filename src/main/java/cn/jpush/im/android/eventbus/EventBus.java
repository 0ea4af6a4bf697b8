/*
 * App-wide greenrobot EventBus singleton, used in place of the library's default instance.
 */
package cn.jpush.im.android.eventbus;

public class EventBus extends de.greenrobot.event.EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() { return DEFAULT; }
}
