/*
 * Checks CreateSignUtil.sign against a sign rebuilt from the platform's own rule and secret, both
 * signed out and signed in, and checks which toast ErrorCodeUtil.toastError shows for each group
 * of response codes. setUp clears the user and opens a TitledScreen. That screen is what the
 * token-expiry code must finish. signIn logs in through the app's real login helper and stores the
 * user it returns.
 */
package com.almevel.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.base.TitledScreen;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.Screens;
import com.almevel.yuejuan.host.Host;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** The request sign of CreateSignUtil and ErrorCodeUtil's handling of the platform's codes. */
@RunWith(RobolectricTestRunner.class)
public class SignAndErrorCodeTest {
    private TitledScreen screen;

    @Before
    public void setUp() throws Exception {
        Host.platform();
        // The user is cleared first, so the first sign in each test runs signed out.
        GlobalVariable.getInstance().setUser(null);
        screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
    }

    /** Signs in through the app's login and holds the user it hands back, as the app's screens do. */
    private User signIn() {
        GlobalVariable.getInstance().setUser(Screens.login(screen, "student01", "Stu2024abc"));
        return GlobalVariable.getInstance().getUser();
    }

    /** The platform's rule: upper-case MD5 of its app secret and each non-empty field's key and value, by key. */
    private static String platformSign(Map<String, String> fields) throws Exception {
        JsonObject platform = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/platform.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        StringBuilder text = new StringBuilder(platform.get("appSecret").getAsString());
        // TreeMap orders the fields by key. sign is skipped because CreateSignUtil has already put
        // it in the map. For title and timestamp fields, the text is the secret, then "timestamp"
        // and its value, then "title" and its value.
        new TreeMap<>(fields).forEach((k, v) -> {
            if (!k.equals("sign")) {
                text.append(k).append(v);
            }
        });
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        // %032X pads the number to 32 upper-case hex digits, so leading zero bytes of the digest
        // are kept.
        return String.format("%032X", new BigInteger(1, digest));
    }

    @Test
    public void signCoversTheNonEmptyFieldsAndTheTokenOnceSignedIn() throws Exception {
        Map<String, String> params = new HashMap<>();
        // The comparison uses a sign over the raw value, so its +, = and % characters must be
        // signed unencoded.
        params.put("title", "a+b=100%");
        params.put("remark", "");
        CreateSignUtil.sign(params);
        // Empty fields are dropped before signing, and no token is added while signed out.
        assertFalse(params.containsKey("remark"));
        assertFalse(params.containsKey("accessToken"));
        assertTrue(params.get("timestamp").matches("\\d{17}"));
        assertEquals(platformSign(params), params.get("sign"));

        User user = signIn();
        Map<String, String> signedIn = new HashMap<>();
        signedIn.put("userId", user.getUid());
        CreateSignUtil.sign(signedIn);
        // Once signed in, the user's token is added as accessToken and covered by the sign.
        assertEquals(user.getToken(), signedIn.get("accessToken"));
        assertEquals(platformSign(signedIn), signedIn.get("sign"));
    }

    @Test
    public void errorCodesAreHandledByGroup() {
        ErrorCodeUtil.toastError(2000, "成功");
        // 2000 counts as success and shows no toast.
        assertNull(ShadowToast.getLatestToast());
        ErrorCodeUtil.toastError(1001, "timestamp");
        assertEquals("请求过期，请确认您的手机时间和北京时间一致", ShadowToast.getTextOfLatestToast());
        ErrorCodeUtil.toastError(1005, "sign");
        assertEquals("非法请求", ShadowToast.getTextOfLatestToast());
        // 3001 shows its own fixed text even when the message is empty, while 3002 shows the
        // server's message.
        ErrorCodeUtil.toastError(3001, "");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        ErrorCodeUtil.toastError(3002, "作业已截止");
        assertEquals("作业已截止", ShadowToast.getTextOfLatestToast());
        ErrorCodeUtil.toastError(3003, "未达到通关条件");
        // 3003 shows nothing, so the count stays at the four toasts shown before it.
        assertEquals(4, ShadowToast.shownToastCount());

        assertNotNull(signIn());
        ErrorCodeUtil.toastError(1008, "token");
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // 1008 clears the signed-in user and finishes the open screen.
        assertNull(GlobalVariable.getInstance().getUser(true));
        assertTrue(screen.isFinishing());
    }
}
