/*
 * Abstract batch handler with two entry points for lists of event records: one takes a string and
 * an int, the other reports through a callback.
 */
package cn.jpush.im.android.helpers.b;

import cn.jpush.im.android.c.b.g.ae;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

public abstract class b {
    protected abstract void a(String s, List<ae> msgs, int push);

    protected abstract void a(List<ae> msgs, BasicCallback callback);
}
