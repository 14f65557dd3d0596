/*
 * Launches LoginActivity and checks its form rules and what a submitted login leads to. The form
 * prefills the saved name and password, enables submit only for a non-empty name and an accepted
 * password, and toggles and clears the password field. A submitted login ends in one of three
 * ways: MainActivity opens with the user saved, a toast from the server's reply appears, or a
 * field error is shown locally. Replies arrive asynchronously, so tests poll with Host.await
 * before asserting. setUp wipes the saved credentials and the global user, which every test
 * shares.
 */
package com.almevel.yuejuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Start and log in, through LoginActivity and the real request chain against the platform
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.platform();
        app = RuntimeEnvironment.getApplication();
        // Empty saved credentials mean launch prefills nothing unless a test saves some first.
        SaveDate.getInstence(app).setPhone("");
        SaveDate.getInstence(app).setPWD("");
        // Each test starts with no logged-in user.
        GlobalVariable.getInstance().setUser(null);
    }

    private LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(LoginActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.user_phone)).setText(name);
        ((EditText) activity.findViewById(R.id.user_pass)).setText(password);
    }

    @Test
    public void startFillsSavedUserAndEnablesSubmitOnlyForGoodPassword() {
        // Saved before launch, because the activity fills the fields when it starts.
        SaveDate.getInstence(app).setPhone("student01");
        SaveDate.getInstence(app).setPWD("Stu2024abc");
        LoginActivity activity = launch();
        assertEquals("student01", ((EditText) activity.findViewById(R.id.user_phone)).getText().toString());
        assertEquals("Stu2024abc", ((EditText) activity.findViewById(R.id.user_pass)).getText().toString());
        Button submit = activity.findViewById(R.id.login_submit);
        assertTrue(submit.isEnabled());

        // A three-character password is not accepted, so submit turns off.
        type(activity, "student01", "abc");
        assertFalse(submit.isEnabled());
        type(activity, "", "Stu2024abc");
        assertFalse(submit.isEnabled());

        EditText password = activity.findViewById(R.id.user_pass);
        // The eye icon toggles between plain and masked text.
        activity.findViewById(R.id.user_pass_hint_iv).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.findViewById(R.id.user_pass_hint_iv).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        activity.findViewById(R.id.user_pass_clear).performClick();
        assertEquals("", password.getText().toString());
        // INVISIBLE hides the clear button while keeping its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.user_pass_clear).getVisibility());
    }

    @Test
    public void goodLoginSavesUserAndOpensMainActivity() {
        LoginActivity activity = launch();
        type(activity, "student01", "Stu2024abc");
        activity.findViewById(R.id.login_submit).performClick();

        // The activity finishing marks a completed login; Host.await polls the check with a limit
        // of 10000.
        assertTrue(Host.await(activity::isFinishing, 10000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User user = GlobalVariable.getInstance().getUser();
        assertEquals("student01", SaveDate.getInstence(app).getPhone());
        // The identity of 2 comes from the login reply for this account.
        assertEquals(2, user.getIdentity().getIdentity());
        // The stored user string holds the logged-in user's uid.
        assertTrue(SaveDate.getInstence(app).getUser().contains(user.getUid()));

        // MainActivity is started with the same intent the login sent, and it shows the user's
        // real name.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((android.widget.TextView) main.findViewById(R.id.user_name)).getText().toString()
                .contains(user.getRealName()));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity activity = launch();
        type(activity, "student01", "Stu2024zzz");
        activity.findViewById(R.id.login_submit).performClick();

        // Waits for any toast, then checks that it carries the server's message.
        assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing was started and the login screen stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyNameAndBadPasswordAreRefusedBeforeSending() {
        LoginActivity activity = launch();
        type(activity, "", "Stu2024abc");
        activity.findViewById(R.id.login_submit).performClick();
        // An empty name is flagged on the field itself as soon as submit is clicked.
        assertNotNull(((EditText) activity.findViewById(R.id.user_phone)).getError());

        type(activity, "student01", "ab");
        activity.findViewById(R.id.login_submit).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.user_pass)).getError());
        // After waiting, no toast means no server reply was shown.
        Host.settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerShowsNetworkError() {
        String url = HttpClient.url;
        // Nothing listens on port 1 of the loopback address, so the request fails. HttpClient.url
        // is static and is put back in finally for later tests.
        HttpClient.url = "http://127.0.0.1:1/";
        try {
            LoginActivity activity = launch();
            type(activity, "student01", "Stu2024abc");
            activity.findViewById(R.id.login_submit).performClick();
            assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        } finally {
            HttpClient.url = url;
        }
    }
}
