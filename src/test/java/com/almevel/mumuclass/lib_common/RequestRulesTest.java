/*
 * Checks the signed headers that both CustomPostRequest and CustomPostJsonRequest build, first
 * with a logged-in user's token and then with no user at all. assertSigned rebuilds the expected
 * sign from the headers' own timestamp, so the check does not depend on the clock.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.request.CustomPostJsonRequest;
import com.almevel.mumuclass.lib_common.request.CustomPostRequest;
import com.almevel.mumuclass.lib_common.request.PostJsonListenner;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.yuejuan.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/** The rule HttpClient's requests rest on: the signed headers. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    /**
     * BigInteger(1, d) reads the digest as a positive number, and %032X pads it back to 32
     * upper-case hex digits. A digest starting with byte 0x0A therefore keeps its leading "0A".
     */
    private static String md5Upper(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }

    /** sign = upper-case MD5 of the app secret, then each header's name and value by name order. */
    private static void assertSigned(Map<String, String> h, String token) throws Exception {
        assertEquals("YOUR_APP_KEY", h.get("appKey"));
        assertEquals(token, h.get("accessToken"));
        // The signed string is the secret followed by name-value pairs in name order: accessToken,
        // appKey, timestamp. With no token, the accessToken pair is left out entirely.
        assertEquals(md5Upper("YOUR_APP_SECRET" + (token == null ? "" : "accessToken" + token)
                + "appKeyYOUR_APP_KEYtimestamp" + h.get("timestamp")), h.get("sign"));
    }

    @Test
    public void bothRequestKindsSignTheirHeadersWithAndWithoutUser() throws Exception {
        Host.platform();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Logging in through the platform yields the token the first two requests must carry.
        String token = Screens.login(activity, "student01", "Stu2024abc").getToken();
        assertFalse(token.isEmpty());
        assertSigned(new CustomPostRequest("api/x", new HashMap<>(), new PostListenner(app)).getHeaders(), token);
        assertSigned(new CustomPostJsonRequest("u/", "x", new HashMap<>(), new PostJsonListenner(app)).getHeaders(), token);

        // Both the saved user and the in-memory user are cleared before the requests are built
        // again, so the accessToken header is expected to be null and to drop out of the sign.
        SaveDate.getInstence(app).setUser("");
        GlobalVariable.getInstance().setUser(null);
        assertSigned(new CustomPostRequest("api/x", new HashMap<>(), new PostListenner(app)).getHeaders(), null);
        assertSigned(new CustomPostJsonRequest("u/", "x", new HashMap<>(), new PostJsonListenner(app)).getHeaders(), null);
    }
}
