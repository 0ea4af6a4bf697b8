/*
 * Passes a response code and message straight to the given callback, on the calling thread.
 */
package cn.jpush.im.android.e;

import cn.jpush.im.api.BasicCallback;

public class d {
    public static void a(BasicCallback callback, int responseCode, String responseMessage) {
        callback.gotResult(responseCode, responseMessage);
    }
}
