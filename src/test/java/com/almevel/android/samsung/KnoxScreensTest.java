/*
 * Exercises KnoxActivity and the install-whitelist, start-blacklist and browser-whitelist editors
 * under Robolectric, counting the Knox calls DeviceManagerPolicy refused after each action.
 * refused() joins the messages logged under the DeviceManagerPolicy tag. refusals() counts those
 * beginning with SecurityException and then clears the log, so each count covers only what
 * happened since its previous call. click() and rows() idle the main looper first, so posted work
 * is done before counts or list rows are read. The tests also check, through SPUtils, which stored
 * values a refused call does or does not write.
 */
package com.almevel.android.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.setting.KnoxActivity;
import com.almevel.android.samsung.setting.SetAppBlackListActivity;
import com.almevel.android.samsung.setting.SetBrowserWhiteListActivity;
import com.almevel.android.samsung.setting.SetInstallWhiteListActivity;
import com.almevel.android.samsung.util.SPUtils;
import com.almevel.base.util.DialogUtil;
import com.almevel.yuejuan.LoginActivity;
import com.almevel.yuejuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The Knox settings screen and its three list editors on a Knox device whose licence is not
 * active: each action reaches DeviceManagerPolicy, whose catch logs the refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class KnoxScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** The refusals DeviceManagerPolicy caught and logged since the last call. */
    static int refusals() {
        // Splitting an empty log still gives one empty string, which lacks the prefix, so a quiet
        // log counts as 0.
        int n = 0;
        for (String msg : refused().split("\n")) {
            n += msg.startsWith("SecurityException") ? 1 : 0;
        }
        // ShadowLog.clear() drops the entries of every tag, not only DeviceManagerPolicy's. Tests
        // call refusals() and ignore its result just to reset the count.
        ShadowLog.clear();
        return n;
    }

    /** What DeviceManagerPolicy logged since the last refusals(), a line each; a refusal names its call. */
    private static String refused() {
        StringBuilder out = new StringBuilder();
        // Only the DeviceManagerPolicy tag is read. Unlike refusals(), this leaves the log in
        // place, so a test can check which call was named and count afterwards.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DeviceManagerPolicy")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread, so the refusal is logged
        // before the test counts it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(Activity a, int id) {
        return ((ToggleButton) a.findViewById(id)).isChecked();
    }

    /** The shown texts of a list's rows (the view with textId in each row). */
    private static String rows(ListView list, int textId) {
        // Idles so the adapter's rows are laid out, then joins the text of each row present as a
        // child view. Rows "a" and "b" give "a,b", and an empty list gives "".
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(out.length() == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(textId)).getText());
        }
        return out.toString();
    }

    @Test
    public void settingsScreenOpensBehindAdminPasswordAndItsActionsAreRefused() {
        // The login screen only serves as the context that hosts the Knox password dialog.
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog gates KnoxActivity behind the admin password; the second argument is null
        // here.
        DialogUtil.showKnoxDialog(host, null);
        Dialog gate = ShadowDialog.getLatestDialog();
        ((EditText) gate.findViewById(R.id.login_pwd_et)).setText("123456");
        gate.findViewById(R.id.login_ok).performClick();
        assertTrue(gate.isShowing()); // a wrong password opens nothing
        assertNull(shadowOf(app).getNextStartedActivity());
        ((EditText) gate.findViewById(R.id.login_pwd_et)).setText("<admin-password>");
        gate.findViewById(R.id.login_ok).performClick();
        // The right password starts KnoxActivity, whose intent is then used to build it.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(KnoxActivity.class.getName(), open.getComponent().getClassName());

        KnoxActivity k = Robolectric.buildActivity(KnoxActivity.class, open).setup().get();
        assertTrue(checked(k, R.id.toggle_bluetooth)); // first open shows the stored defaults
        // Clears what create logged, so the next count covers only the toggle.
        refusals();
        click(k, R.id.toggle_bluetooth);
        // One click on the Bluetooth toggle makes exactly one Knox call.
        assertEquals(1, refusals());
        assertTrue(SPUtils.getSharedBooleanData(k, "allowBluetooth")); // its write follows the refused call

        // The default-policy toggle makes many Knox calls in turn; more than 20 refusals shows it
        // carried on after each one.
        click(k, R.id.toggle_defaultpolicy);
        assertTrue(refusals() > 20);
        assertTrue(SPUtils.getSharedBooleanData(k, "isDefaultRestrictPolicy")); // ran to its end
        assertTrue(checked(k, R.id.toggle_bluetooth));
        // The power-off and restart toggles each make one Knox call of their own.
        click(k, R.id.toggle_poweroff);
        assertEquals(1, refusals());
        click(k, R.id.toggle_restart);
        assertEquals(1, refusals());
        // USB host storage has a Knox call of its own, apart from the transfer toggle's
        DeviceManagerPolicy.allowUsbHostStorage(k, false);
        assertTrue(refused().contains("RestrictionPolicy.allowUsbHostStorage"));
    }

    @Test
    public void installWhitelistAddIsShownAndRefused() {
        SetInstallWhiteListActivity s = Robolectric.buildActivity(SetInstallWhiteListActivity.class).setup().get();
        // The refusals from create are counted and cleared here, so the add below is counted
        // alone.
        assertEquals(3, refusals()); // the three defaults, pushed on create
        ((EditText) s.findViewById(R.id.install_white_edite)).setText("com.example.reader");
        // The add is refused, yet the new package still appears as a row, appended after the three
        // defaults in that order.
        click(s, R.id.install_withList_add_btn);
        assertEquals(1, refusals());
        assertEquals("com.almevel.android.ebaghome,com.almevel.android.home,com.almevel.template,com.example.reader",
                rows(s.findViewById(R.id.install_white_listview), R.id.whiteList_tv));
        // The stored set stays unset, so the list shown on screen and the stored list differ after
        // a refused add.
        assertNull(SPUtils.getSharedStringSetData(s, "appinstallwhitelist"));
    }

    @Test
    public void startBlacklistAddIsShownAndRefused() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        // Registering the package with the shadow package manager makes it appear among the
        // installed apps the screen lists.
        shadowOf(app.getPackageManager()).installPackage(info);
        SetAppBlackListActivity s = Robolectric.buildActivity(SetAppBlackListActivity.class).setup().get();
        ListView all = s.findViewById(R.id.install_white_app_listview);
        // Called only for its idle and layout, so the rows exist before the search below.
        rows(all, R.id.enable_tv);
        for (int i = 0; i < all.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) all.getChildAt(i);
            if (((TextView) row.findViewById(R.id.enable_tv)).getText().toString().equals("com.example.notes")) {
                // Taps the matching row through the ListView's item-click path, with id 0, as a
                // user's tap would.
                all.performItemClick(row, all.getPositionForView(row), 0);
            }
        }
        // The tap makes one refused call, but the package still shows in the blacklist view while
        // appstartblacklist stays unset.
        assertEquals(1, refusals());
        assertEquals("com.example.notes", rows(s.findViewById(R.id.install_white_listview), R.id.enable_tv));
        assertNull(SPUtils.getSharedStringSetData(s, "appstartblacklist"));
    }

    @Test
    public void browserWhitelistAddIsRefusedAndTheListStaysEmpty() {
        SetBrowserWhiteListActivity s = Robolectric.buildActivity(SetBrowserWhiteListActivity.class).setup().get();
        assertTrue(refused().contains("FirewallPolicy.getIptablesAllowRules")); // a read, which writes no rules
        assertEquals(1, refusals()); // onResume reads the allow rules
        ((EditText) s.findViewById(R.id.install_withbrower_edite)).setText("www.example.edu");
        click(s, R.id.install_withbrower_add_btn);
        assertEquals(2, refusals()); // the add, then the reload
        // The reload after the add reads the allow rules, is refused too and so shows no rows. The
        // browser whitelist flag stays false.
        assertEquals("", rows(s.findViewById(R.id.install_withbrower_listview), R.id.whiteList_tv));
        assertFalse(SPUtils.getSharedBooleanData(s, "getenablebrowserwhitelist"));

        // Called directly, to check that reading the deny rules also reaches Knox.
        DeviceManagerPolicy.getBrowserBlackList(s);
        assertTrue(refused().contains("FirewallPolicy.getIptablesDenyRules")); // a read, which writes no rules
        // Clears the log so the check after the next call sees only that call.
        refusals();
        // a deny list without an allow list is applied
        DeviceManagerPolicy.addBrowserWhiteList(s, Arrays.asList("www.example.com"), null);
        assertTrue(refused().contains("FirewallPolicy.addIptablesDenyRules"));
    }
}
