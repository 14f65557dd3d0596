/*
 * Draws a CompletedView at 25 per cent into a real bitmap and reads pixels back to check that the
 * red progress arc covers only the first quarter, clockwise from the top.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.almevel.mumuclass.lib_common.view.CompletedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * CompletedView draws its progress as a share of the ring (real drawing, so the pixels are
 * read back). Kept apart from the tests that start the platform stand-in: this one runs in a
 * sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressRingTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void progressRingFillsItsShareFromTwelveOClock() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.radius, "50px")
                .addAttribute(R.attr.strokeWidth, "10px")
                .addAttribute(R.attr.circleColor, "#FFFFFF")
                .addAttribute(R.attr.ringColor, "#FF0000")
                .addAttribute(R.attr.ringBgColor, "#0000FF")
                .build();
        CompletedView ring = new CompletedView(RuntimeEnvironment.getApplication(), attrs);
        ring.setType(CompletedView.type_STROKE);
        ring.setText("25%", "完成");
        ring.setProgress(25);
        // draw works within the bounds set here, which put the ring's centre at (60, 60), the
        // point the pixel checks measure from.
        ring.layout(0, 0, 120, 120);
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        // Each sampled point lies 32 px across and 32 px up or down from the centre, about 45.3 px
        // away and so on the ring; (92, 28) is 45 degrees clockwise from twelve o'clock, inside
        // the finished quarter.
        ring.draw(new Canvas(bitmap));
        // the ring is 45 px from the centre (60, 60): the first quarter is done, the rest not
        assertEquals(Color.RED, bitmap.getPixel(60 + 32, 60 - 32));
        // (28, 28) is at 315 degrees and (92, 92) at 135 degrees, both past the quarter, so they
        // must show the background colour.
        assertEquals(Color.BLUE, bitmap.getPixel(60 - 32, 60 - 32));
        assertEquals(Color.BLUE, bitmap.getPixel(60 + 32, 60 + 32));
    }
}
