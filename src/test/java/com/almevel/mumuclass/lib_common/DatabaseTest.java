/*
 * Exercises the database layer of two modules against the same Robolectric database: lib_common's
 * DBAppBeenManager, base's DBAppBeenManager and lib_common's own ResourceId entity. Each test
 * inserts rows, updates them, reads them back through the managers' queries, then deletes them.
 * Test ids start at 9100 or above, and appIds drops lower ids, so rows left by other code in the
 * shared tables do not disturb the assertions. The resource-id section of base's manager needs a
 * logged-in user, because each saved row is expected to carry that user's uid.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.almevel.base.bean.FileInfo;
import com.almevel.base.bean.LoginHistory;
import com.almevel.base.bean.ResourceId;
import com.almevel.base.bean.TableStudentTask;
import com.almevel.base.bean.User;
import com.almevel.base.bean.TeaCorrectedCache;
import com.almevel.base.bean.ThreadInfo;
import com.almevel.base.bean.applist.AppBean;
import com.almevel.mumuclass.lib_common.DB.DBAppBeenManager;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.yuejuan.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Both DBAppBeenManagers on "mumu_db" (greenDAO), and the LitePal tables. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Builds a test app whose package name is derived from its id, so 9101 gives
     * "com.example.app9101" and every test app has a distinct package.
     */
    private static AppBean app(int appId, String name) {
        AppBean a = new AppBean();
        a.setAppId(appId);
        a.setAppName(name);
        a.setPackeName("com.example.app" + appId);
        return a;
    }

    /**
     * Keeps only ids at or above from, in list order, and renders them as a list string. For
     * example, ids 5, 9101 and 9103 with from 9100 give "[9101, 9103]".
     */
    private static String appIds(List<AppBean> list, int from) {
        List<Integer> out = new ArrayList<>();
        for (AppBean a : list) {
            if (a.getAppId() >= from) {
                out.add(a.getAppId());
            }
        }
        return out.toString();
    }

    /**
     * Covers lib_common's manager for the app table and the upload queue, then base's manager for
     * student tasks in the same database file.
     */
    @Test
    public void libCommonManagerKeepsAppsAndUploadQueueInTheSharedDb() {
        DBAppBeenManager db = DBAppBeenManager.getInstance();
        AppBean a = app(9101, "计算器");
        db.insertAppBean(a);
        db.insertAppBeanList(Arrays.asList(app(9103, "时钟"), app(9102, "相册")));
        a.setAppName("计算器 2");
        db.updateAppBean(a);
        // With an id argument, the query returns only rows whose id is above it, in ascending
        // order. Passing "9101" excludes 9101 itself and gives 9102, 9103, although they were
        // inserted as 9103 then 9102.
        assertEquals("[9102, 9103]", appIds(db.queryAppBeanList("9101"), 9100));
        // Without an argument, rows come back in the order they were inserted, not sorted by id.
        assertEquals("[9101, 9103, 9102]", appIds(db.queryAppBeanList(), 9100));
        // Row 9101 comes first above 9100 and carries the updated name.
        assertEquals("计算器 2", db.queryAppBeanList("9100").get(0).getAppName());
        for (AppBean each : db.queryAppBeanList("9100")) {
            db.deleteAppBean(each);
        }
        assertEquals("[]", appIds(db.queryAppBeanList(), 9100));

        UploadResInfo first = new UploadResInfo();
        first.setId(9201);
        first.setFileName("a.png");
        UploadResInfo second = new UploadResInfo();
        second.setId(9202);
        second.setFileName("b.mp3");
        db.insertUploadResInfo(first);
        db.insertUploadResList(Arrays.asList(second));
        first.setProgress(40);
        db.updateUploadResInfo(first);
        // As with apps, this query returns only rows with an id above the one given, so asking
        // from 9201 yields just 9202.
        List<UploadResInfo> after = db.queryUploadResInfoListById("9201");
        assertEquals(1, after.size());
        assertEquals("b.mp3", after.get(0).getFileName());
        db.deleteUploadResInfo(second);
        List<UploadResInfo> all = db.queryAllUploadResInfoList();
        // After 9202 is deleted, 9201 is the last row of the full queue, and it keeps the progress
        // of 40 set by the update.
        assertEquals(9201, all.get(all.size() - 1).getId());
        assertEquals(40, all.get(all.size() - 1).getProgress());
        db.deleteUploadResInfo(first);
        // An empty result from 9200 upward means both uploads are gone.
        assertTrue(db.queryUploadResInfoListById("9200").isEmpty());

        // base's manager opens the same file and finds its own tables there.
        com.almevel.base.db.DBAppBeenManager base = com.almevel.base.db.DBAppBeenManager.getInstance();
        // A null key leaves the id to the database. The two rows share task t9 but belong to
        // different users.
        base.insertStudentTask(new TableStudentTask(null, "t9", "u9"));
        base.insertStudentTask(new TableStudentTask(null, "t9", "u8"));
        // The query matches on both task and user, so only u9's row counts.
        assertEquals(1, base.queryStudentTask("t9", "u9").size());
        base.deleteStudentTask("t9", "u9");
        assertTrue(base.queryStudentTask("t9", "u9").isEmpty());
        assertEquals(1, base.queryStudentTask("t9", "u8").size());
        base.deleteStudentTask("t9", "u8");
    }

    /**
     * Covers base's manager for uploads, file downloads, apps and per-url thread rows.
     */
    @Test
    public void baseManagerKeepsUploadsDownloadsAppsAndThreads() {
        com.almevel.base.db.DBAppBeenManager db = com.almevel.base.db.DBAppBeenManager.getInstance();
        com.almevel.base.bean.UploadResInfo up = new com.almevel.base.bean.UploadResInfo();
        up.setId(9301);
        up.setFileName("c.doc");
        db.insertUploadResInfo(up);
        up.setProgress(70);
        db.updateUploadResInfo(up);
        // Here, lookup by id is an exact match: it finds 9301 itself, unlike lib_common's manager,
        // which returns ids above the one given.
        assertEquals(70, db.queryUploadResInfoListById("9301").get(0).getProgress());
        db.deleteUploadResInfo(up);
        assertTrue(db.queryUploadResInfoListById("9301").isEmpty());
        // new records, their id never set, each get a key of their own
        com.almevel.base.bean.UploadResInfo one = new com.almevel.base.bean.UploadResInfo();
        com.almevel.base.bean.UploadResInfo two = new com.almevel.base.bean.UploadResInfo();
        db.insertUploadResList(Arrays.asList(one, two));
        // Inserting the list writes a generated key back onto each object, and the two keys
        // differ.
        assertNotEquals(one.getId(), two.getId());
        // The exact-id lookup finds exactly one row for the second record's generated key.
        assertEquals(1, db.queryUploadResInfoListById("" + two.getId()).size());
        db.deleteUploadResInfo(one);
        db.deleteUploadResInfo(two);

        // File rows are looked up by resId or by url. The finished code goes from 1 to 3 through
        // an update.
        FileInfo file = new FileInfo();
        file.setResId("r9301");
        file.setUrl("http://127.0.0.1/files/x.bin");
        file.setFinishedCode(1);
        db.insertFileInfo(file);
        file.setFinishedCode(3);
        db.updateFileInfo(file);
        assertEquals(3, db.queryFileInfo("r9301").getFinishedCode());
        assertEquals("r9301", db.queryFileInfoListByUrl("http://127.0.0.1/files/x.bin").get(0).getResId());
        db.deleteFileInfo(file);
        assertNull(db.queryFileInfo("r9301"));

        AppBean a = app(9401, "浏览器");
        db.insertAppBeanList(Arrays.asList(a, app(9402, "日历")));
        a.setAppName("浏览器 2");
        db.updateAppBean(a);
        // Row 9401 is the first one above 9400 and carries the update.
        assertEquals("浏览器 2", db.queryAppBeanList("9400").get(0).getAppName());
        for (AppBean each : db.queryAppBeanList("9400")) {
            db.deleteAppBean(each);
        }
        assertEquals("[]", appIds(db.queryAppBeanList(), 9400));

        String url = "http://127.0.0.1/files/big.bin";
        // Two thread rows share one url and are inserted in reverse id order. Row 9502's finished
        // count goes from 0 to 50.
        ThreadInfo tail = new ThreadInfo(9502, url, 199, 100, 0);
        db.insertThreadInfo(tail);
        db.insertThreadInfo(new ThreadInfo(9501, url, 99, 0, 0));
        tail.setFinished(50);
        db.updateThreadInfo(tail);
        assertEquals(50, db.queryThreadInfo("9502").getFinished());
        // Both rows for the url are found.
        assertEquals(2, db.queryThreadInfoListByUrl(url).size());
        // Deleting one row by object leaves the other, and deleteThreadInfoByUrl then removes
        // whatever remains for that url.
        db.deleteThreadInfo(tail);
        assertEquals(1, db.queryThreadInfoListByUrl(url).size());
        db.deleteThreadInfoByUrl(url);
        assertTrue(db.queryThreadInfoListByUrl(url).isEmpty());
    }

    /**
     * Covers base's manager for resource ids, the marking cache and login history. The resource-id
     * rows are tied to the logged-in teacher.
     */
    @Test
    public void baseManagerKeepsResourceIdsMarkingCacheAndLoginHistory() throws Exception {
        Host.platform();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        User teacher = Screens.login(activity, "teacher01", "Tea2024abc");
        // base's code reads the user from its own GlobalVariable (on a device, from the same saved
        // preferences; here those of an earlier test may be cached).
        com.almevel.base.base.GlobalVariable.getInstance().setUser(teacher);
        com.almevel.base.db.DBAppBeenManager db = com.almevel.base.db.DBAppBeenManager.getInstance();

        // Two saves for book bk-9 with different directories, then one for a second book.
        db.saveResourceId(new ResourceId("数学", "01", "bk-9", "七年级上册", "d1", "1.1 正数和负数"));
        db.saveResourceId(new ResourceId("数学", "01", "bk-9", "七年级上册", "d2", "1.2 有理数"));
        db.saveResourceId(new ResourceId("语文", "02", "bk-c9", "七年级上册", "u1", "第一单元"));
        ResourceId saved = db.findByBookId("bk-9");
        assertEquals("d2", saved.getDirId());
        assertEquals(teacher.getUid(), saved.getUserId());
        assertEquals("d2", db.findBySubjectId("01").getDirId());

        // Three marking rows: two under t91 and one under t92.
        db.insertTeaCorrectedCache(new TeaCorrectedCache("q1", "s1", 4.5f, "t91"));
        db.insertTeaCorrectedCache(new TeaCorrectedCache("q2", "s1", 3f, "t91"));
        db.insertTeaCorrectedCache(new TeaCorrectedCache("q1", "s2", 5f, "t92"));
        assertEquals(2, db.queryTeaCorrectedCache("t91").size());
        db.deleteTeaCorrectedCache("t91");
        assertTrue(db.queryTeaCorrectedCache("t91").isEmpty());
        // The delta of 0 requires the stored score to come back as exactly 5.
        assertEquals(5f, db.queryTeaCorrectedCache("t92").get(0).getStuScore(), 0f);
        // The static deleteAll empties the whole marking table, including t92's row.
        TeaCorrectedCache.deleteAll();
        assertTrue(db.queryTeaCorrectedCache("t92").isEmpty());
        assertEquals("d2", db.findByBookId("bk-9").getDirId());  // the marking cache's table alone
        db.deleteByBookId("bk-9");
        assertNull(db.findByBookId("bk-9"));
        // With bk-9 deleted, only the second book's row is left, and this lookup returns it.
        assertEquals("u1", db.findBySubjectId("").getDirId());
        // The manager's deleteAll clears the resource-id table, so the lookup then returns null.
        db.deleteAll();
        assertNull(db.findBySubjectId(""));

        // user-a is inserted twice, with 1000 and then 2000.
        db.insertLoginHistory(new LoginHistory(1000, "user-a", "", "甲"));
        db.insertLoginHistory(new LoginHistory(3000, "user-b", "", "乙"));
        db.insertLoginHistory(new LoginHistory(2000, "user-a", "", "甲"));
        // Only one row remains for user-a, so a repeated user string does not add a second row.
        assertEquals(1, db.queryLoginHistoryListByUserString("user-a").size());
        // The list is ordered by update time, newest first: user-b at 3000, then user-a at 2000.
        // So user-a's row holds the later time.
        List<LoginHistory> byUpdate = db.queryLoginHistoryListByUpdate();
        assertEquals("user-b", byUpdate.get(0).getUserString());
        assertEquals(2000, byUpdate.get(1).getUpdataTime());
        // A record that matches only on its last constructor argument removes user-a's row, so
        // deletion matches on that field.
        db.deleteLoginHistory(new LoginHistory(0, "", "", "甲"));
        assertTrue(db.queryLoginHistoryListByUserString("user-a").isEmpty());
        db.deleteLoginHistory(byUpdate.get(0));
    }

    /**
     * lib_common's LitePal ResourceId keeps one row per book: a second save for bk-c9 replaces the
     * first, rather than adding another row.
     */
    @Test
    public void resourceIdKeepsOneRowABook() {
        com.almevel.mumuclass.lib_common.entity.ResourceId.saveResourceId(
                new com.almevel.mumuclass.lib_common.entity.ResourceId("语文", "02", "bk-c9", "七年级上册", "u1", "第一单元"));
        com.almevel.mumuclass.lib_common.entity.ResourceId.saveResourceId(
                new com.almevel.mumuclass.lib_common.entity.ResourceId("语文", "02", "bk-c9", "七年级上册", "u2", "第二单元"));
        // Queries LitePal directly to count the rows, rather than going through the entity's own
        // lookups.
        assertEquals(1, DataSupport.where("bookId = ?", "bk-c9").find(com.almevel.mumuclass.lib_common.entity.ResourceId.class).size());
        assertEquals("u2", com.almevel.mumuclass.lib_common.entity.ResourceId.findByBookId("bk-c9").getDirId());
        assertEquals("第二单元", com.almevel.mumuclass.lib_common.entity.ResourceId.findBySubjectId("02").getContent());
        com.almevel.mumuclass.lib_common.entity.ResourceId.deleteByBookId("bk-c9");
        assertNull(com.almevel.mumuclass.lib_common.entity.ResourceId.findByBookId("bk-c9"));
    }
}
