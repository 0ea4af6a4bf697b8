/*
 * Base class for event handlers, each holding the event record it was built for. The twenty
 * package-private subclasses below add nothing beyond passing that record up, so they differ from
 * one another only by class identity.
 */
package cn.jpush.im.android.helpers.b.a;

import cn.jpush.im.android.c.b.g.ae;

public abstract class l {
    /**
     * The event record, set once in the constructor and readable by subclasses.
     */
    protected final ae a;

    /**
     * The constructor is package-private, so only classes in this package can extend l.
     */
    l(ae info) {
        this.a = info;
    }
}

class r extends l { r(ae info) { super(info); } }
class u extends l { u(ae info) { super(info); } }
class q extends l { q(ae info) { super(info); } }
class f extends l { f(ae info) { super(info); } }
class h extends l { h(ae info) { super(info); } }
class i extends l { i(ae info) { super(info); } }
class k extends l { k(ae info) { super(info); } }
class a extends l { a(ae info) { super(info); } }
class j extends l { j(ae info) { super(info); } }
class w extends l { w(ae info) { super(info); } }
class t extends l { t(ae info) { super(info); } }
class b extends l { b(ae info) { super(info); } }
class c extends l { c(ae info) { super(info); } }
class x extends l { x(ae info) { super(info); } }
class p extends l { p(ae info) { super(info); } }
class s extends l { s(ae info) { super(info); } }
class e extends l { e(ae info) { super(info); } }
class d extends l { d(ae info) { super(info); } }
class o extends l { o(ae info) { super(info); } }
class v extends l { v(ae info) { super(info); } }
