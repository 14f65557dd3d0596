package com.almevel.android.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** J4-J7: the Knox settings screen and its three list editors, on the stand-in Knox device. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.almevel.android.samsung.setting") // the screens' clock follows the looper's
public class KnoxScreensTest {
    private Application app;
    private EnterpriseDeviceManager edm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        edm = (EnterpriseDeviceManager) app.getSystemService("enterprise_policy");
    }

    private void install(String pkg, boolean launcher) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        if (launcher) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = pkg;
            ri.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static boolean checked(Activity a, int id) {
        return ((ToggleButton) a.findViewById(id)).isChecked();
    }

    /** The shown texts of a list's rows (the view with textId in each row). */
    private static String rows(ListView list, int textId) {
        idle();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(out.length() == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(textId)).getText());
        }
        return out.toString();
    }

    private static ViewGroup row(ListView list, int textId, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().equals(text)) {
                return (ViewGroup) list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list, textId));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void settingsScreenBehindAdminPasswordDrivesTheDevice() {
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogUtil.showKnoxDialog(host, null);
        Dialog gate = ShadowDialog.getLatestDialog();
        ((EditText) gate.findViewById(R.id.login_pwd_et)).setText("123456");
        gate.findViewById(R.id.login_ok).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        ((EditText) gate.findViewById(R.id.login_pwd_et)).setText("<admin-password>");
        gate.findViewById(R.id.login_ok).performClick();
        assertFalse(gate.isShowing());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(KnoxActivity.class.getName(), open.getComponent().getClassName());

        KnoxActivity k = Robolectric.buildActivity(KnoxActivity.class, open).setup().get();
        // first open: the defaults are written, shown and sent to the device
        assertTrue(checked(k, R.id.toggle_bluetooth) && checked(k, R.id.toggle_usb_debug));
        assertFalse(checked(k, R.id.toggle_launcher) || checked(k, R.id.toggle_installlist));
        assertEquals(View.GONE, k.findViewById(R.id.set_install_whitelist_btn).getVisibility());
        assertTrue(edm.getRestrictionPolicy().toString().contains("bluetooth=true"));

        click(k, R.id.toggle_bluetooth);
        assertTrue(edm.getRestrictionPolicy().toString().contains("bluetooth=false"));
        click(k, R.id.toggle_launcher);
        assertTrue(edm.getApplicationPolicy().toString().contains("=com.almevel.android.home/.MainActivity"));
        click(k, R.id.toggle_startlist);
        assertEquals(View.VISIBLE, k.findViewById(R.id.set_app_start_blacklist_btn).getVisibility());
        click(k, R.id.set_app_start_blacklist_btn);
        assertEquals(SetAppBlackListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(k, R.id.toggle_startlist);
        assertEquals(View.GONE, k.findViewById(R.id.set_app_start_blacklist_btn).getVisibility());

        click(k, R.id.toggle_poweroff);
        click(k, R.id.toggle_restart);
        assertTrue(edm.getSecurityPolicy().toString().contains("powerOffCount=1"));
        assertTrue(edm.getPasswordPolicy().toString().contains("rebootCount=1"));

        click(k, R.id.toggle_defaultpolicy);
        assertTrue(checked(k, R.id.toggle_bluetooth));
        assertFalse(checked(k, R.id.toggle_launcher));
        assertTrue(edm.getRestrictionPolicy().toString().contains("bluetooth=true"));
        assertTrue(edm.getApplicationPolicy().toString().contains("defaultApplications={}"));

        // six taps on the title within ten seconds flip allowDisableAdmin; a late tap starts over
        for (int i = 0; i < 5; i++) {
            click(k, R.id.knox_title_tv);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        click(k, R.id.knox_title_tv);
        assertFalse(SPUtils.getSharedBooleanData(k, KnoxActivity.ALLOW_DISABLE_ADMIN));
        for (int i = 0; i < 6; i++) {
            click(k, R.id.knox_title_tv);
        }
        assertTrue(SPUtils.getSharedBooleanData(k, KnoxActivity.ALLOW_DISABLE_ADMIN));
        assertEquals("allow disable admin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstOpenDefaultsAreWrittenOnlyOnce() {
        KnoxActivity first = Robolectric.buildActivity(KnoxActivity.class).setup().get();
        assertTrue(checked(first, R.id.toggle_factoryreset));
        click(first, R.id.toggle_factoryreset);
        KnoxActivity again = Robolectric.buildActivity(KnoxActivity.class).setup().get();
        assertFalse(checked(again, R.id.toggle_factoryreset));
        assertTrue(edm.getRestrictionPolicy().toString().contains("factoryReset=false"));
    }

    @Test
    public void installWhitelistAddsRefusesAndRemoves() {
        SetInstallWhiteListActivity s = Robolectric.buildActivity(SetInstallWhiteListActivity.class).setup().get();
        ListView list = s.findViewById(R.id.install_white_listview);
        assertEquals("com.almevel.android.ebaghome,com.almevel.android.home, com.almevel.template",
                rows(list, R.id.whiteList_tv));

        type(s, R.id.install_white_edite, "com.example.reader");
        click(s, R.id.install_withList_add_btn);
        type(s, R.id.install_white_edite, "com.example2.reader");
        click(s, R.id.install_withList_add_btn);
        assertEquals("The is wrong package name", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(list, R.id.whiteList_tv).endsWith(",com.example.reader"));
        assertTrue(edm.getApplicationPolicy().toString().contains("com.example.reader]"));
        assertTrue(SPUtils.getSharedStringSetData(s, "appinstallwhitelist").contains("com.example.reader"));

        row(list, R.id.whiteList_tv, "com.almevel.android.ebaghome").findViewById(R.id.whiteList_btn).performClick();
        assertEquals("This is default white", ShadowToast.getTextOfLatestToast());
        row(list, R.id.whiteList_tv, "com.example.reader").findViewById(R.id.whiteList_btn).performClick();
        assertFalse(rows(list, R.id.whiteList_tv).contains("com.example.reader"));
        assertFalse(edm.getApplicationPolicy().toString().contains("com.example.reader"));
        assertFalse(SPUtils.getSharedStringSetData(s, "appinstallwhitelist").contains("com.example.reader"));
    }

    @Test
    public void startBlacklistListsInstalledAppsAddsAndRemoves() {
        install("com.example.game", true);
        install("com.example.notes", false);
        DeviceManagerPolicy.addOrRemovePackagesToPreventStartBlackList(app, Collections.singletonList("com.example.game"), true);

        SetAppBlackListActivity s = Robolectric.buildActivity(SetAppBlackListActivity.class).setup().get();
        ListView blocked = s.findViewById(R.id.install_white_listview);
        ListView all = s.findViewById(R.id.install_white_app_listview);
        assertEquals("com.example.game", rows(blocked, R.id.enable_tv));
        assertTrue(rows(all, R.id.enable_tv).contains("com.example.notes"));

        ViewGroup notes = row(all, R.id.enable_tv, "com.example.notes");
        all.performItemClick(notes, all.getPositionForView(notes), 0);
        all.performItemClick(notes, all.getPositionForView(notes), 0);
        assertEquals("this app already add", ShadowToast.getTextOfLatestToast());
        assertEquals("com.example.game,com.example.notes", rows(blocked, R.id.enable_tv));
        assertTrue(edm.getApplicationPolicy().toString().contains("preventStartBlackList=[com.example.game, com.example.notes]"));

        // removing one app keeps the list switched on while another stays blocked
        row(blocked, R.id.enable_tv, "com.example.game").findViewById(R.id.enable_btn).performClick();
        assertTrue(SPUtils.getSharedBooleanData(s, "isenableappstartblacklist"));
        assertEquals(Collections.singletonList("com.example.notes"), DeviceManagerPolicy.getLocalAppBlackList(s));
        row(blocked, R.id.enable_tv, "com.example.notes").findViewById(R.id.enable_btn).performClick();
        assertFalse(SPUtils.getSharedBooleanData(s, "isenableappstartblacklist"));
        assertEquals("", rows(blocked, R.id.enable_tv));
        assertTrue(edm.getApplicationPolicy().toString().contains("preventStartBlackList=[]"));
    }

    @Test
    public void browserWhitelistAddsOnceAndRemoves() {
        install("com.sec.android.app.sbrowser", true);
        SetBrowserWhiteListActivity s = Robolectric.buildActivity(SetBrowserWhiteListActivity.class).setup().get();
        ListView list = s.findViewById(R.id.install_withbrower_listview);
        assertEquals("", rows(list, R.id.whiteList_tv));

        type(s, R.id.install_withbrower_edite, "www.example.edu");
        click(s, R.id.install_withbrower_add_btn);
        assertEquals("www.example.edu:*;*", rows(list, R.id.whiteList_tv));
        assertEquals("FirewallPolicy{iptables=true, allow=[www.example.edu:*;*], deny=[*:*;*;com.sec.android.app.sbrowser;wifi]}",
                edm.getFirewallPolicy().toString());
        type(s, R.id.install_withbrower_edite, "www.example.edu");
        click(s, R.id.install_withbrower_add_btn);
        assertEquals("The domain already add", ShadowToast.getTextOfLatestToast());

        row(list, R.id.whiteList_tv, "www.example.edu:*;*").findViewById(R.id.whiteList_btn).performClick();
        assertEquals("", rows(list, R.id.whiteList_tv));
        assertTrue(edm.getFirewallPolicy().getIptablesAllowRules().isEmpty());
    }

    @Test
    public void browserListsAndTheirStoredSetAreClearedTogether() {
        DeviceManagerPolicy.addBrowserWhiteList(app, Collections.<String>emptyList(), Arrays.asList("www.example.edu"));
        assertEquals(new HashSet<>(Arrays.asList("www.example.edu")), SPUtils.getSharedStringSetData(app, "browserwhitelist"));
        assertTrue(SPUtils.getSharedBooleanData(app, "getenablebrowserwhitelist"));
        DeviceManagerPolicy.cleanBrowserList(app);
        assertNull(SPUtils.getSharedStringSetData(app, "browserwhitelist"));
        assertFalse(SPUtils.getSharedBooleanData(app, "getenablebrowserwhitelist"));
        assertTrue(edm.getFirewallPolicy().getIptablesAllowRules().isEmpty());
    }
}
