/*
 * Exposes utility calls to React Native JavaScript under the module name CommonHelper: toasts,
 * error-level logging, app exit, update prompts through AllenVersionChecker, and cache size
 * reporting and clearing through AppCacheUtils. The update and cache methods all work through
 * getCurrentActivity(), so they need an activity to be attached when JavaScript calls them.
 */
package com.syvilix.sportsapp.common;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.syvilix.sportsapp.R;
import com.syvilix.sportsapp.utils.AppCacheUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CommonHelper extends ReactContextBaseJavaModule {
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    public CommonHelper(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches these methods as NativeModules.CommonHelper.
        return "CommonHelper";
    }

    @ReactMethod
    public void show(String message) {
        Toast.makeText(getReactApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @ReactMethod
    public void log(String s) {
        LogUtils.e(s);
    }

    @ReactMethod
    public void exitApp() {
        AppUtils.exitApp();
    }

    @ReactMethod
    public void updateVersion(String url, final String downUrl) {
        // The request is sent as a POST to url. The response body is never read: any success shows
        // a dialog offering downUrl with the localized update text, and a failure shows nothing.
        AllenVersionChecker.getInstance().requestVersion().setRequestMethod(HttpRequestMethod.POST).setRequestUrl(url).request(new RequestVersionListener() {
            @Override
            @Nullable
            public UIData onRequestVersionSuccess(String result) {
                return UIData.create().setDownloadUrl(downUrl).setTitle("").setContent(CommonHelper.this.getCurrentActivity().getString(R.string.find_last_version_is_update));
            }

            @Override
            public void onRequestVersionFailure(String message) {
            }
        }).executeMission(getCurrentActivity());
    }

    @ReactMethod
    public void updateOnlyDown(String downUrl) {
        // Skips the server check entirely and goes straight to the download dialog for downUrl.
        AllenVersionChecker.getInstance().downloadOnly(UIData.create().setDownloadUrl(downUrl).setTitle("").setContent(getCurrentActivity().getString(R.string.find_last_version_is_update))).executeMission(getCurrentActivity());
    }

    @ReactMethod
    public void getCacheSize(Callback callback) {
        try {
            callback.invoke(AppCacheUtils.getTotalCacheSize(getCurrentActivity()));
        } catch (Exception e) {
            callback.invoke(null, e.toString());
        }
    }

    @ReactMethod
    public void clearCache() {
        AppCacheUtils.clearAllCache(getCurrentActivity());
    }

    @Override
    public boolean canOverrideExistingModule() {
        return true;
    }
}
