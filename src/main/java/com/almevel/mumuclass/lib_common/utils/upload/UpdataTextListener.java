/*
 * Single-method callback interface: updateCountUI takes no arguments and returns nothing.
 */
package com.almevel.mumuclass.lib_common.utils.upload;

public interface UpdataTextListener {
    void updateCountUI();
}
