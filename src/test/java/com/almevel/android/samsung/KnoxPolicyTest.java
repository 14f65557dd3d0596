/*
 * Drives the Knox device-management path under Robolectric, from the login screen to MainActivity,
 * the policy service and uninstall. Each test logs in through logIn(), which fills and submits
 * LoginActivity, waits for it to finish and takes the MainActivity intent it started. The tests
 * then check three things. MainActivity asks to become device admin when none is active. A student
 * login with SundataAdmin active starts KnoxPolicyIntentService, whose policy run goes on past
 * every refused Knox call. MainLogic.unInstallMumu lets its first refusal escape. Refusals are
 * counted through KnoxScreensTest.refusals(), which also clears Robolectric's log.
 */
package com.almevel.android.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.almevel.android.knoxlibray.MainHolder;
import com.almevel.android.knoxlibray.MainLogic;
import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.mdm.KnoxPolicyIntentService;
import com.almevel.android.samsung.mdm.SundataAdmin;
import com.almevel.android.samsung.util.SPUtils;
import com.almevel.yuejuan.LoginActivity;
import com.almevel.yuejuan.MainActivity;
import com.almevel.yuejuan.R;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * On a Knox device whose licence is not active: registration, the policy from the server,
 * uninstall through Knox.
 */
@RunWith(RobolectricTestRunner.class)
public class KnoxPolicyTest {
    private Application app;
    /**
     * The SundataAdmin component that both the admin prompt's extra and the active admin set in
     * the second test are compared with.
     */
    private ComponentName admin;

    @Before
    public void setUp() throws Exception {
        Host.platform();
        app = RuntimeEnvironment.getApplication();
        admin = new ComponentName(app, SundataAdmin.class);
        // The count kept through MainHolder.instance() is set back to zero, so no count from an
        // earlier test carries into this one.
        MainHolder.instance().setAdminCount(0);
    }

    /** Logs in through the login screen; returns the started MainActivity intent. */
    private Intent logIn(String name, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_phone)).setText(name);
        ((EditText) login.findViewById(R.id.user_pass)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        // Submitting completes asynchronously and the login screen finishes once it is done.
        // Waiting up to 10000 ms on isFinishing therefore orders the read below after the login
        // has handed over.
        assertTrue(Host.await(login::isFinishing, 10000));
        // Takes the next entry from the application's queue of started activities, so a test that
        // logs in twice gets a separate intent from each call.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mainScreenAsksForDeviceAdminAndTheLicenceIsRefused() {
        Intent main = logIn("student01", "Stu2024abc");
        assertNull(shadowOf(app).getNextStartedService()); // no active admin yet: no policy fetch

        // MainActivity prints the outcome of its licence step to standard output. System.out is
        // swapped for an autoflushing buffer only while the activity is built.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        MainActivity first;
        try {
            first = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        } finally {
            // Restoring in finally keeps later output on the console even if building the activity
            // throws.
            System.setOut(out);
        }
        // The device-admin prompt is started for a result by the activity, so it is read from the
        // activity's shadow, not the application's.
        ShadowActivity.IntentForResult prompt = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, prompt.intent.getAction());
        assertEquals(admin, prompt.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // The licence activation is attempted during create and its refusal is printed, which is
        // why the output was captured.
        assertTrue(printed.toString().contains("[knox stand-in] licence activation refused"));
    }

    @Test
    public void studentLoginFetchesThePolicyAndApplyingItIsRefused() {
        // Marking SundataAdmin active beforehand is what lets a login start the policy fetch,
        // unlike in the first test.
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
        logIn("teacher01", "Tea2024abc");
        assertNull(shadowOf(app).getNextStartedService()); // a teacher gets no policy
        logIn("student01", "Stu2024abc");
        // Robolectric records started services without running them, so the queued intent is taken
        // here and replayed by hand below.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(KnoxPolicyIntentService.class.getName(), start.getComponent().getClassName());
        // Called only to empty the log, so the count taken after the service covers just the
        // refusals logged during its run.
        KnoxScreensTest.refusals();
        ServiceController<KnoxPolicyIntentService> service =
                Robolectric.buildService(KnoxPolicyIntentService.class, start).create();
        // startCommand delivers the intent with flags 0 and start id 1. The test then waits up to
        // 20000 ms for the service to stop itself, which ends the policy run.
        service.startCommand(0, 1);
        assertTrue(Host.await(() -> shadowOf(service.get()).isStoppedBySelf(), 20000));

        // SM-P550's policy from stubs/data/knox/policy.json ran to its end, each Knox call refused and caught
        assertTrue(SPUtils.getSharedStringSetData(app, "appinstallwhitelist").contains("cn.wps.moffice_eng"));
        // The app's own package must be in the stored install whitelist alongside the policy's
        // entry. defaultPolicyDone shows the run reached its end.
        assertTrue(SPUtils.getSharedStringSetData(app, "appinstallwhitelist").contains(DeviceManagerPolicy.PACKAGE_NAME));
        assertTrue(SPUtils.getSharedBooleanData(app, "defaultPolicyDone"));
        // More than 20 caught refusals means the policy kept going after each failed call instead
        // of stopping at the first one.
        assertTrue(KnoxScreensTest.refusals() > 20);
    }

    @Test
    public void uninstallThroughKnoxStopsAtItsFirstRefusalWhichNothingCatches() {
        // setAdminRemovable(context, removable, packageName) reads getAdminRemovable outside its try
        assertThrows(SecurityException.class, () -> MainLogic.unInstallMumu(app));
    }
}
