/*
 * Singleton record of the events already handled, stored as ownerId/eventId strings so that an
 * event repeated for the same owner can be detected.
 */
package cn.jpush.im.android.d;

import cn.jpush.im.android.c.b.g.ae;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class d {
    private static final d INSTANCE = new d();
    private final Set<String> handled = new HashSet<>();

    public static d a() { return INSTANCE; }

    public boolean a(long ownerId, long eventId) { return handled.contains(ownerId + "/" + eventId); }

    /**
     * Marks every event in the batch as handled; an id that is already present just stays in the
     * set.
     */
    public void b(long ownerId, List<ae> events) {
        for (ae event : events)
            handled.add(ownerId + "/" + event.c());
    }
}
