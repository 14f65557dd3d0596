// Stand-in for the Umeng share SDK's ShareBoardConfig: settings of the share board popup.
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

public class ShareBoardConfig {

    private PopupWindow.OnDismissListener dismissListener;

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Read by ShareAction.open when it shows the board. */
    public PopupWindow.OnDismissListener getOnDismissListener() {
        return dismissListener;
    }
}
