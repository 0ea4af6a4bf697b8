// Stand-in: no registry serves the version-check library.
package com.allenliu.versionchecklib.v2;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class AllenVersionChecker {
    private UIData uiData;
    private HttpRequestMethod method;
    private String url;
    private RequestVersionListener listener;

    /**
     * In this stub each call gives a new checker, and requestVersion and downloadOnly return that
     * same checker; the library's getInstance returns one shared instance, and those calls return
     * separate builders.
     */
    public static AllenVersionChecker getInstance() { return new AllenVersionChecker(); }

    public AllenVersionChecker requestVersion() { return this; }

    public AllenVersionChecker downloadOnly(UIData uiData) { this.uiData = uiData; return this; }

    public AllenVersionChecker setRequestMethod(HttpRequestMethod method) { this.method = method; return this; }

    public AllenVersionChecker setRequestUrl(String url) { this.url = url; return this; }

    public AllenVersionChecker request(RequestVersionListener listener) { this.listener = listener; return this; }

    public void executeMission(Context context) {
        if (uiData != null)
            show(context, uiData);
        else new Thread(() -> {
            Runnable done;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method.name());
                Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                String result = body.hasNext() ? body.next() : "";
                done = () -> show(context, listener.onRequestVersionSuccess(result));
            } catch (Exception e) {
                done = () -> listener.onRequestVersionFailure(e.toString());
            }
            new Handler(context.getMainLooper()).post(done);
        }).start();
    }

    private static void show(Context context, UIData data) {
        if (data != null)
            new AlertDialog.Builder(context).setTitle(data.title).setMessage(data.content)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> context.getSystemService(DownloadManager.class)
                            .enqueue(new DownloadManager.Request(Uri.parse(data.downloadUrl))))
                    .setNegativeButton(android.R.string.cancel, null).show();
    }
}
