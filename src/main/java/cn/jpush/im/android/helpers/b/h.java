/*
 * Turns a batch of ae records into prompt messages in local conversations. The three-argument a
 * records each sender id from g() in uids. The two-argument a then fetches user info for all of
 * those ids. It groups the records by v() (or by sender when v() is 0), and the private a builds
 * one PromptContent message per record. The collect flag decides how results leave. When it is
 * set, the messages are posted together as an OfflineMessageEvent. When it is clear, each message
 * goes to common.a.a, and batches the d.d check already knows are skipped.
 */
package cn.jpush.im.android.helpers.b;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.c.b.g.ae;
import cn.jpush.im.android.d.k;
import cn.jpush.im.android.e.j;
import cn.jpush.im.android.e.o;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class h extends b {

    private static final String TAG = h.class.getSimpleName();
    /**
     * Fixed at construction. It picks between batch event posting and per-message hand-off, and
     * turns the early skip check off when true.
     */
    private boolean collect;
    /**
     * A LinkedHashSet, so repeated senders count once and keep arrival order. The two-argument a
     * fetches whatever this holds when it runs, so the collecting call has to come first.
     */
    private Set<Long> uids = new LinkedHashSet<Long>();

    public h(boolean collect) {
        this.collect = collect;
    }

    @Override
    protected final void a(String s, List<ae> msgs, int push) {
        for (ae msg : msgs)
            uids.add(msg.g());
    }

    @Override
    protected final void a(final List<ae> msgs, final BasicCallback callback) {
        // Reads the first record, so msgs must be non-empty. In non-collect mode, a batch whose
        // first c() value d.d already reports is answered with status 0 and never processed.
        if (!collect && cn.jpush.im.android.d.d.a().a(0L, msgs.get(0).c())) {
            j.d(TAG, z[1] + msgs.get(0).c());
            cn.jpush.im.android.e.d.a(callback, 0, z[0]);
            return;
        }
        o.a(uids, new GetUserInfoListCallback() {
            private final String[] z;

            // strings are XOR-obfuscated and decoded when the callback is created
            {
                String[] ss = {"", ""};
                for (int n = 0; n < ss.length; n++) {
                    char[] cs = ss[n].toCharArray();
                    int i = 0;
                    while (i < cs.length) {
                        int key;
                        switch (i % 5) {
                            case 0:
                                key = 89;
                                break;
                            case 1:
                                key = 81;
                                break;
                            case 2:
                                key = 34;
                                break;
                            case 3:
                                key = 15;
                                break;
                            default:
                                key = 53;
                                break;
                        }
                        cs[i] = (char) (cs[i] ^ key);
                        i++;
                    }
                    ss[n] = new String(cs).intern();
                }
                z = ss;
            }

            @Override
            public void gotResult(int status, String desc, List<UserInfo> list) {
                // The status argument is not checked here; only the count is. If there are 3
                // distinct uids but 2 users come back, the callback gets 871105 and nothing is
                // dispatched.
                if (list == null || list.size() != h.this.uids.size()) {
                    cn.jpush.im.android.e.d.a(callback, 871105, z[0]);
                    return;
                }

                Map<String, List<ae>> batchDispatch = new HashMap<String, List<ae>>();
                for (ae msg : msgs) {
                    // Inside this callback, z is the callback's own array, so the outer table is
                    // reached as h.z. Records with v() = 7 all share the key "7". Records with v()
                    // = 0 and sender 42 share "42" plus the h.z[4] suffix.
                    String key = (msg.v() == 0L) ? (msg.g() + h.z[4]) : (msg.v() + "");
                    List<ae> batch = batchDispatch.get(key);
                    if (batch == null)
                        batch = new ArrayList<ae>();
                    batch.add(msg);
                    // Put runs every time, so a freshly created list gets stored; for an existing
                    // list it just rewrites the same reference.
                    batchDispatch.put(key, batch);
                }

                for (Map.Entry<String, List<ae>> dispatch : batchDispatch.entrySet()) {
                    h.this.a(dispatch.getKey(), dispatch.getValue());
                    // Each batch is passed to d.d's b only after its messages have been built.
                    cn.jpush.im.android.d.d.a().b(0L, dispatch.getValue());
                }

                cn.jpush.im.android.e.d.a(callback, 0, z[1]);
            }
        });
    }

    private void a(String key, List<ae> msgs) {
        cn.jpush.im.android.b.c targetConv = null;
        cn.jpush.im.android.b.h targetUser = null;
        // A key that splits into more than one part carries a sender id in its first part, which
        // is resolved through the user and then the conversation. Otherwise, the first part is
        // parsed directly as a conversation id.
        String[] split = key.split("");
        if (split.length > 1) {
            targetUser = k.a().a(Long.parseLong(split[0]));
            if (targetUser != null)
                targetConv = cn.jpush.im.android.d.b.a().a(targetUser.getUserName(), targetUser.getAppKey());
        } else
            targetConv = cn.jpush.im.android.d.b.a().a(Long.parseLong(split[0]));

        // Without a conversation, no message can be built, so the whole batch is dropped silently.
        if (targetConv == null)
            return;

        List<Message> dlrMsgs = new ArrayList<Message>();

        for (ae msg : msgs) {
            j.f(TAG, z[2] + msg.c());
            // In a sender-keyed batch every record has the same g(), so the user looked up once is
            // reused. Otherwise each sender is looked up per record.
            final cn.jpush.im.android.b.h userInfo = (split.length > 1) ? targetUser :
                    k.a().a(msg.g());

            String un = null, name = null, ak = null;
            // With no user found, un, name and ak stay null. The prompt text then begins with the
            // literal "null", because string concatenation renders null that way.
            if (userInfo != null) {
                un = userInfo.getUserName();
                name = userInfo.getDisplayName();
                ak = userInfo.getAppKey();
            }

            Message builtMsg = targetConv.a(new PromptContent(name + z[3], PromptContent.PromptType.app_rprbs),
                    "", un, ak, msg.x(), msg.c(), "");

            if (collect)
                dlrMsgs.add(builtMsg);
            else {
                cn.jpush.im.android.common.a.a(0, z[0], builtMsg);
            }
        }
        // Only collect mode fills dlrMsgs, so the event is posted only in that mode and only if at
        // least one message was built.
        if (!dlrMsgs.isEmpty())
            EventBus.getDefault().post(new OfflineMessageEvent(targetConv, dlrMsgs));
    }

    /**
     * True only for 999; any other code, including 0, gives false.
     */
    static boolean a(int code) {
        return code == 999;
    }

    /**
     * Shared by every instance for log text, callback messages, the prompt suffix and the key
     * suffix used in grouping.
     */
    private static final String[] z;

    // strings are XOR-obfuscated and decoded once at class load
    static {
        String[] ss = {"", "", "", "", ""};
        for (int n = 0; n < ss.length; n++) {
            char[] cs = ss[n].toCharArray();
            int i = 0;
            while (i < cs.length) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 90;
                        break;
                    case 1:
                        key = 89;
                        break;
                    case 2:
                        key = 64;
                        break;
                    case 3:
                        key = 3;
                        break;
                    default:
                        key = 38;
                        break;
                }
                cs[i] = (char) (cs[i] ^ key);
                i++;
            }
            ss[n] = new String(cs).intern();
        }
        z = ss;
    }
}
