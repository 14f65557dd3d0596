/*
 * Callback for a tab click at a given position that returns a boolean.
 */
package com.almevel.mumuclass.lib_common.view.viewpager;

public interface TabClickListener {
    boolean onTabClick(int position);
}
