/*
 * Turns an ae record into an l handler by switching on the integer code from e(). Each known code
 * builds its own l subclass from the same record. Any other code is logged and falls back to a v,
 * so the method always returns a new object and never null.
 */
package cn.jpush.im.android.helpers.b.a;

import cn.jpush.im.android.c.b.g.ae;

public class m {

    private static final String TAG = m.class.getSimpleName();
    private static final String z;

    /**
     * Every branch passes the record unchanged to the chosen constructor, so adding a type only
     * needs a new case here. Case order does not matter, because a switch matches by value; 65
     * before 55 is harmless.
     */
    public static l a(ae info) {
        switch (info.e()) {
            case 1:
                return new r(info);
            case 2:
                return new u(info);
            case 5:
                return new q(info);
            case 6:
                return new f(info);
            case 7:
                return new h(info);
            case 8:
                return new i(info);
            case 9:
                return new k(info);
            case 10:
                return new a(info);
            case 11:
                return new j(info);
            case 12:
                return new w(info);
            case 37:
                return new t(info);
            case 38:
                return new b(info);
            case 39:
                return new c(info);
            case 40:
                return new x(info);
            case 65:
                return new p(info);
            case 55:
                return new s(info);
            case 80:
                return new e(info);
            case 82:
                return new d(info);
            case 85:
                return new o(info);
            // Codes not listed, for example 3 or 4, land here: the code is appended to z in a log
            // line, and v is returned as the catch-all handler.
            default:
                cn.jpush.im.android.e.j.h(TAG, z + info.e());
                return new v(info);
        }

    }

    // the string is XOR-obfuscated and decoded once at class load
    static {
        char[] cs = "".toCharArray();
        int i = 0;
        while (i < cs.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 80;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 113;
                    break;
                default:
                    key = 105;
                    break;
            }
            cs[i] = (char) (cs[i] ^ key);
            i++;
        }
        z = new String(cs).intern();
    }

}
