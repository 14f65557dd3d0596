/*
 * Declares a single callback, updateCountUI, with no arguments or result.
 */
package com.almevel.base.util.upload;

public interface UpdataTextListener {
    void updateCountUI();
}
