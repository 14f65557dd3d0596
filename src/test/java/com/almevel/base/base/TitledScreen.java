/*
 * Builds in code a bar holding every title-bar view that BaseActivity's helpers look up by id, all
 * of them hidden at first. It also applies an AppCompat theme before super.onCreate.
 */
package com.almevel.base.base;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almevel.base.R;
import com.almevel.base.base.view.BaseActivity;

/** A screen as the library's users make one: an AppCompat theme and a layout with the title bar. */
public class TitledScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, because AppCompat activities throw without
        // an AppCompat theme.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(this);
        bar.addView(withId(new ImageView(this), R.id.menu_back));
        bar.addView(withId(new TextView(this), R.id.left_cancel_tv));
        bar.addView(withId(new TextView(this), R.id.title));
        bar.addView(withId(new TextView(this), R.id.right_tv));
        bar.addView(withId(new ImageButton(this), R.id.right_img));
        setContentView(bar);
    }

    private static <T extends android.view.View> T withId(T view, int id) {
        view.setId(id);
        // Starting every view as GONE lets a test check that a helper such as setTitle is what
        // makes it shown.
        view.setVisibility(android.view.View.GONE);
        return view;
    }
}
