/*
 * Singleton in-memory user store that maps a uid to a profile; an unknown uid gives null, and
 * adding a uid again replaces its profile.
 */
package cn.jpush.im.android.d;

import cn.jpush.im.android.b.h;

import java.util.HashMap;
import java.util.Map;

public class k {
    private static final k INSTANCE = new k();
    private final Map<Long, h> users = new HashMap<>();

    public static k a() { return INSTANCE; }

    public h a(long uid) { return users.get(uid); }

    public void add(long uid, h user) { users.put(uid, user); }
}
