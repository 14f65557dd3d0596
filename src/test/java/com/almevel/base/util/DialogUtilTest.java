/*
 * Drives DialogUtil's dialogs, the Loading dialog, ScreenObserverUtil and both LogHelper classes
 * under Robolectric, on a TitledScreen activity built fresh for each test. Each dialog is fetched
 * as the latest one ShadowDialog saw, right after it is shown. Its buttons are clicked and the
 * main looper idled so that posted dismissals and callbacks run. Every callback appends a tag to
 * the shared clicks list, so one closing assertion checks which buttons ran and in what order. The
 * countdown dialogs need real time to pass, so their test waits on Host.await with a limit instead
 * of idling the looper.
 */
package com.almevel.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almevel.android.samsung.mdm.SundataAdmin;
import com.almevel.android.samsung.setting.KnoxActivity;
import com.almevel.base.R;
import com.almevel.base.base.TitledScreen;
import com.almevel.base.view.Loading;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** DialogUtil's dialogs, Loading, the screen observer and the log files. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    private Application app;
    private TitledScreen screen;
    /**
     * Callback tags in the order the callbacks ran; JUnit makes a new test instance per test
     * method, so the list starts empty in each test.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the dialogs shown on it
        // have a live window to attach to.
        screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
    }

    /**
     * Only the most recently shown dialog is returned, so each test reads it right after the show
     * call, before another dialog replaces it.
     */
    private Dialog front() {
        return ShadowDialog.getLatestDialog();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Click handlers may post their dismissal or callback to the main looper, and idling runs
        // that work before the test checks the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dialogsShowTheirTextAndRunTheirButtons() {
        // The positive button adds "ok" and the negative adds "cancel"; only the negative is
        // tapped, so "ok" never reaches clicks.
        AlertDialog message = DialogUtil.show("提示", "确定提交吗？", "提交", "取消", screen,
                (d, which) -> clicks.add("ok"), (d, which) -> clicks.add("cancel"));
        message.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(message.isShowing());

        // The listener sits on btn_1, while btn_2 shows the fixed cancel text and is never tapped
        // here.
        DialogUtil.showCheckPermissionDialog(screen, "权限申请", "需要相机权限", "去设置", v -> clicks.add("settings"));
        Dialog permission = front();
        assertEquals("需要相机权限", ((TextView) permission.findViewById(R.id.msg_content)).getText().toString());
        assertEquals("取消", ((TextView) permission.findViewById(R.id.btn_2)).getText().toString());
        click(permission, R.id.btn_1);
        assertFalse(permission.isShowing());

        // Closing through close_img dismisses the dialog without running either listener, so
        // "public ok" is never added.
        DialogUtil.showPublicDialog(screen, 0, "", "服务维护中", "知道了", "取消", v -> clicks.add("public ok"), null);
        Dialog image = front();
        assertEquals(View.GONE, image.findViewById(R.id.title_tv).getVisibility());
        click(image, R.id.close_img);
        assertFalse(image.isShowing());

        // Tapping select runs the second listener, so "album" is recorded and "camera" is not.
        DialogUtil.showSelectedImgDialog(screen, v -> clicks.add("camera"), v -> clicks.add("album"));
        Dialog picker = front();
        click(picker, R.id.select);
        assertFalse(picker.isShowing());

        // Traced order: the negative button of the first dialog, btn_1 of the permission dialog,
        // then select of the picker.
        assertEquals(List.of("cancel", "settings", "album"), clicks);
    }

    @Test
    public void adminGateOpensKnoxSettingsWhileTheDeviceAdminIsActive() {
        DialogUtil.showKnoxDialog(screen, null);
        Dialog gate = front();
        ((EditText) gate.findViewById(R.id.login_pwd_et)).setText("123456");
        // The device's owner makes the app's Knox device admin active.
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, SundataAdmin.class));
        // The admin is made active before this click, and the click then dismisses the gate and
        // starts KnoxActivity. Robolectric records that start instead of launching the screen.
        click(gate, R.id.login_ok);
        assertFalse(gate.isShowing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(KnoxActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void forceSubmitCountdownsCloseThemselvesAtZero() {
        // With a count of 1 the dialog must close itself and run its callback well within the 5000
        // ms wait.
        DialogUtil.forceUpload(screen, () -> clicks.add("force submitted"), 1);
        Dialog force = front();
        assertTrue(force.isShowing());
        assertTrue(Host.await(() -> !force.isShowing(), 5000));

        // showOver takes no count and gets the longer 8000 ms limit; its callback has to run after
        // forceUpload's, as the list order checks.
        AlertDialog over = DialogUtil.showOver(screen, () -> clicks.add("over submitted"));
        assertTrue(Host.await(() -> !over.isShowing(), 8000));
        assertEquals(List.of("force submitted", "over submitted"), clicks);
    }

    @Test
    public void loadingScreenObserverAndLogs() throws Exception {
        Loading loading = Loading.show(screen, "正在提交");
        assertTrue(loading.isShowing());
        assertEquals("正在提交", ((TextView) loading.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        // Window focus is changed by hand before the dismiss, so the focus handling runs on a
        // showing dialog.
        loading.onWindowFocusChanged(true);
        loading.dismiss();
        assertFalse(loading.isShowing());

        List<String> states = new ArrayList<>();
        // Broadcasts reach the listener only between requestScreenStateUpdate and
        // stopScreenStateUpdate.
        ScreenObserverUtil observer = new ScreenObserverUtil(app);
        observer.requestScreenStateUpdate(new ScreenObserverUtil.ScreenStateListener() {
            public void onScreenOn() { states.add("on"); }
            public void onScreenOff() { states.add("off"); }
            public void onUserPresent() { states.add("unlocked"); }
        });
        for (String action : new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT}) {
            app.sendBroadcast(new Intent(action));
        }
        // Robolectric delivers these broadcasts on the main looper, so nothing is recorded until
        // it is idled.
        ShadowLooper.idleMainLooper();
        observer.stopScreenStateUpdate();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        // Only three broadcasts were sent in the order off, on, present, yet four states are
        // expected. The leading "on" must come from the request itself, and the SCREEN_OFF sent
        // after stopScreenStateUpdate is never seen.
        assertEquals(List.of("on", "off", "on", "unlocked"), states);

        // External storage is marked mounted before either helper writes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both helpers name their file by this day string, and each entry is expected to begin
        // with it.
        String today = DateUtils.formatDate(System.currentTimeMillis());
        LogHelper.write("教室连接断开");
        com.almevel.android.samsung.util.LogHelper.write("策略已更新");
        String base = new String(Files.readAllBytes(new File(LogHelper.getLogFile(today)).toPath()), StandardCharsets.UTF_8);
        String knox = new String(Files.readAllBytes(new File(
                com.almevel.android.samsung.util.LogHelper.getLogFile(today)).toPath()), StandardCharsets.UTF_8);
        // The file content doubles as the failure message, so a mismatch prints what was actually
        // written; an entry reads as the day, then " => ", the text and a newline.
        assertTrue(base, base.startsWith(today) && base.contains(" => 教室连接断开\n"));
        assertTrue(knox, knox.startsWith(today) && knox.contains(" => 策略已更新\n"));
    }
}
