/*
 * Attaches a ResChooseTypeView to a fresh screen and drives its ResTypePopupWindow, reading the
 * options, the selected one and the reported codes back from the popup's grid. Every pick goes
 * through tap, which waits for the popup to close. Each code the filter reports is collected in
 * codes, in order.
 */
package com.almevel.mumuclass.lib_common;

import static com.almevel.mumuclass.lib_common.ChapterPickerTest.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.view.ResChooseTypeView;
import com.almevel.mumuclass.lib_common.view.ResTypePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The resource type filter (ResChooseTypeView with ResTypePopupWindow).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTypeTest {

    private BaseViewActivity screen;
    private ResChooseTypeView filter;
    /**
     * The listener appends each code it receives, so the list shows the sequence of changes.
     */
    private final List<String> codes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
        screen = Screens.screen();
        filter = new ResChooseTypeView(screen);
        screen.setContentView(filter);
        filter.setOnChangeListener(codes::add);
    }

    /** Opens the type popup from the filter and returns its options' names, in order. */
    private Dialog open() {
        // The filter's first child is its label; tapping it shows the popup, and the latest dialog
        // must be that popup, already showing.
        filter.getChildAt(0).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof ResTypePopupWindow && popup.isShowing());
        return popup;
    }

    private static List<String> options(Dialog popup) {
        return Screens.texts(popup.findViewById(R.id.mGridLayout));
    }

    private static String selected(Dialog popup) {
        // Returns the first option whose view is selected, or null if none is.
        View grid = popup.findViewById(R.id.mGridLayout);
        for (String name : options(popup)) {
            if (Screens.withText(grid, name).isSelected()) {
                return name;
            }
        }
        return null;
    }

    private static void tap(Dialog popup, String name) {
        Screens.withText(popup.findViewById(R.id.mGridLayout), name).performClick();
        // The popup closes shortly after the tap, so the test waits 100 ms before checking.
        later(100);
        assertFalse(popup.isShowing());
    }

    @Test
    public void chosenTypeIsReportedByItsCode() {
        assertEquals("全部类型", ((TextView) filter.getChildAt(0)).getText().toString());
        Dialog popup = open();
        assertEquals(List.of("全部类型", "教案", "课件", "学案", "试卷", "素材", "微课", "其他"), options(popup));
        assertEquals("全部类型", selected(popup));
        tap(popup, "课件");
        assertEquals("课件", ((TextView) filter.getChildAt(0)).getText().toString());
        // The label shows the chosen name, while getChooseType gives its code.
        assertEquals("C003", filter.getChooseType());

        tap(open(), "全部类型");
        // Going back to all types reports an empty code, and each pick reached the listener once.
        assertEquals(List.of("C003", ""), codes);
        assertEquals("", filter.getChooseType());
    }

    @Test
    public void hiddenTypeIsLeftOutAndTheOthersKeepTheirCodes() {
        // Hiding index 1 removes the second option, which is absent from the list below.
        filter.setHidden(1);
        Dialog popup = open();
        assertEquals(List.of("全部类型", "课件", "学案", "试卷", "素材", "微课", "其他"), options(popup));
        tap(popup, "试卷");
        // The remaining options keep their own codes even though their positions shift.
        assertEquals("C006", filter.getChooseType());
        // Reopening the popup marks the previous choice as selected.
        assertEquals("试卷", selected(open()));
    }
}
