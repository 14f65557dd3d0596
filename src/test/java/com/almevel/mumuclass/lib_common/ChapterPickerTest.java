/*
 * Tests DialogSelectDir, GetFirstDirUtils, DirView and ChooseBookTextView against the book and
 * chapter data, with a teacher logged in before each test. Tree navigation is read through the
 * list rows and the breadcrumb texts in DirAndPointView's title_content, using the row helpers
 * from BookAndChapterTest. Navigation to other screens goes through ARouter, and LostRoutes.last
 * returns the Postcard last sent to a path so its extras can be checked. later advances the main
 * looper's clock so that delayed routes and callbacks fire within the test.
 */
package com.almevel.mumuclass.lib_common;

import static com.almevel.mumuclass.lib_common.BookAndChapterTest.pick;
import static com.almevel.mumuclass.lib_common.BookAndChapterTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.dirandpointview.DirAndPointView;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.utils.GetFirstDirUtils;
import com.almevel.mumuclass.lib_common.view.ChooseBookTextView;
import com.almevel.mumuclass.lib_common.view.DialogSelectDir;
import com.almevel.mumuclass.lib_common.view.DirView;
import com.almevel.yuejuan.host.Host;
import com.almevel.yuejuan.host.LostRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The chapter picker dialog, the first-unit helpers and the views that ask ARouter for the
 * book and unit screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterPickerTest {

    private BaseViewActivity screen;

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
        screen = Screens.screen();
        Screens.login(screen, "teacher01", "Tea2024abc");
    }

    /** Lets the main thread's delayed work of the next millis run. */
    static void later(long millis) {
        // idleFor moves the paused looper's clock forward and runs every task posted with a delay
        // up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> crumbs(DirAndPointView tree) {
        // The crumbs read from the book name down to the level on show.
        return Screens.texts(tree.findViewById(R.id.title_content));
    }

    @Test
    public void dialogGoesDownAndBackUpAndReportsTheChosenChapter() {
        final List<ResourceId> chosen = new ArrayList<>();
        // The anonymous subclass records each choice, and the test expects it to be called once,
        // for a leaf.
        DialogSelectDir dialog = new DialogSelectDir(screen, null, "bk-m7a", "数学七年级上册", "01", "数学") {
            @Override
            public void onSelected(ResourceId resourceId) {
                chosen.add(resourceId);
            }
        };
        dialog.show();
        DirAndPointView tree = dialog.findViewById(R.id.dir_view);
        // The list view appears only after the chapters arrive, so the test waits for it before
        // reading rows.
        assertTrue(Host.await(() -> tree.findViewById(R.id.dir_and_point_listview) != null, 10000));
        ListView list = tree.findViewById(R.id.dir_and_point_listview);
        assertEquals(2, list.getAdapter().getCount());

        pick(list, "第一章 有理数");
        pick(list, "1.2 有理数");
        // Each pick adds a crumb, and the list then shows the children of the picked row.
        assertEquals(List.of("数学七年级上册", "第一章 有理数", "1.2 有理数"), crumbs(tree));
        assertEquals(List.of("数轴", "绝对值"), rows(list));

        // a crumb is a DirTextView round its text; the tap lands on the crumb
        ((View) Screens.withText(tree.findViewById(R.id.title_content), "第一章 有理数").getParent()).performClick();
        assertEquals(List.of("1.1 正数和负数", "1.2 有理数"), rows(list));
        // onBackPressed returns false after moving up a level, and true once the tree is already
        // at the top with only the book crumb left.
        assertFalse(tree.onBackPressed());
        assertEquals(List.of("第一章 有理数", "第二章 整式的加减"), rows(list));
        assertEquals(List.of("数学七年级上册"), crumbs(tree));
        assertTrue(tree.onBackPressed());

        pick(list, "第二章 整式的加减");
        pick(list, "2.2 整式的加减");
        // Picking a leaf closes the dialog and reports the leaf together with the book and subject
        // passed to the constructor.
        assertFalse(dialog.isShowing());
        assertEquals(1, chosen.size());
        assertEquals("m7a-2-2", chosen.get(0).getDirId());
        assertEquals("2.2 整式的加减", chosen.get(0).getContent());
        assertEquals("bk-m7a", chosen.get(0).getBookId());
        assertEquals("数学", chosen.get(0).getSubjectName());
    }

    @Test
    public void dialogWithAllItemOffersTheWholeBook() {
        final List<ResourceId> chosen = new ArrayList<>();
        // The trailing true adds a 全部 row after the units.
        DialogSelectDir dialog = new DialogSelectDir(screen, null, "bk-c7a", "语文七年级上册", "02", "语文", true) {
            @Override
            public void onSelected(ResourceId resourceId) {
                chosen.add(resourceId);
            }
        };
        dialog.show();
        View tree = dialog.findViewById(R.id.dir_view);
        assertTrue(Host.await(() -> tree.findViewById(R.id.dir_and_point_listview) != null, 10000));
        ListView list = tree.findViewById(R.id.dir_and_point_listview);
        assertEquals(List.of("第一单元", "第二单元", "全部"), rows(list));
        pick(list, "全部");
        // Choosing 全部 reports the book with no chapter id.
        assertEquals("", chosen.get(0).getDirId());
        assertEquals("bk-c7a", chosen.get(0).getBookId());
    }

    @Test
    public void firstUnitIsTheFirstLeafAndDirViewShowsAndKeepsIt() {
        final List<DirOrPointBean> first = new ArrayList<>();
        // Construction alone starts the lookup, and the callback receives the tree and its first
        // leaf, which is the first unit's first point.
        new GetFirstDirUtils(screen, "bk-c7a") {
            @Override
            protected void onCallBack(List<DirOrPointBean> beans, DirOrPointBean leaf) {
                first.add(leaf);
            }
        };
        assertTrue(Host.await(() -> !first.isEmpty(), 10000));
        assertEquals("c7a-u1-1-a", first.get(0).getNodeId());

        // a book chosen without a chapter: DirView picks the book's first unit and keeps it
        ResourceId.saveResourceId(new ResourceId("语文", "02", "bk-c7a", "语文七年级上册", "", ""));
        final int[] changes = new int[1];
        DirView dirView = new DirView(screen);
        // The change listener counts each time the view settles on a unit. Here it counts once,
        // after the view finds and saves the first leaf.
        dirView.setOnChangeListener(() -> changes[0]++, 1);
        assertTrue(Host.await(() -> changes[0] == 1, 10000));
        assertEquals("字词积累", ((TextView) dirView.getChildAt(0)).getText().toString());
        // The unit that was found is saved back into the ResourceId stored for the book.
        assertEquals("c7a-u1-1-a", ResourceId.findByBookId("bk-c7a").getDirId());

        DirView again = new DirView(screen);
        again.setOnChangeListener(() -> changes[0]++, 1);
        // The saved unit is already in place for the second view, and 100 ms of looper time is
        // enough for its one change.
        later(100);
        assertEquals(2, changes[0]);
        assertEquals("字词积累", ((TextView) again.getChildAt(0)).getText().toString());

        // Tapping the unit name routes to /lib/ChoiceUnit and passes the current ResourceId as an
        // extra.
        again.getChildAt(0).performClick();
        Postcard unit = LostRoutes.last("/lib/ChoiceUnit");
        assertEquals("c7a-u1-1-a", ((ResourceId) unit.getExtras().getSerializable("resourceId")).getDirId());

        ResourceId picked = new ResourceId("语文", "02", "bk-c7a", "语文七年级上册", "c7a-u2-6", "6 散步");
        // A DIR_CODE result with RESULT_OK replaces the unit on show and counts as a third change.
        again.onActivityResult(DirView.DIR_CODE, Activity.RESULT_OK, new Intent().putExtra("resourceId", picked));
        assertEquals("6 散步", ((TextView) again.getChildAt(0)).getText().toString());
        assertEquals(3, changes[0]);
    }

    @Test
    public void withoutABookTheViewsAskForTheBookScreen() {
        final List<ResourceId> defaults = new ArrayList<>();
        ChooseBookTextView chooseBook = new ChooseBookTextView(screen);
        chooseBook.setOnChooseListener(new ChooseBookTextView.ChooseListener() {
            @Override
            public void chooseResult(ResourceId resourceId) {
            }

            @Override
            public void onSuccess(ResourceId resourceId) {
                defaults.add(resourceId);
            }
        }, 2);
        // With no book chosen, getStuYear shows a toast, reports null through onSuccess and routes
        // to the book screen only after a delay.
        chooseBook.getStuYear();
        assertEquals("请选择课本", ShadowToast.getTextOfLatestToast());
        assertNull(defaults.get(0));
        later(300);
        Postcard book = LostRoutes.last("/lib/ChoiceBook");
        // yearType carries the 2 passed to setOnChooseListener, while the DirView below is set
        // with 1 and sends 1.
        assertEquals(2, book.getExtras().getInt("yearType"));
        assertEquals(2, book.getExtras().getInt("startType"));

        DirView dirView = new DirView(screen);
        dirView.setOnChangeListener(() -> { }, 1);
        // A DirView with no book saved shows its own toast as soon as the listener is set, and
        // routes after up to 200 ms.
        assertEquals("请选择课本章节", ShadowToast.getTextOfLatestToast());
        later(200);
        assertEquals(1, LostRoutes.last("/lib/ChoiceBook").getExtras().getInt("yearType"));

        // A tap routes at once, with no looper time needed, and the view stays visible.
        chooseBook.performClick();
        assertEquals(2, LostRoutes.last("/lib/ChoiceBook").getExtras().getInt("yearType"));
        assertEquals(View.VISIBLE, chooseBook.getVisibility());
    }
}
