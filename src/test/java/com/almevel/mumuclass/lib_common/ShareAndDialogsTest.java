/*
 * Each test starts from Screens.fresh() and a new BaseViewActivity. The share tests open
 * ShareDialog and tap an entry of the popup it shows, found by tag. They then check what follows:
 * either the screen finishing and the user's points going up, or the link on the clipboard with a
 * toast. The dialog test drives four small dialogs in turn and records every callback in one list,
 * whose order is checked at the end. The last test checks that AnimationUtil adds an overlay with
 * an image to the decor view and empties it once the animation is over.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.AnimationUtil;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.mumuclass.lib_common.view.DialogOtherTwoBtn;
import com.almevel.mumuclass.lib_common.view.DownLoadVersionDialog;
import com.almevel.mumuclass.lib_common.view.PublicMenuDialog;
import com.almevel.mumuclass.lib_common.view.SelectItemDialog;
import com.almevel.mumuclass.lib_common.view.ShareDialog;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The share sheet and the small dialogs and widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndDialogsTest {

    private BaseViewActivity screen;

    @Before
    public void setUp() throws Exception {
        // Reset first, so the screen is built with no user and no textbook chosen.
        Screens.fresh();
        screen = Screens.screen();
    }

    /** Taps the entry of the share board that is showing (the stand-in tags each with its keyword). */
    private static void tapBoard(String keyword) {
        // Only the most recent popup window is searched, so this must follow the show() call that
        // opened the board. An unknown tag gives null and a NullPointerException.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewWithTag(keyword).performClick();
    }

    /** The user's total points, read through a "shared" point request for r005 (awarded once, then 0). */
    private int totalPoints() {
        // code2000 alone fills the slot; any other reply leaves it null, and the assertion below
        // fails after 10 s.
        final String[] reply = new String[1];
        Map<String, String> map = new TreeMap<>();
        map.put("userId", com.almevel.mumuclass.lib_common.base.GlobalVariable.getInstance().getUser().getUid());
        map.put("resId", "r005");
        map.put("type", "shared");
        HttpClient.addScroeAfterDown(screen, map, new PostListenner(screen) {
            @Override
            protected void code2000(ResponseResult r) {
                reply[0] = r.getResult();
            }
        });
        assertTrue(Host.await(() -> reply[0] != null, 10000));
        // totalPoint goes through String.valueOf and Double.parseDouble, so a value read as 12 or
        // as 12.0 both give 12.
        return (int) Double.parseDouble(String.valueOf(JsonUtils.mapFromJson(reply[0]).get("totalPoint")));
    }

    @Test
    public void shareReachesThePlatformPostsTheScoreAndClosesTheScreen() {
        Screens.login(screen, "student01", "Stu2024abc");
        // Taken with the same request the later check uses; if this first call itself awards
        // r005's points, they are already counted in before.
        int before = totalPoints();
        String url = "http://127.0.0.1:" + Host.PLATFORM_PORT + "/files/sample-300k.bin";
        ShareDialog.show(screen, "正数和负数课件", "一起来学", null, url, R.drawable.app_icon, "r001");
        tapBoard("WEIXIN");
        assertTrue(screen.isFinishing());

        // the share's score was posted: a share is worth 2 points (pointRules)
        assertTrue(Host.await(() -> totalPoints() == before + 2, 10000));
    }

    @Test
    public void copyLinkPutsTheUrlOnTheClipboardAndKeepsTheScreenOpen() {
        // The third argument is what copy_url puts on the clipboard.
        ShareDialog.show(screen, "课件", "一起来学", "http://127.0.0.1:1/a.png");
        tapBoard("copy_url");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:1/a.png", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Unlike a share, copying leaves the screen running.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void smallDialogsShowTheirTextsAndReportTheTap() {
        final List<String> taps = new ArrayList<>();
        DialogOtherTwoBtn twoBtn = new DialogOtherTwoBtn(screen);
        twoBtn.show();
        twoBtn.setMessage("确定删除吗？");
        twoBtn.setLeft_btn("不了");
        twoBtn.setRight_btn("删除");
        twoBtn.setRight_Ocl(v -> taps.add("right"));
        assertEquals("删除", ((TextView) twoBtn.findViewById(R.id.right_btn)).getText().toString());
        twoBtn.findViewById(R.id.right_btn).performClick();

        DownLoadVersionDialog version = new DownLoadVersionDialog(screen);
        version.show();
        version.setMessage("1.2.0：修复了若干问题");
        assertEquals("1.2.0：修复了若干问题", version.message.getText().toString());
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // Expected width is five sevenths of the display width in portrait and half of it
        // otherwise. For example, a 320 by 470 display gives 5 * 320 / 7 = 228.57, cut to 228.
        assertEquals(width < height ? (int) (5f * width / 7) : width / 2, version.getWindow().getAttributes().width);

        // the menu is an AppCompat dialog: its screens have an AppCompat theme
        ActivityController<AppCompatActivity> compat = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup(), so onCreate already sees it.
        compat.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity compatScreen = compat.setup().get();
        PublicMenuDialog menu = new PublicMenuDialog(compatScreen, "编辑", "删除") {
            @Override
            public void textClick(int count) {
                // The tap on text2 below arrives here as 1.
                taps.add("menu " + count);
            }
        };
        menu.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The parent of text1 holds both labels, read in layout order.
        assertEquals(List.of("编辑", "删除"), Screens.texts((View) shown.findViewById(R.id.text1).getParent()));
        shown.findViewById(R.id.text2).performClick();
        assertFalse(shown.isShowing());

        View anchor = new View(screen);
        // The anchor is put in the window first, so the popup has an attached view to show
        // against.
        screen.setContentView(anchor);
        SelectItemDialog periods = new SelectItemDialog(anchor, screen, bean -> taps.add(bean.getItem() + " " + bean.getCode()));
        periods.showdown();
        assertTrue(periods.isShowing());
        ListView list = periods.getContentView().findViewById(R.id.modul_class_select_date_listview);
        // The selected entry, at position 1 of the 5, is drawn in white.
        periods.setSelectedItem("本周");
        assertEquals(5, list.getAdapter().getCount());
        TextView thisWeek = list.getAdapter().getView(1, null, list).findViewById(R.id.select_date_item_tv);
        assertEquals(Color.WHITE, thisWeek.getCurrentTextColor());
        // Clicking position 2 hands its bean to the callback, giving the item 上周 with code 2, and
        // dismisses the popup.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertFalse(periods.isShowing());

        // One list serves all the dialogs, so the order shows that each callback fired once, in
        // the order tapped.
        assertEquals(List.of("right", "menu 1", "上周 2"), taps);
    }

    @Test
    public void flyingImageGoesFromStartToEndAndIsRemoved() {
        ViewGroup content = new android.widget.FrameLayout(screen);
        View start = new View(screen);
        View end = new View(screen);
        content.addView(start, new ViewGroup.LayoutParams(40, 40));
        content.addView(end, new ViewGroup.LayoutParams(40, 40));
        screen.setContentView(content);
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // Counted before move(), so the overlay it adds sits at this index.
        int before = decor.getChildCount();
        new AnimationUtil(screen, start, end).move(R.drawable.app_icon);
        ViewGroup overlay = (ViewGroup) decor.getChildAt(before);
        assertTrue(overlay.getChildAt(0) instanceof ImageView);
        // Polled over frames because the image is removed only when the animation ends; 5 s is the
        // upper bound.
        assertTrue(Screens.awaitFrames(() -> overlay.getChildCount() == 0, 5000));
    }
}
