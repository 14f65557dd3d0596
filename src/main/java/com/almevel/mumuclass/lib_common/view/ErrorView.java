/*
 * A plain FrameLayout with only the code constructor; without an (AttributeSet) constructor it
 * cannot be inflated from XML.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The empty state DirAndPointView.setEmptyView takes; nothing in this code base makes one.
 */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context) {
        super(context);
    }
}
