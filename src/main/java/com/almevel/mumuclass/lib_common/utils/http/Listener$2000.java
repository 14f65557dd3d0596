/*
 * Turns a NoHttp string response into callbacks. On success the body is parsed as JSON and the
 * code field is read. On the activity's UI thread, a code of "2000" hands the whole body to
 * onResponse, any other code goes to onFailure with the code alone, and an unparseable body goes
 * to onFailure with the raw body.
 */
package com.almevel.mumuclass.lib_common.utils.http;

import android.app.Activity;
import android.util.Log;

import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Listener$2000 extends SimpleResponseListener<String> {


    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<String> response) {

        getResult(response.get());

    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Unlike the success path, this passes the body straight to the callback without
        // runOnUiThread.
        callback.onFailure(response.get());
    }

    @Override
    public void onFinish(int what) {

    }

    /**
     * Used only to post callbacks through runOnUiThread, so it must be non-null before any success
     * response arrives.
     */
    private Activity context;

    public interface Callback {
        void onFailure(String errorMsg);

        void onResponse(String resultJson);
    }

    private Callback callback;

    public Listener$2000(Activity context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    private void getResult(String result) {
        Log.d("http ", result);
        try {

            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when "code" or "msg" is absent, and then the raw
            // body goes to onFailure.
            final String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            //交给主线程处理
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Android's getString turns a numeric code into text, so both 2000 and "2000"
                    // match; for example {"code":"4001","msg":"x"} ends in onFailure("4001").
                    if ("2000".equals(code)) {
                        callback.onResponse(result);
                    } else {
                        callback.onFailure(code);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Here the whole raw body is passed, not a code, so receivers of onFailure get
                    // either a code or a full body.
                    callback.onFailure(result);
                }
            });
        }
    }
}
