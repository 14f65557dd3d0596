// Stand-in for the Umeng share SDK's ShareAction. open() shows the share board as a popup of
// plain text entries (the display list's platforms, then the added buttons), each tagged with its
// keyword (a platform's name such as "WEIXIN", or an added button's keyword); tapping one closes
// the board and calls the board callback. share() sends nothing anywhere: it prints the share
// (platform, title, url, text, image) and reports success to the UMShareListener.
package com.umeng.socialize;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private final List<SnsPlatform> entries = new ArrayList<>();
    private PopupWindow board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    /** Puts these platforms on the board, in this order, ahead of any added buttons. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        List<SnsPlatform> buttons = new ArrayList<>();
        for (SnsPlatform p : entries) {
            if (p.mPlatform == null) {
                buttons.add(p);
            }
        }
        entries.clear();
        for (SHARE_MEDIA m : platforms) {
            entries.add(new SnsPlatform(m.name(), m.name(), m));
        }
        entries.addAll(buttons);
        return this;
    }

    /** Adds a custom board entry; tapping it calls the board callback with a null platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // Only the show word and keyword are kept here. The icon and grayIcon names, which the
        // Umeng SDK draws on the board button, are ignored, so the entry shows as plain text.
        entries.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** Records the share for the chosen platform and reports the outcome to the callback. */
    public void share() {
        if (platform == null) {
            if (callback != null) {
                callback.onError(null, new IllegalStateException("no share platform chosen"));
            }
            return;
        }
        System.out.println("ShareAction stand-in shared: " + platform + " title=" + title + " url=" + targetUrl
                + " text=" + text + " image=" + media);
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    /** Shows the share board over the bottom of the activity. */
    public void open(ShareBoardConfig config) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final SnsPlatform entry : entries) {
            TextView item = new TextView(activity);
            item.setText(entry.mShowWord);
            item.setTag(entry.mKeyword);
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(entry);
                }
            });
            list.addView(item);
        }
        board = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (config != null && config.getOnDismissListener() != null) {
            board.setOnDismissListener(config.getOnDismissListener());
        }
        board.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void choose(SnsPlatform entry) {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
        if (boardListener != null) {
            boardListener.onclick(entry, entry.mPlatform);
        } else if (entry.mPlatform != null) {
            setPlatform(entry.mPlatform).share();
        }
    }
}
