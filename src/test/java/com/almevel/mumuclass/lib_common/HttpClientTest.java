/*
 * Calls HttpClient endpoints from each purpose group and checks what they return, then tests
 * LoginLogic's success and failure paths. Sign-in goes through Screens.login, and the student-only
 * calls come after the student login. Each request gets a Reply listener that records whether the
 * answer arrived with code 2000, another code or an error. call() waits up to 10000 ms for any of
 * these. data() requires the 2000 case and returns the result string, which the test parses as
 * JSON. params() builds the request map from alternating keys and values, and ids() joins one
 * field of each array element.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.LoginHistory;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.logic.LoginLogic;
import com.almevel.mumuclass.lib_common.request.PostJsonListenner;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.yuejuan.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** HttpClient's calls of each purpose group against the platform stand-in, and LoginLogic. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Host.platform();
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A listener that keeps which of its hooks the answer reached. */
    private static class Reply extends PostListenner {
        /**
         * Each field is set by exactly one hook; call() waits until any of them is set.
         */
        ResponseResult ok;
        ResponseResult other;
        boolean error;

        Reply(Context context) {
            super(context);
        }

        @Override
        protected void code2000(ResponseResult r) {
            ok = r;
        }

        @Override
        protected void codeOther(ResponseResult r) {
            other = r;
        }

        @Override
        protected void error() {
            error = true;
        }
    }

    private Reply call(Consumer<PostListenner> call) {
        Reply reply = new Reply(app);
        call.accept(reply);
        // The wait ends at the first hook reached. If none fires within 10000 ms the assertion
        // fails, so the test does not hang.
        assertTrue(Host.await(() -> reply.ok != null || reply.other != null || reply.error, 10000));
        return reply;
    }

    /** The data of a call answered with code 2000. */
    private String data(Consumer<PostListenner> call) {
        Reply reply = call(call);
        // The failure message is the server's msg when another code came back, or "network error"
        // when only error() ran.
        assertTrue(reply.other == null ? "network error" : reply.other.getMsg(), reply.ok != null);
        return reply.ok.getResult();
    }

    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Reads two entries at a time, so params("bookId", "bk-m7a") gives {bookId=bk-m7a} and no
        // arguments give an empty map. An odd count runs past the end of the array.
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String ids(JSONArray list, String key) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            out.append(list.getJSONObject(i).getString(key)).append(' ');
        }
        // trim() drops the trailing space, so elements r002 and r003 give "r002 r003" and an empty
        // array gives "".
        return out.toString().trim();
    }

    @Test
    public void callsOfEachGroupGetTheirData() throws Exception {
        // Signs in as a teacher; the user details fetched next must carry the uid of the user this
        // returns.
        User teacher = Screens.login(activity, "teacher01", "Tea2024abc");
        JSONObject me = new JSONObject(data(l -> HttpClient.getUserDetails(app, params(), l)));
        assertEquals(teacher.getUid(), me.getString("uid"));
        assertTrue(ids(new JSONArray(data(l -> HttpClient.getClasses(app, params(), l))), "classId").contains("c701"));
        JSONObject page = new JSONObject(data(l -> HttpClient.findResourceFilePage(app,
                params("bookId", "bk-m7a", "category", "C002"), l)));
        assertTrue(ids(page.getJSONArray("dataList"), "uid").contains("r003"));
        assertTrue(new JSONArray(data(l -> HttpClient.chapterTree(app, params("bookId", "bk-m7a"), l))).length() > 0);
        // Compared exactly, so both the order and the count of the prepared resources are fixed.
        assertEquals("r002 r003", ids(new JSONArray(data(l -> HttpClient.getResByPrepare(app,
                params("prepareId", "p001"), l))), "uid"));
        // The token result is a plain string, not JSON, so only its prefix is checked.
        assertTrue(data(l -> HttpClient.getToken(app, l)).startsWith("stand-in-access-key:"));

        // A one-element array lets the anonymous listener hand its result out of the hook.
        String[] moved = new String[1];
        Map<String, Object> body = new HashMap<>();
        body.put("questionId", "q001");
        body.put("chapterId", "m7a-1-1-1");
        // questionMoveTo takes a body of objects and a PostJsonListenner, unlike the string-map
        // calls above.
        HttpClient.questionMoveTo(app, body, new PostJsonListenner(app) {
            @Override
            protected void code2000(ResponseResult r) {
                moved[0] = r.getResult();
            }
        });
        assertTrue(Host.await(() -> moved[0] != null, 10000));
        // The answer echoes the target chapter, which shows the move to m7a-1-1-1 took effect.
        assertEquals("m7a-1-1-1", new JSONObject(moved[0]).getString("chapterId"));

        Screens.login(activity, "student01", "Stu2024abc");
        assertTrue(ids(new JSONArray(data(l -> HttpClient.getStudentTaskList(app, params(), l))), "taskId").contains("t001"));
        assertTrue(ids(new JSONArray(data(l -> HttpClient.getPcStudentHistoryEvaluate(app, params(), l))), "histroyId")
                .contains("h001"));
    }

    @Test
    public void loginLogicSignsInSavesUserAndKeepsOneHistoryRow() throws Exception {
        User user = Screens.login(activity, "student01", "Stu2024abc");
        // Logging in twice as the same user must leave one LoginHistory row, not one per login.
        Screens.login(activity, "student01", "Stu2024abc");
        assertEquals(user.getUid(), GlobalVariable.getInstance().getUser().getUid());
        // The user is saved into SaveDate after the login returns, so the test waits up to 5000 ms
        // for the stored user text to contain the uid.
        assertTrue(Host.await(() -> SaveDate.getInstence(app).getUser().contains(user.getUid()), 5000));
        assertEquals("student01", SaveDate.getInstence(app).getPhone());
        // LitePal query on userString; exactly one row must exist, and its user name must be the
        // user's real name.
        List<LoginHistory> rows = DataSupport.where("userString = ?", "student01").find(LoginHistory.class);
        assertEquals(1, rows.size());
        assertEquals(user.getRealName(), rows.get(0).getUserName());

        boolean[] succeeded = {false};
        boolean[] failed = {false};
        // A wrong password must reach fialed(), show the server's error text as a toast and never
        // call succ().
        new LoginLogic().login("student01", "wrong-pass1", activity, new LoginLogic.LoginListener() {
            @Override
            public void succ(User u) {
                succeeded[0] = true;
            }

            @Override
            public void fialed() {
                failed[0] = true;
            }
        });
        assertTrue(Host.await(() -> failed[0], 10000));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(succeeded[0]);
    }
}
