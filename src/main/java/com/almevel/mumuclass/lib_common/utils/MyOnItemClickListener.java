/*
 * Callback for a clicked item, receiving its position and view.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.view.View;

public interface MyOnItemClickListener {
    void onItemClick(int position, View view);
}
