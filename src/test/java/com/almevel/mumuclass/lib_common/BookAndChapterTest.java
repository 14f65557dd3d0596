/*
 * Drives the textbook and chapter chooser end to end under Robolectric. A SelectBookAndDirView
 * header starts ChangeBookAndDirActivity for a result, and the test builds that activity from the
 * recorded intent. It then taps rows in the chooser's book and chapter lists and hands the result
 * intent back to the header by hand. Each test starts from Screens.fresh and logs in a teacher or
 * a student, and Host.await waits for lists that load in the background. The static rows and pick
 * helpers read and tap list rows by their text, and ChapterPickerTest reuses them.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.seleceUnit.ChangeBookAndDirActivity;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.view.ChooseBookTextView;
import com.almevel.mumuclass.lib_common.view.SelectBookAndDirView;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The textbook and chapter chooser (SelectBookAndDirView, ChangeBookAndDirActivity,
 * DirAndPointView) against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookAndChapterTest {

    private BaseViewActivity screen;

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
        screen = Screens.screen();
    }

    /** Opens the chooser as the header does, and returns the chooser's screen. */
    private ChangeBookAndDirActivity open(SelectBookAndDirView header) {
        // Robolectric records the start instead of launching the chooser. The request code is
        // checked so that the same REQUESTCODE can later be handed back to the header.
        header.findViewById(R.id.select_book_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectBookAndDirView.REQUESTCODE, started.requestCode);
        // The chooser is built from the recorded intent, which gives it the same extras the header
        // sent.
        return Robolectric.buildActivity(ChangeBookAndDirActivity.class, started.intent).setup().get();
    }

    private static ListView books(Activity chooser) {
        return chooser.findViewById(R.id.bookListView);
    }

    /** The list of the chapter level on show. */
    private static ListView chapters(Activity chooser) {
        // The chapter list is looked up inside dir_view on every call, because it may not exist
        // until the chapters load; callers check it for null before use.
        return chooser.findViewById(R.id.dir_view).findViewById(R.id.dir_and_point_listview);
    }

    /** Each row's name (a book row is its text, a chapter row its title). */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built afresh from the adapter with no convert view, so the text comes
            // from the adapter's data and not from views on screen.
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row.findViewById(R.id.item_title_tv);
            // Chapter rows contain an item_title_tv, while book rows have none because the row
            // itself is the TextView.
            out.add((title != null ? title : (TextView) row).getText().toString());
        }
        return out;
    }

    static void pick(ListView list, String text) {
        List<String> rows = rows(list);
        // The whole row text must match, and indexOf takes the first row when names repeat.
        int i = rows.indexOf(text);
        assertTrue(text + " not in " + rows, i >= 0);
        // The click passes a freshly built row and uses the position as the id too.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    @Test
    public void teacherPicksBookAndChapterAndHeaderShowsThem() {
        Screens.login(screen, "teacher01", "Tea2024abc");
        SelectBookAndDirView header = new SelectBookAndDirView(screen);
        screen.setContentView(header);
        final List<ResourceId> chosen = new ArrayList<>();
        header.setListener(chosen::add);
        // No book has been saved for this user yet, so the header shows the choose-textbook
        // prompt.
        assertEquals("请选择教材", ((TextView) header.findViewById(R.id.selec_book_tv)).getText().toString());

        ChangeBookAndDirActivity chooser = open(header);
        // The teacher gets four books across two subjects, once they have loaded.
        assertTrue(Host.await(() -> books(chooser).getAdapter().getCount() == 4, 10000));
        assertEquals(List.of("数学 > 数学七年级上册", "数学 > 数学七年级下册", "语文 > 语文七年级上册", "语文 > 语文七年级下册"),
                rows(books(chooser)));

        pick(books(chooser), "数学 > 数学七年级上册");
        // Picking a book hides the book list and loads that book's top-level chapters.
        assertTrue(Host.await(() -> chapters(chooser) != null && chapters(chooser).getAdapter().getCount() == 2, 10000));
        assertEquals(View.GONE, books(chooser).getVisibility());
        assertEquals(List.of("第一章 有理数", "第二章 整式的加减"), rows(chapters(chooser)));
        // Three picks walk down through chapter, section and point, and only the pick of the leaf
        // finishes the chooser.
        pick(chapters(chooser), "第一章 有理数");
        pick(chapters(chooser), "1.1 正数和负数");
        assertFalse(chooser.isFinishing());
        pick(chapters(chooser), "正数和负数的概念");

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The chooser's result intent is passed back by hand. The header then shows subject>book
        // without spaces, and the leaf's name as the chapter.
        header.onActivityResult(SelectBookAndDirView.REQUESTCODE, shadowOf(chooser).getResultIntent());
        assertEquals("数学>数学七年级上册", ((TextView) header.findViewById(R.id.selec_book_tv)).getText().toString());
        assertEquals("正数和负数的概念", ((TextView) header.findViewById(R.id.select_dir_tv)).getText().toString());
        assertEquals(1, chosen.size());
        // The listener gets exactly one ResourceId, which holds the leaf's id and the book's id.
        assertEquals("m7a-1-1-1", chosen.get(0).getDirId());
        assertEquals("bk-m7a", chosen.get(0).getBookId());
    }

    /** The textbook chosen on the book screen (/lib/ChoiceBook, not in this code base) comes back to ChooseBookTextView. */
    private void chooseBook(String subjectId, String subjectName, String bookId, String bookName) {
        // Sends ChooseBookTextView the extras the book screen returns, then checks that the view
        // shows the book name and that the listener got the book id.
        ChooseBookTextView chooseBook = new ChooseBookTextView(screen);
        final List<ResourceId> results = new ArrayList<>();
        chooseBook.setOnChooseListener(new ChooseBookTextView.ChooseListener() {
            @Override
            public void chooseResult(ResourceId resourceId) {
                results.add(resourceId);
            }

            @Override
            public void onSuccess(ResourceId resourceId) {
            }
        }, 1);
        chooseBook.onActivityResult(ChooseBookTextView.request_code, Activity.RESULT_OK, new Intent()
                .putExtra("subjectId", subjectId).putExtra("subjectName", subjectName)
                .putExtra("bookId", bookId).putExtra("bookName", bookName));
        assertEquals(bookName, chooseBook.getText().toString());
        assertEquals(bookId, results.get(0).getBookId());
    }

    @Test
    public void studentSeesTheChosenSubjectsBooksWithTheChosenBookOpen() {
        Screens.login(screen, "student01", "Stu2024abc");
        chooseBook("02", "语文", "bk-c7b", "语文七年级下册");
        // The choice also fills the static BaseApplication.subjectId.
        assertEquals("02", BaseApplication.subjectId);

        SelectBookAndDirView header = new SelectBookAndDirView(screen);
        screen.setContentView(header);
        // A new header picks up the saved book but has no chapter yet, so it shows the chapter
        // prompt.
        assertEquals("语文>语文七年级下册", ((TextView) header.findViewById(R.id.selec_book_tv)).getText().toString());
        assertEquals("请选择章节", ((TextView) header.findViewById(R.id.select_dir_tv)).getText().toString());

        ChangeBookAndDirActivity chooser = open(header);
        // The student sees only the chosen subject's two books. The chooser opens the saved book's
        // chapters straight away, with the chapter view and the switch arrow visible.
        assertTrue(Host.await(() -> books(chooser).getAdapter().getCount() == 2
                && chapters(chooser) != null && chapters(chooser).getAdapter().getCount() == 2, 10000));
        assertEquals(List.of("语文 > 语文七年级上册", "语文 > 语文七年级下册"), rows(books(chooser)));
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.dir_view).getVisibility());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.image_next).getVisibility());

        // Tapping the book name brings the book list back, and picking another book hides it again
        // and renames the book line.
        chooser.findViewById(R.id.bookName_parent).performClick();
        assertEquals(View.VISIBLE, books(chooser).getVisibility());
        pick(books(chooser), "语文 > 语文七年级上册");
        assertTrue(Host.await(() -> books(chooser).getVisibility() == View.GONE, 10000));
        assertEquals("语文 > 语文七年级上册", ((TextView) chooser.findViewById(R.id.bookName_tv)).getText().toString());
    }

    @Test
    public void teacherInASubjectWithOneBookOfTheTermGetsItOpenedAndCannotSwitch() {
        Screens.login(screen, "teacher01", "Tea2024abc");
        chooseBook("01", "数学", "bk-m7b", "数学七年级下册");
        // This study period is stored before the header is built, and with it the chooser lists
        // only one book.
        SaveDate.getInstence(screen).setStudyPeriod("002");
        SelectBookAndDirView header = new SelectBookAndDirView(screen);
        screen.setContentView(header);

        ChangeBookAndDirActivity chooser = open(header);
        assertTrue(Host.await(() -> books(chooser).getAdapter().getCount() == 1
                && chapters(chooser) != null && chapters(chooser).getAdapter().getCount() == 2, 10000));
        assertEquals(List.of("第五章 相交线与平行线", "第六章 实数"), rows(chapters(chooser)));
        assertEquals("数学 > 数学七年级下册", ((TextView) chooser.findViewById(R.id.bookName_tv)).getText().toString());
        // With a single book, the switch arrow is INVISIBLE and the book name has no click
        // listener, so the book cannot be changed.
        assertEquals(View.INVISIBLE, chooser.findViewById(R.id.image_next).getVisibility());
        assertFalse(chooser.findViewById(R.id.bookName_parent).hasOnClickListeners());
    }
}
