/*
 * Thread that looks up the teacher PC's address over HTTP and passes it to
 * CommConnUtils.startConn. A run first records a check time in CommCheckAlive. It proceeds only
 * when the screen is on and unlocked and a user with classes is present. It builds a URL from
 * PropertiesUtil.classIp, the path classIp/getIp/ and a prefixed class id, reads the JSON reply
 * and, on code 2000, splits its result into candidate addresses. connPc prefers a candidate that
 * matches the local prefix from IpUtils; otherwise it pings each candidate in order and connects
 * to the first that answers.
 */
package com.almevel.base.signalr;

import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.ClassesBean;
import com.almevel.base.bean.ResponseData;
import com.almevel.base.util.PropertiesUtil;
import com.almevel.base.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import com.almevel.base.util.IpUtils;
import com.almevel.base.util.JsonUtils;
import com.almevel.base.util.LogUtils;
import com.almevel.base.util.ScreenUtils;
import com.almevel.base.util.StringBuilders;

public class CommHttpTask extends Thread {

    private final Runtime run = Runtime.getRuntime();
    /**
     * One echo request with a 0.5 s deadline; exit status 0 means a reply came back.
     */
    private static final String PING = "ping -c 1 -w 0.5 ";

    final static private String TAG = "CommHttpTask";

    @Override
    public void run() {
        super.run();
        getIp();
    }

    private void connPc(String[] connectPCs) {
        String pPIP = sameIpPre(connectPCs);
        if (TextUtils.isEmpty(pPIP)) {
            // Pings run one after another, each waiting for its process, so every silent address
            // delays the next.
            for (String aConnectPC : connectPCs) {
                try {
                    String cmdPing = PING + aConnectPC;
                    Process process = run.exec(cmdPing);
                    int result = process.waitFor();
                    // The first address that answers is used, and later ones are not tried.
                    if (result == 0) {
                        CommConnUtils.startConn(aConnectPC);
                        break;
                    }
                } catch (InterruptedException | IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            CommConnUtils.startConn(pPIP);
        }
    }

    private void getIp() {

        // The result is ignored; the call only stores the time when 50 s or more have passed since
        // the last stored one.
        CommCheckAlive.checkAlive();
        //1.屏幕是否亮着 2.是否锁屏
        boolean isScreenOn = ScreenUtils.isScreenOn(GlobalVariable.getInstance().getContext());
        boolean isScreenLock = ScreenUtils.isScreenLocked(GlobalVariable.getInstance().getContext());

        LogUtils.verbose("isScreenOn " + isScreenOn + " isScreenLock " + isScreenLock);

        // No lookup happens while the display is off or the keyguard is showing.
        if (isScreenOn && !isScreenLock) {

            HttpURLConnection connection = null;
            InputStream is = null;

            if (GlobalVariable.getInstance().getUser() == null) {
                LogUtils.error(TAG, "user info  null");
                return;
            }

            List<ClassesBean> classes = GlobalVariable.getInstance().getUser().getStudentInfo().getClasses();

            if (StringUtils.isEmpty(classes)) {
                LogUtils.error(TAG, "class info  null");
                return;
            }

            String classId = "" ;

            // Only the first class is used, with a prefix chosen by StringUtils.isShiSanClass; for
            // example, id 42 becomes shisan_42 or mumu_42.
            if (StringUtils.isShiSanClass()) {
                classId = StringBuilders.create("shisan_").append(classes.get(0).getClassId()).toString();
            } else {
                classId = StringBuilders.create("mumu_").append(classes.get(0).getClassId()).toString();
            }

            String address = StringBuilders.buildUrl(new StringBuilder(),
                    PropertiesUtil.classIp,
                    "classIp/getIp/",
                    classId);

            LogUtils.error(TAG, "address" + address);

            try {
                URL url = new URL(address);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Only a connect timeout is set; reading the body has none.
                connection.setConnectTimeout(10000);
                int code = connection.getResponseCode();

                if (code == 200) {
                    is = connection.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        bos.write(buffer, 0, read);
                    }
                    is.close();
                    // Decoded with the platform default charset.
                    String result = new String(bos.toByteArray());

                    ResponseData data = JsonUtils.fromJson(result, ResponseData.class);

                    if (data != null) {

                        // The code field must be the string 2000 and the result must be non-empty
                        // before any connection is tried; other replies are only logged below.
                        if ("2000".equals(data.getCode())) {

                            if (!TextUtils.isEmpty(data.getResult())) {
                                String[] ipArr = data.getResult().split(",");
                                LogUtils.error(TAG, " ipArr:" + Arrays.toString(ipArr));

                                connPc(ipArr);
                            }
                        }
                    }

                    LogUtils.error(TAG, "http connection:" + result);

                } else {
                    LogUtils.error(TAG, "http connection error:" + code);
                }
            } catch (IOException e) {
                // A failed request is printed and the thread ends with no retry.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first candidate containing the local prefix, or "" when none does, which makes
     * connPc fall back to pinging.
     */
    private String sameIpPre(String[] pPIP) {
        for (String ipS : pPIP) {
            // The check uses contains rather than startsWith, so the prefix may appear anywhere in
            // the string.
            if (ipS.contains(IpUtils.prefix())) {
                return ipS;
            }
        }
        return "";
    }
}
