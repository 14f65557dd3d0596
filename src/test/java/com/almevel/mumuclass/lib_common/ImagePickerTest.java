/*
 * Checks the image picker reached through its ARouter route, the PhotosDialog viewer, and the
 * camera tile in ImageSelectFragment1. setUp places three device pictures, taken out of the order
 * of their last argument, and the tests expect the grid to list them by that value, largest first.
 * Cells are rebuilt from the adapter for every check, so they show its current selection state.
 * Results are read from the picker's result intent as ImageData names.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.almevel.base.bean.ImageData;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.testpic.ImageGridActivity;
import com.almevel.mumuclass.lib_common.testpic.ImageSelectFragment1;
import com.almevel.mumuclass.lib_common.view.PhotosDialog;
import com.almevel.yuejuan.host.DevicePictures;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The image picker (ImageGridActivity, reached by its route) and the photo viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    private BaseViewActivity screen;
    private File oldest;
    private File newest;

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
        screen = Screens.screen();
        DevicePictures.install();
        // Insertion order is a, c, b, while the last argument ranks them c, b, a. So the grid
        // order asserted later cannot come from insertion order.
        oldest = DevicePictures.take("a.jpg", Color.RED, 1_000_000L);
        newest = DevicePictures.take("c.jpg", Color.BLUE, 3_000_000L);
        DevicePictures.take("b.jpg", Color.GREEN, 2_000_000L);
    }

    /** Opens the picker through its route, as a caller does, and returns it. */
    private ImageGridActivity open(boolean single) {
        // Robolectric only records the started intent. The picker is then built from that intent,
        // and request code 7 confirms the route passed the caller's code along.
        ARouter.getInstance().build("/lib/imageGrid").withBoolean("isSingle", single).navigation(screen, 7);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        return Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
    }

    private static GridView grid(ImageGridActivity picker) {
        return picker.findViewById(R.id.gridview);
    }

    private static View cell(GridView grid, int i) {
        // A null convertView makes the adapter build a new cell, so it reflects the current state
        // rather than a cached view.
        return grid.getAdapter().getView(i, null, grid);
    }

    @SuppressWarnings("unchecked")
    private static List<String> chosen(ImageGridActivity picker) {
        // The result code must be ImageGridActivity.RESULT, not a platform constant.
        assertEquals(ImageGridActivity.RESULT, shadowOf(picker).getResultCode());
        List<String> out = new ArrayList<>();
        for (ImageData d : (List<ImageData>) shadowOf(picker).getResultIntent().getSerializableExtra("list")) {
            out.add(d.getName());
        }
        return out;
    }

    @Test
    public void singleChoiceReturnsTheTappedPicture() {
        ImageGridActivity picker = open(true);
        GridView grid = grid(picker);
        // Position 0 holds the picture with the largest value (c.jpg) and position 2 the smallest
        // (a.jpg).
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(newest.getAbsolutePath(), ((ImageData) grid.getAdapter().getItem(0)).getBigUri());
        assertEquals(oldest.getAbsolutePath(), ((ImageData) grid.getAdapter().getItem(2)).getBigUri());
        // In single mode, the confirm button is invisible and no cell shows a selection marker.
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.textbtn).getVisibility());
        assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.image_grid_select).getVisibility());

        // Tapping position 1, the middle picture b.jpg, finishes the picker at once with that
        // picture alone.
        grid.performItemClick(cell(grid, 1), 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(List.of("b.jpg"), chosen(picker));
    }

    @Test
    public void multipleChoiceMarksPreviewsAndReturnsThePicked() {
        ImageGridActivity picker = open(false);
        GridView grid = grid(picker);
        // Selects a.jpg at position 2 and c.jpg at position 0, then toggles b.jpg at position 1 on
        // and off again.
        cell(grid, 2).findViewById(R.id.image_grid_select).performClick();
        cell(grid, 0).findViewById(R.id.image_grid_select).performClick();
        cell(grid, 1).findViewById(R.id.image_grid_select).performClick();
        cell(grid, 1).findViewById(R.id.image_grid_select).performClick();
        assertTrue(cell(grid, 0).findViewById(R.id.image_grid_select).isSelected());
        assertFalse(cell(grid, 1).findViewById(R.id.image_grid_select).isSelected());

        // a tap shows the picture full size; closing the preview keeps the choice
        grid.performItemClick(cell(grid, 1), 1, 1);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's image view has id 0. Its drawable loads asynchronously, so the test polls
        // for it.
        assertTrue(Host.await(() -> preview.findViewById(0) != null
                && ((ImageView) preview.findViewById(0)).getDrawable() != null, 10000));
        preview.findViewById(0).performClick();
        assertFalse(preview.isShowing());

        picker.findViewById(R.id.textbtn).performClick();
        // Only the two pictures still marked come back; b.jpg, toggled off, does not.
        assertEquals(List.of("a.jpg", "c.jpg"), chosen(picker));
    }

    @Test
    public void photoViewerPagesAndRotates() {
        String url = "http://127.0.0.1:" + Host.PLATFORM_PORT + "/files/board1.png";
        // The query string makes the second url different, giving two pages of the same picture.
        PhotosDialog viewer = new PhotosDialog(screen, List.of(url, url + "?copy=2"));
        viewer.showPhotos(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.await(() -> dialog.findViewById(0) != null
                && ((ImageView) dialog.findViewById(0)).getDrawable() != null, 10000));
        // The page's buttons are looked up in the image's parent view.
        View page = (View) dialog.findViewById(0).getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_parrent).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.save_img).getVisibility());

        page.findViewById(R.id.rotate_img).performClick();
        page.findViewById(R.id.rotate_img).performClick();
        // Two taps on rotate give 180 degrees, so each tap turns the image by 90.
        assertEquals(180f, dialog.findViewById(0).getRotation(), 0f);

        // The ViewPager is the first child of the showPhotos_viewpager container.
        ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(R.id.showPhotos_viewpager)).getChildAt(0);
        pager.setCurrentItem(1);
        assertEquals(1, viewer.getCurrentItem());
        // Page 1's image has id 1 and loads separately once that page is shown.
        assertTrue(Host.await(() -> ((ImageView) dialog.findViewById(1)).getDrawable() != null, 10000));
        dialog.findViewById(1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cameraTileAddsTheNewPhotoPicked() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageSelectFragment1 fragment = new ImageSelectFragment1();
        final int[] changes = new int[1];
        fragment.setChangeListener(() -> changes[0]++);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        GridView grid = fragment.getView().findViewById(R.id.gridView);
        // Four cells: the camera tile at position 0 plus the three device pictures.
        assertEquals(4, grid.getAdapter().getCount());
        assertTrue(((ImageData) grid.getAdapter().getItem(0)).isCamare());

        grid.performItemClick(cell(grid, 0), 0, 0);
        ShadowActivity.IntentForResult capture = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the device's camera app writes the photo where it was asked to
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        DevicePictures.write(new File(output.getPath()), Color.YELLOW, System.currentTimeMillis());
        // The result carries no data intent, so the fragment has to find the photo at the output
        // path it requested.
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null);

        // The new photo is inserted at position 1, right after the camera tile. It is already
        // selected, it is the only entry in the choose list, and the change listener has fired
        // exactly once.
        assertEquals(5, grid.getAdapter().getCount());
        ImageData photo = (ImageData) grid.getAdapter().getItem(1);
        assertEquals(output.getPath(), photo.getBigUri());
        assertTrue(cell(grid, 1).findViewById(R.id.image_grid_select).isSelected());
        assertEquals(List.of(photo), fragment.getChooseList());
        assertEquals(1, changes[0]);
    }
}
