/*
 * Builds SemesterTypeView headers on a fresh screen and feeds them school years from each source:
 * a teacher's years by type, a student's years, or none. The counter loaded and the changes list
 * are shared by every header in a test. Later headers therefore wait for the counter's next value,
 * and changes shows reports from all of them in order. choose picks from whichever year or term
 * dialog is showing and waits for it to close.
 */
package com.almevel.mumuclass.lib_common;

import static com.almevel.mumuclass.lib_common.ChapterPickerTest.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.view.SemesterDialog;
import com.almevel.mumuclass.lib_common.view.SemesterTypeView;
import com.almevel.mumuclass.lib_common.view.XueqiDialog;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The school year and term picker (SemesterTypeView with SemesterDialog and XueqiDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolYearTest {

    private BaseViewActivity screen;
    /**
     * Each entry is the year text and a code joined by "/". A term picked before any year has
     * loaded gives an empty text.
     */
    private final List<String> changes = new ArrayList<>();
    /**
     * Counts onSuccess calls across all headers in a test, so awaits use 1, 2, 3 in turn.
     */
    private int loaded;

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
        screen = Screens.screen();
    }

    private SemesterTypeView header() {
        // Each call makes a new header and sets it as the content, replacing the previous one.
        SemesterTypeView view = new SemesterTypeView(screen, null);
        screen.setContentView(view);
        view.setOnChangeListener(new SemesterTypeView.OnChangeListener() {
            @Override
            public void onChange(String text, String code) {
                changes.add(text + "/" + code);
            }

            @Override
            public void onSuccess() {
                loaded++;
            }
        });
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps choice i of the picker in front; it closes a moment later. */
    private static void choose(Class<? extends Dialog> type, int i) {
        // The latest dialog must be of the expected picker type and showing; item i is clicked
        // with position and id both i.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        GridView grid = dialog.findViewById(R.id.semester_grid_view);
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        later(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void teacherLoadsYearsAndReportsYearAndTermChanges() {
        Screens.login(screen, "teacher01", "Tea2024abc");
        SemesterTypeView view = header();
        // The labels are read only after onSuccess fires, since the years arrive from the
        // platform.
        view.initListData(SemesterTypeView.TYPE_BEFORE);
        assertTrue(Host.await(() -> loaded == 1, 10000));
        assertEquals("2024-2025学年", text(view, R.id.semester_select_tv));
        assertEquals("2024", view.getChooseType());
        assertEquals("下学期", text(view, R.id.xueqi_select_tv));

        view.findViewById(R.id.semester_select_tv).performClick();
        choose(SemesterDialog.class, 0);
        assertEquals("2023-2024学年", text(view, R.id.semester_select_tv));
        // getChooseType gives the year's code, which differs from the label text.
        assertEquals("2023", view.getChooseType());

        view.findViewById(R.id.xueqi_select_tv).performClick();
        choose(XueqiDialog.class, 0);
        assertEquals("上学期", text(view, R.id.xueqi_select_tv));
        assertEquals("001", view.getStudyPeriod());
        // A year change reports the year text with the current term's code, 002 here, and a term
        // change reports the same year with the new term code. The initial load adds nothing to
        // the list.
        assertEquals(List.of("2023-2024学年/002", "2023-2024学年/001"), changes);
    }

    @Test
    public void eachSourceGivesItsYearsAndOneYearOpensNoPicker() {
        Screens.login(screen, "student01", "Stu2024abc");
        SemesterTypeView unloaded = header(); // a term chosen before the years load
        unloaded.findViewById(R.id.xueqi_select_tv).performClick();
        // With no year loaded yet, the term pick reports an empty year text with the code 001.
        choose(XueqiDialog.class, 0);
        assertEquals(List.of("/001"), changes);

        SemesterTypeView student = header();
        student.initStuData();
        assertTrue(Host.await(() -> loaded == 1, 10000));
        assertEquals("2024-2025学年", text(student, R.id.semester_select_tv));

        // Logging in again as a teacher switches the user for the class and subject sources that
        // follow.
        Screens.login(screen, "teacher01", "Tea2024abc");
        SemesterTypeView byClass = header();
        byClass.initListData(SemesterTypeView.TYPE_CREATE_TASK);
        // loaded reaches 2 because the counter is shared with the student header above.
        assertTrue(Host.await(() -> loaded == 2, 10000));
        byClass.findViewById(R.id.semester_select_tv).performClick();
        choose(SemesterDialog.class, 0);
        assertEquals("2023", byClass.getChooseType());

        // the teacher's textbooks are all of 2024: one year, nothing to choose
        SemesterTypeView bySubject = header();
        bySubject.initListData(SemesterTypeView.TYPE_BK);
        assertTrue(Host.await(() -> loaded == 3, 10000));
        assertEquals("2024", bySubject.getChooseType());
        // With only one year, tapping the year label must open no dialog, so the latest dialog
        // stays the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        bySubject.findViewById(R.id.semester_select_tv).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());

        SemesterTypeView none = header();
        none.initListData(SemesterTypeView.TYPE_NOW);
        // TYPE_NOW is checked without waiting: the header is already hidden and has no year code.
        assertEquals(View.GONE, none.getVisibility());
        assertEquals("", none.getChooseType());
    }
}
