/*
 * Drives Samsung Knox setup for an activity: initAdmin resolves the device-admin component and
 * policy manager, then registerKnox asks for admin activation and, unless a stored flag is set,
 * license registration. Static helpers send package removal and launcher-restore commands through
 * DeviceManagerPolicy. getdata posts a category to a policy server, parses the JSON reply with
 * Gson and applies the resulting KnoxPolicyVO.
 */
package com.almevel.android.knoxlibray;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.almevel.android.samsung.mdm.BaseKnoxVO;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.mdm.KnoxPolicyVO;
import com.almevel.android.samsung.mdm.SundataAdmin;
import com.almevel.android.samsung.util.LogHelper;
import com.almevel.android.samsung.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainLogic {
    private static final String TAG = "MainLogic";



    /**
     * Held as an Activity rather than a plain Context because activeAdmin needs
     * startActivityForResult.
     */
    private Activity context;
    /**
     * This and mDPM are set only by initAdmin, and only on Knox-capable devices; otherwise they
     * stay null.
     */
    private ComponentName mDeviceAdmin;
    private DevicePolicyManager mDPM;

    public MainLogic(Activity mActivity) {
        this.context = mActivity;
    }

    /**
     * Must run before registerKnox, since activeAdmin dereferences mDPM and mDeviceAdmin without a
     * null check.
     */
    public void initAdmin() {
        if (DeviceManagerPolicy.isSystemSupportKnox()) {
            mDeviceAdmin = new ComponentName(context, SundataAdmin.class);
            mDPM = (DevicePolicyManager) context
                    .getSystemService(Context.DEVICE_POLICY_SERVICE);
        }
    }

    /**
     * 三星的注册
     */
    public void registerKnox() {
        //判断当前应用是否有管理员权限
        DeviceManagerPolicy.isAdminActive(context);

        //获取当前设备是否支持kinx功能
        boolean isSupportKnox = DeviceManagerPolicy.isSystemSupportKnox();
        if (isSupportKnox) {
            activeAdmin();
        } else {
            return;
        }

        // activeAdmin only launches the admin prompt, so registration can start before the user
        // has accepted it.
        registerLicense();
    }

    private void registerLicense() {
        boolean isActive = SPUtils.getSharedBooleanData(context,
                "LICENSE_CODE");
        if (!isActive) {
            //注册
            DeviceManagerPolicy.registerLicense(context);
        }
    }

    /**
     * 因为桌面卸载不了，这个一般的卸载方法是无效的，只能通过KNOX卸载。
     */
    public static void unInstallMumu(Context context) {
        // Admin removal and uninstall permission are granted before the uninstall call so Knox
        // does not refuse it; unInstallMumuHome repeats the same three steps for another package.
        DeviceManagerPolicy.setAdminRemovable(context, true, "com.almevel.template");
        DeviceManagerPolicy.allowAppUninstall(context, "com.almevel.template", true);
        DeviceManagerPolicy.uninstallApplication(context, "com.almevel.template", true);
    }


    //通过KNOX卸载标准版桌面
    public static void unInstallMumuHome(Context context) {
        DeviceManagerPolicy.setAdminRemovable(context, true, "com.almevel.android.home");
        DeviceManagerPolicy.allowAppUninstall(context, "com.almevel.android.home", true);
        DeviceManagerPolicy.uninstallApplication(context, "com.almevel.android.home", true);

    }


    /**
     * 恢复默认状态
     */
    private static void defaultLauncher(Context context) {
        // 启动设置菜单，当点击菜单键时可进入设置activity
        DeviceManagerPolicy.allowSettingsChanges(context, true);
        // Each call passes true to re-allow a feature, except setDefaultLauncher, which gets
        // false.
        DeviceManagerPolicy.allowStatusBarExpansion(context, true);
        DeviceManagerPolicy.setDefaultLauncher(context, false);
        DeviceManagerPolicy.allowAppSwitchKey(context, true);
        DeviceManagerPolicy.allowMultipleUsers(context, true);
        DeviceManagerPolicy.setAdminRemovable(context, true);
        // Two activities are re-enabled by explicit component name before their related air
        // command and air view modes are turned back on.
        ComponentName compName = new ComponentName("android", "com.android.internal.app.PlatLogoActivity");
        DeviceManagerPolicy.setApplicationComponentState(context, compName, true);
        ComponentName compName2 = new ComponentName("com.samsung.android.service.aircommand", "com.samsung.android.service.aircommand.settings.SettingsActivity");
        DeviceManagerPolicy.setApplicationComponentState(context, compName2, true);
        DeviceManagerPolicy.allowAirCommandMode(context, true);
        DeviceManagerPolicy.allowAirViewMode(context, true);
        DeviceManagerPolicy.setLockScreenState(context, true);
        DeviceManagerPolicy.allowShareList(context, true);
    }


    /**
     * 激活设备管理器
     */
    private void activeAdmin() {
        int adminCount = MainHolder.instance().getAdminCount();
        if (!mDPM.isAdminActive(mDeviceAdmin)) {
            // Prompts stop once the count exceeds 10: starting from 0, calls seeing counts 0
            // through 10 each launch the prompt, so the 12th call shows the failure toast.
            if (adminCount > 10) {
                Toast.makeText(context, "active device admin failed",
                        Toast.LENGTH_SHORT).show();
            } else {
                // The count is raised before launching, so a prompt that throws still uses up an
                // attempt.
                adminCount++;
                MainHolder.instance().setAdminCount(adminCount);
                try {
                    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                            mDeviceAdmin);
                    intent.putExtra(
                            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                            "设备管理器，取消激活可能导致云书包异常");
                    context.startActivityForResult(intent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从服务器获取Knox策略
     */
    public static void getdata(String urlPath, String category, Context context) {

        // Performs blocking network I/O on the calling thread, so it must run off Android's main
        // thread; every failure, including a non-200 status, ends in a LogHelper entry and never
        // reaches the caller.
        try {
            // An empty or null urlPath falls back to the default policy endpoint.
            if (TextUtils.isEmpty(urlPath)) {
                urlPath = "https://api.policy-server.example/api/securitypolicy/getSecurityPolicy";
            }
            String parm = "category=" + category;
            URL url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            String method = "POST";
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            /** 设置请求参数 **/
            conn.setRequestProperty("Content-Length", String.valueOf(parm.length()));
            conn.setRequestProperty("Cache-Control", "max-age=0");
            /** 设置需要输出流 **/
            conn.setDoOutput(true);
            /** 获得数据输出流 **/
            OutputStream outStream = conn.getOutputStream();
            outStream.write(parm.getBytes());
            // getResponseCode completes the request with the body written above and blocks until
            // the status line arrives.
            int code = conn.getResponseCode();//响应码，如果请求成功的话会返回200过来
            if (code == 200) {
                InputStream inputStream = conn.getInputStream();
                String result = readStream(inputStream);
                //打印服务器返回的信息
                Log.d(TAG, "=====================服务器返回的信息：：" + result);

                Gson gson = new Gson();
                // An empty body makes Gson return null, and the dereference on the next line then
                // throws into the catch block.
                BaseKnoxVO base = gson.fromJson(result, BaseKnoxVO.class);
                KnoxPolicyVO kvo = base.getKnoxPolicyVO();
                if (kvo == null) {
                    Log.e(TAG, "Knox data null");
                    LogHelper.write("KnoxPolicyVO is null,knox failed");
                    return;
                }
                Log.d(TAG, kvo.toString());
                LogHelper.write(kvo.toString());

                DeviceManagerPolicy.setKnoxPolicy(context, kvo);

            } else {
                LogHelper.write("knox failed" + ",server code = " + code);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.write("knox failed" + e.getMessage());
        }
    }


    /**
     * 读取输入流中的数据
     */
    public static String readStream(InputStream is) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies 1024-byte chunks until read returns -1 at end of stream; a chunk may be shorter,
        // so only len bytes are kept.
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        is.close();
        // The body is decoded as GBK regardless of any charset the server declares.
        String content = new String(baos.toByteArray(), "gbk");
        return content;
    }


}
