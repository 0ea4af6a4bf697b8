/*
 * Immutable record of one incoming event: its id, numeric type, sender uid, group id and creation
 * time, read back through short accessors.
 */
package cn.jpush.im.android.c.b.g;

public class ae {
    private final long eventId, fromUid, groupId, createTime;
    private final int type;

    /**
     * The argument order differs from the field declarations: type comes second, before fromUid.
     */
    public ae(long eventId, int type, long fromUid, long groupId, long createTime) {
        this.eventId = eventId;
        this.type = type;
        this.fromUid = fromUid;
        this.groupId = groupId;
        this.createTime = createTime;
    }

    public long c() { return eventId; }

    public int e() { return type; }

    public long g() { return fromUid; }

    public long v() { return groupId; }

    public long x() { return createTime; }
}
