/*
 * Fetches and applies the Knox policy on IntentService's worker thread. Each intent reads the
 * policy address from the bundled properties file, then passes it to MainLogic.getdata together
 * with the device model and this service as context. Intents are handled one at a time in arrival
 * order, and the service stops itself once its queue is empty.
 */
package com.almevel.android.samsung.mdm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.almevel.android.knoxlibray.MainLogic;
import com.almevel.android.samsung.util.LogHelper;

import java.io.InputStream;
import java.util.Properties;

/**
 * 在后台线程从服务器获取Knox策略并执行。策略地址是 assets/mumu.properties 中的 url_knox，
 * 请求的 category 是设备型号。
 */
public class KnoxPolicyIntentService extends IntentService {
    private static final String TAG = "KnoxPolicyIntentService";

    /** mumu.properties 中Knox策略地址的键 */
    public static final String KEY_KNOX_URL = "url_knox";

    public KnoxPolicyIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Build.MODEL is read again for every intent, so the request category always names the
        // device the code runs on.
        MainLogic.getdata(readKnoxUrl(), Build.MODEL, this);
    }

    /**
     * 读取配置的策略地址；读不到时返回null，由 MainLogic.getdata 使用它的默认地址。
     */
    private String readKnoxUrl() {
        Properties props = new Properties();
        try {
            // The stream is closed in finally even when load throws. Any failure to open or parse
            // makes the method return null rather than a partly read result.
            InputStream in = getAssets().open("mumu.properties");
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogHelper.write("read mumu.properties failed: " + e.getMessage());
            return null;
        }
        // Also returns null when the file loads but has no url_knox key.
        return props.getProperty(KEY_KNOX_URL);
    }
}
