/*
 * Robolectric tests that feed batches of group-7 event records to h in both modes and check what
 * reaches the event bus and the callback, and which l subclass m returns for a given event type.
 * The test class is itself the bus subscriber and the BasicCallback: it records posts in posted
 * and the last code in code.
 */
package cn.jpush.im.android.helpers.b;

import static org.junit.Assert.*;

import cn.jpush.im.android.api.event.*;
import cn.jpush.im.android.b.c;
import cn.jpush.im.android.c.b.g.ae;
import cn.jpush.im.android.d.k;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.helpers.b.a.m;
import cn.jpush.im.api.BasicCallback;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class hTest extends BasicCallback {
    private final List<Object> posted = new ArrayList<>();
    private int code;

    {
        // Uid 1 is a known user whose display name is Ann, and group 7 has a conversation. The
        // stores are process-wide singletons, so this block runs again for each test instance and
        // simply replaces the same keys.
        k.a().add(1, new cn.jpush.im.android.b.h("ann", "Ann", "key"));
        cn.jpush.im.android.d.b.a().add(new c(7, null, null));
        // Because its parameter is Object, onEvent receives every event posted to the shared bus.
        EventBus.getDefault().register(this);
    }

    public void onEvent(Object event) {
        posted.add(event);
    }

    public void gotResult(int responseCode, String responseMessage) {
        code = responseCode;
    }

    // group 7 events from uid (1 is known)
    private void handle(boolean collect, long uid, long... ids) {
        List<ae> msgs = new ArrayList<>();
        for (long id : ids)
            msgs.add(new ae(id, 0, uid, 7, 0));
        // Both entry points are called in turn on the same batch.
        h handler = new h(collect);
        handler.a("", msgs, 0);
        handler.a(msgs, this);
    }

    @Test
    public void collectModePostsOneOfflineEventOrAnswers871105ForAnUnknownUser() {
        handle(true, 1, 101, 102);
        OfflineMessageEvent event = (OfflineMessageEvent) posted.get(0);
        assertEquals(7, event.conversation.groupId);
        // The second message's prompt text is expected to be the display name of uid 1.
        assertEquals("Ann", event.messages.get(1).content.promptText);
        // Uid 9 is not in the user store, so the test expects code 871105 and no new post.
        handle(true, 9, 103);
        assertEquals(871105, code);
        assertEquals(1, posted.size());
    }

    @Test
    public void dispatchModePostsEachEventAndSkipsAHandledBatch() {
        handle(false, 1, 201, 202);
        assertTrue(posted.get(1) instanceof MessageEvent);
        // The -1 is a sentinel: reading 0 afterwards shows that the callback ran for the repeated
        // id 201.
        code = -1;
        handle(false, 1, 201);
        assertEquals(0, code);
        assertEquals(2, posted.size());
    }

    @Test
    public void handlerIsPickedByTypeOrIsV() {
        assertEquals("r", m.a(new ae(1, 1, 1, 7, 0)).getClass().getSimpleName());
        // Type 99 matches no specific class and is expected to fall through to v.
        assertEquals("v", m.a(new ae(1, 99, 1, 7, 0)).getClass().getSimpleName());
    }
}
