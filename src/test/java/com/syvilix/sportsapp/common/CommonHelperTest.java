/*
 * Robolectric tests for the CommonHelper native module, which is created through CommonPackage the
 * same way React does it. The test class also acts as the React Callback and keeps the first
 * callback argument in result. The two version tests either run a local HTTP server or skip the
 * request, then share okDownloads to accept the update dialog and check that exactly one download
 * was queued.
 */
package com.syvilix.sportsapp.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import com.blankj.utilcode.util.FileIOUtils;
import com.facebook.react.bridge.*;
import com.sun.net.httpserver.HttpServer;
import com.syvilix.sportsapp.R;
import java.net.InetSocketAddress;
import java.security.Permission;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest implements Callback {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private CommonHelper helper;
    private Object result;

    @Before
    public void setUp() {
        ReactApplicationContext context = new ReactApplicationContext(activity);
        context.onResume(activity);
        // get(0) depends on CommonPackage returning exactly one module.
        helper = (CommonHelper) new CommonPackage().createNativeModules(context).get(0);
    }

    /**
     * Keeps only the first argument, which is the cache-size text that getCacheSize reports.
     */
    public void invoke(Object... args) {
        result = args[0];
    }

    @Test
    public void show() {
        helper.show("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void log() {
        helper.log("hello");
        assertTrue(ShadowLog.getLogs().toString().contains("hello"));
    }

    @Test
    public void getCacheSizeAndClearCache() {
        // Writes five bytes into the internal cache, which should read back as "5 B"; after
        // clearCache, the same query should report "0 B".
        FileIOUtils.writeFileFromString(activity.getCacheDir() + "/a", "12345");
        helper.getCacheSize(this);
        assertEquals("5 B", result);
        helper.clearCache();
        helper.getCacheSize(this);
        assertEquals("0 B", result);
    }

    @Test
    public void updateVersion() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only a POST is answered with 200 and any other method gets 405; a length of -1 sends no
        // body, so the version check succeeds only when it is sent as a POST.
        server.createContext("/", exchange -> exchange.sendResponseHeaders(
                exchange.getRequestMethod().equals("POST") ? 200 : 405, -1));
        server.start();
        helper.updateVersion("http://127.0.0.1:" + server.getAddress().getPort(), "http://a/b.apk");
        // The request runs asynchronously, so the loop sleeps 9 ms and idles the main looper to
        // let posted work run, stopping once a dialog shows or after 999 tries (about 9 s).
        for (int i = 0; i < 999 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(9);
            ShadowLooper.idleMainLooper();
        }
        server.stop(0);
        okDownloads();
    }

    @Test
    public void updateOnlyDown() {
        helper.updateOnlyDown("http://a/b.apk");
        okDownloads();
    }

    private void okDownloads() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog text is expected to match the app's update-prompt string resource.
        assertEquals(activity.getString(R.string.find_last_version_is_update), shadowOf(dialog).getMessage());
        // Pressing the positive button should enqueue the APK download; idling the looper first
        // runs any pending work before the requests are counted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test(expected = SecurityException.class)
    public void exitApp() {
        SecurityManager old = System.getSecurityManager();
        // System.exit(0) asks for the exitVM.0 permission, so throwing here stops the JVM from
        // exiting and turns the exit into the SecurityException the test expects; every other
        // permission check passes.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
                if (permission.getName().equals("exitVM.0"))
                    throw new SecurityException();
            }
        });
        try {
            helper.exitApp();
        } finally {
            // Restores the previous manager even when the exception escapes, so the override does
            // not outlive this test.
            System.setSecurityManager(old);
        }
    }
}
