/*
 * Uploads generated files to Qiniu through QiNiuUploadResManager and QiniuUploadTask, then
 * compares the bytes the platform received with the local file. setUp signs in as a teacher and
 * puts a listener on the QiNiuUploadResManager instance that appends each callback to events.
 * events is a synchronized list, so it can be read while callbacks add to it. file() writes seeded
 * random bytes, and info() fills an UploadResInfo for a chapter. recordedKey() asks the server for
 * that chapter's resource page and returns the fileKey recorded under a name. The manager tests
 * check event order and the server's record; the batch test checks the keys passed to the task's
 * callback.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.mumuclass.lib_common.utils.upload.QiNiuUploadResManager;
import com.almevel.mumuclass.lib_common.utils.upload.QiniuUploadTask;
import com.almevel.yuejuan.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Uploads to the Qiniu stand-in, single (manager, told to the server) and batch. */
@RunWith(RobolectricTestRunner.class)
public class QiniuUploadTest {
    private Application app;

    /** What reached the upload listener, in order: "start", "progress N", "finish", "error", "cancel". */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        Host.platform();
        app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screens.login(activity, "teacher01", "Tea2024abc");
        // The listener is set on an instance reached through instance(), so each setUp installs a
        // fresh listener that writes to this test's events list.
        QiNiuUploadResManager.instance().setUpladListener(new QiNiuUploadResManager.UploadListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onProgress(int progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
    }

    private File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding Random with the size makes a given size always produce the same bytes, so runs
        // repeat exactly.
        new Random(size).nextBytes(bytes);
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private UploadResInfo info(long id, File file, String size, String chapter) {
        UploadResInfo info = new UploadResInfo();
        info.setId(id);
        info.setFileName(file.getName());
        info.setFilePath(file.getAbsolutePath());
        // The suffix keeps its dot, so "教案.docx" gives ".docx". A name without a dot would make
        // lastIndexOf return -1 and substring throw.
        info.setSuffix(file.getName().substring(file.getName().lastIndexOf('.')));
        // The size is passed apart from the file, so a test can declare a size that differs from
        // the real length.
        info.setSize(size);
        info.setLocation("C002");
        info.setChapterId(chapter);
        return info;
    }

    /** The upload key the server recorded for a resource of this name in the chapter, or null. */
    private String recordedKey(String chapter, String name) throws Exception {
        String[] page = new String[1];
        Map<String, String> map = new HashMap<>();
        map.put("dirId", chapter);
        // Asks only for the first result page of the chapter's resources and searches it by exact
        // name.
        HttpClient.findResourceFilePage(app, map, new PostListenner(app) {
            @Override
            protected void code2000(ResponseResult r) {
                page[0] = r.getResult();
            }
        });
        assertTrue(Host.await(() -> page[0] != null, 10000));
        JSONArray list = new JSONObject(page[0]).getJSONArray("dataList");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("name").equals(name)) {
                return list.getJSONObject(i).getString("fileKey");
            }
        }
        // No row with that name means the server recorded nothing for it.
        return null;
    }

    @Test
    public void managerUploadsInChunksTellsServerAndReportsProgressAndFinish() throws Exception {
        // 1300 × 1024 = 1,331,200 bytes of seeded data, declared with its true length below.
        File file = file("教案.docx", 1300 * 1024);
        QiNiuUploadResManager.instance().startUpload(info(1, file, String.valueOf(file.length()), "m7a-2-1"));
        // Waits for either end state, so a failed upload shows up in the assertions below rather
        // than as a timeout.
        assertTrue(Host.await(() -> events.contains("finish") || events.contains("error"), 20000));

        assertEquals("start", events.get(0));
        assertEquals("finish", events.get(events.size() - 1));
        assertFalse(events.contains("error"));
        // Progress may stop at 99 or reach 100; either counts as having reached the end.
        assertTrue(events.contains("progress 100") || events.contains("progress 99"));
        String key = recordedKey("m7a-2-1", "教案.docx");
        assertNotNull(key);
        assertTrue(key.endsWith(".docx"));
        // The recorded key must name stored bytes identical to the local file.
        assertArrayEquals(Files.readAllBytes(file.toPath()), Host.platform().uploaded(key));
    }

    @Test
    public void serverRefusingTheRecordReachesOnError() throws Exception {
        File file = file("学案.txt", 2048);
        // The declared size "1" does not match the 2048-byte file. The test expects the server to
        // refuse the record, ending the run in onError and leaving nothing under the name.
        QiNiuUploadResManager.instance().startUpload(info(2, file, "1", "m7a-2-1"));
        assertTrue(Host.await(() -> events.contains("finish") || events.contains("error"), 20000));
        assertEquals("error", events.get(events.size() - 1));
        assertEquals(null, recordedKey("m7a-2-1", "学案.txt"));
    }

    @Test
    public void batchUploadsEachFileInOrder() throws Exception {
        List<File> files = Arrays.asList(file("a.png", 3000), file("b.mp3", 5000));
        List<UploadResInfo> infos = new ArrayList<>();
        for (File f : files) {
            // Id 0 for every batch entry; the batch task is given the infos as a list, with no ids
            // of its own.
            infos.add(info(0, f, String.valueOf(f.length()), "m7a-2-1"));
        }
        List<List<String>> keys = new ArrayList<>();
        // keys::add receives the batch's whole list of upload keys once the batch ends, one call
        // per batch.
        new QiniuUploadTask().uploadFiles(infos, keys::add);
        assertTrue(Host.await(() -> !keys.isEmpty(), 20000));

        List<String> result = keys.get(0);
        // Keys come back in input order, each ending in its own file's suffix.
        assertEquals(2, result.size());
        assertTrue(result.get(0).endsWith(".png"));
        assertTrue(result.get(1).endsWith(".mp3"));
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(Files.readAllBytes(files.get(i).toPath()), Host.platform().uploaded(result.get(i)));
        }

        // a file that can't be uploaded ends the batch with null
        infos.add(0, info(0, new File(files.get(0).getParent(), "gone.png"), "0", "m7a-2-1"));
        new QiniuUploadTask().uploadFiles(infos, keys::add);
        assertTrue(Host.await(() -> keys.size() == 2, 20000));
        assertNull(keys.get(1));
    }
}
