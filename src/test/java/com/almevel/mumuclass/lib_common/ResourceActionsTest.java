/*
 * Drives ResMorePopWindow for a student against the Host platform. The resource comes from the
 * chapter's resource list. A shared ResPreviewBean carries the favourite and like state from one
 * menu to the next. Routes are read back from LostRoutes, toasts from ShadowToast, and download
 * progress from DownLoadUtil's stored record. Each tap closes its menu, so every step opens a new
 * one with the same preview and bean.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.almevel.base.bean.DataBean;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.downfile.DownLoadUtil;
import com.almevel.mumuclass.lib_common.entity.ResPreviewBean;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.mumuclass.lib_common.view.ResMorePopWindow;
import com.almevel.yuejuan.host.Host;
import com.almevel.yuejuan.host.LostRoutes;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The resource actions menu (ResMorePopWindow): favourite, like, comment routes, download.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceActionsTest {

    private BaseViewActivity screen;
    private User user;

    @Before
    public void setUp() throws Exception {
        // Screens.fresh() comes first so that state left by earlier tests is reset before the
        // screen and the login.
        Screens.fresh();
        screen = Screens.screen();
        // The user is kept because the comment-list route must carry its uid.
        user = Screens.login(screen, "student01", "Stu2024abc");
    }

    /** The resource as the resource list of its chapter gives it. */
    private DataBean resource(String dirId, String uid) throws Exception {
        final String[] page = new String[1];
        Map<String, String> map = new HashMap<>();
        map.put("bookId", "bk-m7a");
        map.put("dirId", dirId);
        map.put("curPage", "1");
        map.put("recordsPerpage", "10");
        // Asks for page 1 with ten records for the chapter. A resource not on that first page ends
        // in the AssertionError below.
        HttpClient.findResourceFilePage(screen, MapUtils.getMap(map), new PostListenner(screen) {
            @Override
            protected void code2000(ResponseResult r) {
                page[0] = r.getResult();
            }
        });
        assertTrue(Host.await(() -> page[0] != null, 10000));
        for (DataBean bean : JsonUtils.listFromJson(new JSONObject(page[0]).getJSONArray("dataList").toString(), DataBean.class)) {
            if (bean.getUid().equals(uid)) {
                return bean;
            }
        }
        throw new AssertionError(uid + " not listed");
    }

    private ResMorePopWindow menu(ResPreviewBean preview, DataBean bean) {
        // The menu is built around the given preview and bean, so any state it writes back is
        // visible to the test and to the next menu.
        ResMorePopWindow menu = new ResMorePopWindow(screen, preview, bean, 0);
        menu.show();
        return menu;
    }

    private static String text(Dialog menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        // Polls the text of the latest toast for up to 10 seconds; the expected text is the
        // failure message.
        assertTrue(text, Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void favouriteLikeAndCommentRoutes() throws Exception {
        DataBean bean = resource("m7a-1-1-1", "r001");
        ResPreviewBean preview = new ResPreviewBean();
        // A favourites value of "0" starts the resource as not favourited, so the first label
        // reads as the add action.
        preview.setFavorites("0");

        ResMorePopWindow menu = menu(preview, bean);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lin1).getVisibility());
        assertEquals("收藏", text(menu, R.id.res_preview_collection_tv));
        menu.findViewById(R.id.lin1).performClick();
        // The menu closes at once on the tap, while the server reply arrives later, hence the
        // toast wait.
        assertFalse(menu.isShowing());
        awaitToast("收藏成功");
        assertEquals("1", preview.getFavorites());
        assertNotNull(preview.getFaId());

        // The same preview now holds "1" and a faId, so the new menu offers to cancel the
        // favourite.
        menu = menu(preview, bean);
        assertEquals("取消收藏", text(menu, R.id.res_preview_collection_tv));
        menu.findViewById(R.id.lin1).performClick();
        awaitToast("取消收藏成功");
        assertEquals("0", preview.getFavorites());

        menu(preview, bean).findViewById(R.id.lin2).performClick();
        awaitToast("点赞成功");
        // The like count on the preview goes from 0 to 1 here, then back to 0 after the cancel.
        assertEquals(1, preview.getLikeTime());
        menu = menu(preview, bean);
        assertEquals("取消点赞", text(menu, R.id.res_preview_like_tv));
        menu.findViewById(R.id.lin2).performClick();
        awaitToast("取消点赞成功");
        assertEquals(0, preview.getLikeTime());

        menu(preview, bean).findViewById(R.id.lin3).performClick();
        // LostRoutes.last returns the latest postcard sent to the path. The comment list gets the
        // resource's uid, its shared id and the user's uid.
        Postcard list = LostRoutes.last("/res/resCommentList");
        assertEquals("r001", list.getExtras().getString("resId"));
        assertEquals("sh-r001", list.getExtras().getString("sharedId"));
        assertEquals(user.getUid(), list.getExtras().getString("userId"));
        menu(preview, bean).findViewById(R.id.lin4).performClick();
        Postcard comment = LostRoutes.last("/res/resComment");
        assertEquals("正数和负数课件", comment.getExtras().getString("resName"));
        // The comment route carries the resource name and no "bean" extra.
        assertNull(comment.getExtras().getSerializable("bean"));
    }

    @Test
    public void downloadStartsFromTheMenu() throws Exception {
        DataBean bean = resource("m7a-1-2-1", "r002");
        // The file is served through SlowLink, which the try block closes; the test relies on the
        // download still running when the second menu is opened.
        try (SlowLink link = new SlowLink("http://127.0.0.1:" + Host.PLATFORM_PORT + "/")) {
            // Only the path after the host is kept, so the same file is fetched through the link's
            // URL.
            bean.setFileLocation(link.url(bean.getFileLocation().replaceFirst("http://[^/]+/", "")));
            ResMorePopWindow menu = menu(new ResPreviewBean(), bean);
            assertEquals("下载源文件", text(menu, R.id.res_down_load_tv));
            menu.findViewById(R.id.lin5).performClick();
            // the host's network is mobile data: WifiUtil asks first
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("当前为移动网络，是否继续下载？", shadowOf(ask).getMessage().toString());
            // Confirming the mobile-network prompt is what lets the download start.
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(Host.await(() -> DownLoadUtil.findSQLFileInfo("r002") != null, 10000));
            // A finished code of 1 goes with a download in progress, and the reopened menu then
            // offers to pause it.
            assertEquals(1, DownLoadUtil.findSQLFileInfo("r002").getFinishedCode());
            menu = menu(new ResPreviewBean(), bean);
            assertEquals("暂停下载", text(menu, R.id.res_down_load_tv));
            menu.findViewById(R.id.lin5).performClick();
            // Tapping the same item again must move the stored record off code 1.
            assertTrue(Host.await(() -> DownLoadUtil.findSQLFileInfo("r002").getFinishedCode() != 1, 10000));
        }
    }
}
