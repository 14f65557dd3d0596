package com.almevel.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.FileInfo;
import com.almevel.base.bean.LoginHistory;
import com.almevel.base.bean.ResourceId;
import com.almevel.base.bean.TableStudentTask;
import com.almevel.base.bean.TeaCorrectedCache;
import com.almevel.base.bean.ThreadInfo;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.base.bean.User;
import com.almevel.base.bean.applist.AppBean;
import com.almevel.mumuclass.lib_common.logic.LoginLogic;
import com.almevel.yuejuan.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Round trips through base.db's DBAppBeenManager, a table or two at a time. */
@RunWith(RobolectricTestRunner.class)
public class DBAppBeenManagerTest {
    private final DBAppBeenManager db = DBAppBeenManager.getInstance();

    private static AppBean app(int appId, String name) {
        AppBean app = new AppBean();
        app.setAppId(appId);
        app.setAppName(name);
        app.setPackeName("com.example." + appId);
        return app;
    }

    @Test
    public void appsAndUploadQueue() {
        db.insertAppBeanList(Arrays.asList(app(12, "词典"), app(3, "计算器"), app(7, "画板")));
        List<AppBean> newer = db.queryAppBeanList("5");
        assertEquals(Arrays.asList("画板", "词典"), newer.stream().map(AppBean::getAppName).collect(Collectors.toList()));
        AppBean dictionary = newer.get(1);
        dictionary.setProgress(60);
        db.updateAppBean(dictionary);
        db.deleteAppBean(newer.get(0));
        List<AppBean> apps = db.queryAppBeanList();
        assertEquals(2, apps.size());
        assertEquals(60, apps.stream().filter(a -> a.getAppId() == 12).findFirst().get().getProgress());

        UploadResInfo photo = new UploadResInfo();
        photo.setId(41);
        photo.setFileName("作业1.jpg");
        photo.setState(0);
        db.insertUploadResInfo(photo);
        photo.setState(2);
        photo.setFileId("qiniu-key-41");
        db.updateUploadResInfo(photo);
        UploadResInfo stored = db.queryUploadResInfoListById("41").get(0);
        assertEquals("作业1.jpg", stored.getFileName());
        assertEquals("qiniu-key-41", stored.getFileId());
        assertEquals(2, stored.getState());
        db.deleteUploadResInfo(stored);
        assertTrue(db.queryUploadResInfoListById("41").isEmpty());
    }

    @Test
    public void downloadsAndTheirThreads() {
        String url = "http://127.0.0.1:18931/files/lesson.mp4";
        FileInfo lesson = new FileInfo();
        lesson.setResId("res-9");
        lesson.setUrl(url);
        lesson.setLength(4096);
        FileInfo.insertFileInfo(lesson);
        lesson.setProgress(100);
        lesson.setFinishedTime("2024-05-01 10:00:00");
        FileInfo.updateFileInfo(lesson);
        FileInfo stored = db.queryFileInfoListByUrl(url).get(0);
        assertEquals(100, stored.getProgress());
        assertEquals(4096, db.queryFileInfo("res-9").getLength());

        ThreadInfo.insertThreadInfo(new ThreadInfo(901, url, 2047, 0, 512));
        ThreadInfo.insertThreadInfo(new ThreadInfo(902, url, 4095, 2048, 0));
        ThreadInfo first = ThreadInfo.findByResId("901");
        assertEquals(512, first.getFinished());
        assertEquals(2047, first.getEnd());
        first.setFinished(2048);
        ThreadInfo.updateThreadInfo(first);
        assertEquals(2048, ThreadInfo.findByResId("901").getFinished());
        assertEquals(2, ThreadInfo.findListByUrl(url).size());

        ThreadInfo.deleteThreadInfoByUrl(url);
        FileInfo.deleteFileInfo(stored);
        assertTrue(ThreadInfo.findListByUrl(url).isEmpty());
        assertNull(db.queryFileInfo("res-9"));
    }

    @Test
    public void resourceIdsOfTheSignedInUserAndTheMarkingCache() throws Exception {
        Host.platform();
        User[] signedIn = new User[1];
        new LoginLogic().login("teacher01", "Tea2024abc", RuntimeEnvironment.getApplication(), new LoginLogic.LoginListener() {
            public void succ(User user) { signedIn[0] = user; }
            public void fialed() { }
        });
        assertTrue(Host.await(() -> signedIn[0] != null, 10000));
        GlobalVariable.getInstance().setUser(signedIn[0]);

        ResourceId.deleteAll();
        ResourceId.saveResourceId(new ResourceId("数学", "sub-math", "book-7a", "七年级上册", "dir-1", "第一章"));
        ResourceId.saveResourceId(new ResourceId("数学", "sub-math", "book-7a", "七年级上册", "dir-3", "第三章"));
        ResourceId.saveResourceId(new ResourceId("语文", "sub-chinese", "book-7c", "七年级上册", "dir-2", "第二单元"));
        assertEquals("dir-3", ResourceId.findByBookId("book-7a").getDirId());
        assertEquals(GlobalVariable.getInstance().getUser().getUid(), ResourceId.findByBookId("book-7a").getUserId());
        assertEquals("第二单元", ResourceId.findBySubjectId("sub-chinese").getContent());

        TeaCorrectedCache.insertTeaCorrectedCache(new TeaCorrectedCache("q1", "s1", 4.5f, "task-1"));
        TeaCorrectedCache.insertTeaCorrectedCache(new TeaCorrectedCache("q2", "s1", 2f, "task-1"));
        TeaCorrectedCache.insertTeaCorrectedCache(new TeaCorrectedCache("q1", "s2", 5f, "task-2"));
        assertEquals(4.5f, db.queryTeaCorrectedCache("task-1").get(0).getStuScore(), 0f);
        TeaCorrectedCache.deleteTeaCorrectedCache("task-1");
        assertTrue(db.queryTeaCorrectedCache("task-1").isEmpty());
        TeaCorrectedCache.deleteAll();
        assertTrue(db.queryTeaCorrectedCache("task-2").isEmpty());
        assertEquals("dir-3", ResourceId.findByBookId("book-7a").getDirId());

        ResourceId.deleteByBookId("book-7a");
        assertNull(ResourceId.findByBookId("book-7a"));
        ResourceId.deleteAll();
        assertNull(ResourceId.findBySubjectId(""));
    }

    @Test
    public void loginHistoryAndStudentTasks() {
        LoginHistory.insertLoginHistory(new LoginHistory(1000, "student01", "", "张小明"));
        LoginHistory.insertLoginHistory(new LoginHistory(3000, "student02", "", "李华"));
        LoginHistory.insertLoginHistory(new LoginHistory(5000, "student01", "", "张小明"));
        List<LoginHistory> latestFirst = LoginHistory.queryLoginHistoryListByUpdate();
        assertEquals(Arrays.asList("student01", "student02"),
                latestFirst.stream().map(LoginHistory::getUserString).collect(Collectors.toList()));
        latestFirst.get(1).delete();
        assertTrue(LoginHistory.queryLoginHistoryListByUserString("student02").isEmpty());
        assertEquals(1, LoginHistory.queryLoginHistory().size());

        db.insertStudentTask(new TableStudentTask(null, "task-5", "u1"));
        db.insertStudentTask(new TableStudentTask(null, "task-5", "u2"));
        assertEquals(1, db.queryStudentTask("task-5", "u1").size());
        db.deleteStudentTask("task-5", "u1");
        assertTrue(db.queryStudentTask("task-5", "u1").isEmpty());
        assertEquals(1, db.queryStudentTask("task-5", "u2").size());
    }
}
