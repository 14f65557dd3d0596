package com.almevel.android.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.kioskmode.KioskMode;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.almevel.android.knoxlibray.MainHolder;
import com.almevel.android.knoxlibray.MainLogic;
import com.almevel.android.samsung.mdm.BaseKnoxVO;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.mdm.KnoxPolicyIntentService;
import com.almevel.android.samsung.mdm.KnoxPolicyVO;
import com.almevel.android.samsung.mdm.SundataAdmin;
import com.almevel.android.samsung.util.SPUtils;
import com.almevel.yuejuan.LoginActivity;
import com.almevel.yuejuan.MainActivity;
import com.almevel.yuejuan.R;
import com.almevel.yuejuan.host.Host;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** J8-J10: Knox registration, the policy from the server, uninstall through Knox; and the policy rules. */
@RunWith(RobolectricTestRunner.class)
public class KnoxPolicyTest {
    private static final String POLICY = "stubs/data/knox/policy.json";

    private Application app;
    private EnterpriseDeviceManager edm;
    private ComponentName admin;

    @Before
    public void setUp() throws Exception {
        Host.platform();
        app = RuntimeEnvironment.getApplication();
        edm = (EnterpriseDeviceManager) app.getSystemService("enterprise_policy");
        admin = new ComponentName(app, SundataAdmin.class);
        MainHolder.instance().setAdminCount(0);
    }

    private void activateAdmin() {
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Logs in through the login screen; returns the started MainActivity intent. */
    private Intent logIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_phone)).setText(name);
        ((EditText) login.findViewById(R.id.user_pass)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        assertTrue(Host.await(login::isFinishing, 10000));
        return shadowOf(app).getNextStartedActivity();
    }

    private static KnoxPolicyVO policy(String json) {
        return new Gson().fromJson(json, BaseKnoxVO.class).getKnoxPolicyVO();
    }

    /** Everything the stand-in device keeps. */
    private String device() {
        return edm.getApplicationPolicy() + "\n" + edm.getFirewallPolicy() + "\n" + edm.getRestrictionPolicy()
                + "\n" + KioskMode.getInstance(app) + "\n" + edm;
    }

    @Test
    public void mainScreenAsksForDeviceAdminAndLicenceIsRefused() {
        Intent main = logIn("student01", "Stu2024abc");
        assertNull(shadowOf(app).getNextStartedService()); // no active admin yet: no policy fetch

        MainActivity first = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowActivity.IntentForResult prompt = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, prompt.intent.getAction());
        assertEquals(admin, prompt.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals(0, prompt.requestCode);
        assertTrue(EnterpriseLicenseManager.getInstance(app).toString().contains("active=false, refused=1"));

        activateAdmin();
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(EnterpriseLicenseManager.getInstance(app).toString().contains("active=false, refused=2"));
    }

    @Test
    public void studentLoginFetchesPolicyAndDeviceEndsInIt() {
        install("com.sec.android.app.sbrowser");
        activateAdmin();
        logIn("teacher01", "Tea2024abc");
        assertNull(shadowOf(app).getNextStartedService()); // a teacher gets no policy
        logIn("student01", "Stu2024abc");
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(KnoxPolicyIntentService.class.getName(), start.getComponent().getClassName());
        ServiceController<KnoxPolicyIntentService> service =
                Robolectric.buildService(KnoxPolicyIntentService.class, start).create();
        service.startCommand(0, 1);
        assertTrue(Host.await(() -> shadowOf(service.get()).isStoppedBySelf(), 20000));

        String apps = edm.getApplicationPolicy().toString();
        assertTrue(apps, apps.contains("installWhiteList=[com.almevel.yuejuan, com.almevel.android.home, "
                + "cn.wps.moffice_eng, com.samsung.android.spdfnote,  com.almevel.template]"));
        assertTrue(apps, apps.contains("preventStartBlackList=[com.android.chrome, com.google.android.youtube, "
                + "com.sec.android.app.samsungapps]"));
        assertTrue(apps, apps.contains("{android.intent.category.HOME}=com.almevel.android.home/.MainActivity"));
        assertEquals("FirewallPolicy{iptables=true, allow=[www.example.edu:*;*, www.example.org:*;*, res.example.edu:*;*], "
                + "deny=[*:*;*;com.sec.android.app.sbrowser;wifi]}", edm.getFirewallPolicy().toString());
        String rules = edm.getRestrictionPolicy().toString();
        for (String off : new String[]{"bluetooth", "usbMediaPlayer", "usbDebugging", "factoryReset",
                "firmwareRecovery", "otaUpgrade", "developerMode", "lockScreen"}) {
            assertTrue(rules, rules.contains(off + "=false"));
        }
        assertTrue(SPUtils.getSharedBooleanData(app, "defaultPolicyDone"));
    }

    @Test
    public void policyWithoutPolicyObjectOrWithErrorStatusChangesNothing() throws Exception {
        byte[] full = Files.readAllBytes(Paths.get(POLICY));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/empty", ex -> reply(ex, 200, "{\"code\":2000}".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/down", ex -> reply(ex, 503, full));
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String before = device();
            MainLogic.getdata(base + "/empty", "SM-P550", app);
            MainLogic.getdata(base + "/down", "SM-P550", app);
            assertEquals(before, device());
            assertFalse(SPUtils.getSharedBooleanData(app, "defaultPolicyDone"));
        } finally {
            server.stop(0);
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getRequestBody().readAllBytes();
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    @Test
    public void newPolicyReplacesTheListsAndDefaultPolicyUndoesThem() throws Exception {
        JsonObject byModel = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(POLICY)), StandardCharsets.UTF_8), JsonObject.class);
        DeviceManagerPolicy.setKnoxPolicy(app, new Gson().fromJson(byModel.get("SM-P550"), KnoxPolicyVO.class));
        DeviceManagerPolicy.setKnoxPolicy(app, policy("{\"knoxPolicyVO\":{\"enableAppInstallList\":1,"
                + "\"appInstallWhiteList\":[\"com.example.reader\"],\"enableAppStartList\":1,"
                + "\"appStartBlackList\":[\"com.example.game\"],\"enableBrowserList\":2,"
                + "\"browserBlackList\":[\"127.0.0.9\",\"www.games.example\",\"com.example.game\"],"
                + "\"enableDefaultLauncher\":0,\"allowBlueTooth\":1,\"allowRestart\":1}}"));
        String apps = edm.getApplicationPolicy().toString();
        assertTrue(apps, apps.contains("installWhiteList=[ com.almevel.template, com.example.reader]"));
        assertTrue(apps, apps.contains("preventStartBlackList=[com.example.game]"));
        assertTrue(apps, apps.contains("defaultApplications={}"));
        assertEquals("FirewallPolicy{iptables=true, allow=[], deny=[127.0.0.9:*;*, www.games.example:*;*, "
                + "*:*;*;com.example.game;*]}", edm.getFirewallPolicy().toString());
        assertTrue(edm.getRestrictionPolicy().toString().contains("bluetooth=true"));
        assertTrue(edm.getPasswordPolicy().toString().contains("rebootCount=1"));
        assertEquals("[com.example.game]", DeviceManagerPolicy.getLocalAppBlackList(app).toString());

        DeviceManagerPolicy.setKnoxPolicy(app, policy("{\"knoxPolicyVO\":{\"defaultRestrictPolicy\":1}}"));
        apps = edm.getApplicationPolicy().toString();
        assertTrue(apps, apps.contains("installBlackList=[], installWhiteList=[], preventStartBlackList=[]"));
        assertEquals("FirewallPolicy{iptables=true, allow=[], deny=[]}", edm.getFirewallPolicy().toString());
        assertFalse(edm.getRestrictionPolicy().toString().contains("=false"));
        assertNull(DeviceManagerPolicy.getLocalAppInstallWhiteList(app));
        assertTrue(DeviceManagerPolicy.getLocalAppBlackList(app).isEmpty());
    }

    @Test
    public void uninstallThroughKnoxUnlocksAndRemovesTheManagedApps() {
        for (String pkg : new String[]{DeviceManagerPolicy.PACKAGE_NAME, DeviceManagerPolicy.PACKAGE_NAME_HOME}) {
            install(pkg);
            DeviceManagerPolicy.setAdminRemovable(app, false, pkg);
            DeviceManagerPolicy.allowAppUninstall(app, pkg, false);
        }
        MainLogic.unInstallMumu(app);
        assertTrue(edm.getAdminRemovable(DeviceManagerPolicy.PACKAGE_NAME));
        assertFalse(edm.getAdminRemovable(DeviceManagerPolicy.PACKAGE_NAME_HOME));
        MainLogic.unInstallMumuHome(app);
        assertTrue(edm.getAdminRemovable(DeviceManagerPolicy.PACKAGE_NAME_HOME));
        assertTrue(edm.getApplicationPolicy().toString().contains("uninstallDisabled=[], "
                + "uninstalled(keepData)={com.almevel.template=true, com.almevel.android.home=true}"));
    }
}
