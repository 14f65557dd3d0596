/*
 * Runs resource downloads end to end against the local platform through a SlowLink, and follows
 * them through the "file_download" broadcasts recorded by setUp. The codes asserted are 1 while a
 * download runs, 2 after a stop or cancel, and 3 once the file is complete. The tests check the
 * broadcast codes, the stored FileInfo row, the bytes on disk and the points total. Every test
 * logs in a student first, because the points request sends that uid. The last test drives
 * DialogDownloadApp through an APK download to its install intent, and then calls the progress
 * listener directly.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.almevel.base.bean.DataBean;
import com.almevel.mumuclass.lib_common.downfile.DownLoadService;
import com.almevel.mumuclass.lib_common.downfile.DownLoadUtil;
import com.almevel.mumuclass.lib_common.entity.FileInfo;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.FileUtil;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.mumuclass.lib_common.view.DialogDownloadApp;
import com.almevel.yuejuan.host.Host;
import com.liulishuo.filedownloader.FileDownloadListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Resource downloads (DownLoadUtil, DownListener, FileInfo) and the app update dialog. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The base URL ends with a slash so that paths such as "files/..." can be appended directly.
     */
    private static final String PLATFORM = "http://127.0.0.1:" + Host.PLATFORM_PORT + "/";

    private Application app;
    private Activity activity;
    private String uid;
    /** "resId code" of each file_download broadcast, in order. */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Host.platform();
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This uid is used as userId in every points request.
        uid = Screens.login(activity, "student01", "Stu2024abc").getUid();
        // The receiver records every broadcast, in order, as "resId code". RECEIVER_NOT_EXPORTED
        // limits it to broadcasts from inside the app.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                FileInfo info = (FileInfo) intent.getSerializableExtra("fileInfo");
                // A broadcast without a code is recorded as 0, which no test waits for.
                broadcasts.add(info.getResId() + " " + intent.getIntExtra("code", 0));
            }
        }, new IntentFilter("file_download"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Builds the download record with DownLoadUtil.setNewFileInfo from a DataBean.
     * setAddScroe(true) is set because the first test expects the points total to rise by one
     * after the download finishes.
     */
    private FileInfo fileInfo(String resId, String url) {
        DataBean bean = new DataBean();
        bean.setUid(resId);
        bean.setName("资源 " + resId);
        bean.setFileLocation(url);
        bean.setAddScroe(true);
        return DownLoadUtil.setNewFileInfo(app, bean, "语文", "第一单元");
    }

    /** The user's total points, read through a "shared" point request (awarded once, then 0). */
    private int totalPoints(String resId) {
        // -1 means no answer yet; the await below waits until the callback stores a non-negative
        // total.
        int[] total = {-1};
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("resId", resId);
        map.put("type", "shared");
        HttpClient.addScroeAfterDown(app, map, new PostListenner(app) {
            @Override
            protected void code2000(ResponseResult r) {
                try {
                    total[0] = new JSONObject(r.getResult()).getInt("totalPoint");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        // Fails the test if the points answer does not arrive within 10 seconds.
        assertTrue(Host.await(() -> total[0] >= 0, 10000));
        return total[0];
    }

    @Test
    public void downloadReportsProgressPausesResumesKeepsRowAndAddsPoints() throws Exception {
        int before = totalPoints("r005");
        // try-with-resources closes the throttled link even when an assertion fails.
        try (SlowLink link = new SlowLink(PLATFORM)) {
            FileInfo info = fileInfo("r005", link.url("files/sample-300k.bin"));
            // The file is saved to DOWNLOAD_URL plus the record's real name. Deleting it first
            // means an earlier run's file cannot make the download look finished.
            File target = new File(DownLoadService.DOWNLOAD_URL + info.getRealName());
            target.delete();

            DownLoadUtil.startDown(app, info);
            assertTrue(Host.await(() -> broadcasts.contains("r005 1"), 10000));
            // A running download already has a stored row, with code 1.
            assertEquals(1, DownLoadUtil.findSQLFileInfo("r005").getFinishedCode());

            DownLoadUtil.stopDown(app, "r005");
            assertTrue(Host.await(() -> broadcasts.contains("r005 2"), 10000));
            assertEquals(2, DownLoadUtil.findSQLFileInfo("r005").getFinishedCode());
            // While paused, nothing exists at the final path.
            assertFalse(target.exists());

            // The condition is never true, so this waits the full 1000 ms before resuming.
            Host.await(() -> false, 1000); // the user taps resume a moment later
            DownLoadUtil.startDown(app, info);
            // Allows 20 seconds, because the whole file must now arrive over the throttled link.
            assertTrue(Host.await(() -> broadcasts.contains("r005 3"), 20000));
            // The downloaded bytes must equal the source file in stubs/data/files.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/files/sample-300k.bin")),
                    Files.readAllBytes(target.toPath()));
            FileInfo row = DownLoadUtil.findSQLFileInfo("r005");
            assertEquals(3, row.getFinishedCode());
            // The row keeps the name set in fileInfo, "资源 " plus the resId.
            assertEquals("资源 r005", row.getFileName());
            // Polls until the total reaches before + 1, because the point is awarded after
            // completion.
            assertTrue(Host.await(() -> totalPoints("r005") == before + 1, 10000));
        }
    }

    /**
     * Checks that cancelling broadcasts code 2 and removes the stored row, so findSQLFileInfo
     * returns null.
     */
    @Test
    public void cancelDropsTheRow() throws Exception {
        try (SlowLink link = new SlowLink(PLATFORM)) {
            FileInfo info = fileInfo("r006", link.url("files/sample-300k.bin"));
            new File(DownLoadService.DOWNLOAD_URL + info.getRealName()).delete();
            DownLoadUtil.startDown(app, info);
            assertTrue(Host.await(() -> broadcasts.contains("r006 1"), 10000));
            DownLoadUtil.cancelDown(app, info);
            assertTrue(Host.await(() -> broadcasts.contains("r006 2"), 10000));
            assertNull(DownLoadUtil.findSQLFileInfo("r006"));
        }
    }

    @Test
    public void updateDialogDownloadsApkShowsProgressAndAsksToInstall() throws Exception {
        DialogDownloadApp dialog = new DialogDownloadApp(activity, 0, PLATFORM + "files/app-update.apk");
        dialog.show();
        TextView desc = dialog.findViewById(R.id.tv_desc);
        // Waits until the dialog's description shows the completion string, then expects the
        // progress bar at 100.
        assertTrue(Host.await(() -> desc.getText().toString().equals(app.getString(R.string.complete_download)), 10000));
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressbar)).getProgress());
        // The next activity started is the install prompt, an ACTION_VIEW with the APK MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The APK is saved under FileUtil.getDownLoadPath with the file name taken from the url.
        assertEquals(new File(FileUtil.getDownLoadPath(), "app-update.apk").getAbsolutePath(), apk.getAbsolutePath());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/files/app-update.apk")), Files.readAllBytes(apk.toPath()));

        // Progress of a file above 21 MB (int overflow of soFar * 100).
        Field listener = DialogDownloadApp.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        Method progress = FileDownloadListener.class.getDeclaredMethod("progress",
                com.liulishuo.filedownloader.BaseDownloadTask.class, int.class, int.class);
        progress.setAccessible(true);
        // 30,000,000 × 100 = 3,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647). The
        // expected text still shows 30,000,000 / 40,000,000 = 75%. The null task works as long as
        // the hook reads only the two sizes.
        progress.invoke(listener.get(dialog), null, 30_000_000, 40_000_000);
        assertEquals("已经下载75%", desc.getText().toString());
    }
}
