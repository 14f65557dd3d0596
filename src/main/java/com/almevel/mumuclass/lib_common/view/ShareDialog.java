/*
 * Builds and opens a share board through the Umeng share library, offering four social platforms
 * plus a custom copy-link button. The three static entry points differ in what happens afterwards.
 * Each one attaches a title, text, target URL and image to one ShareAction. A click on the board
 * either copies the URL to the clipboard or hands the action to the chosen platform. The first
 * show closes the host activity and sends a wk_finish broadcast after every outcome. show1 leaves
 * the activity open and only calls addScore on success. The Activity overload always uses the app
 * icon and reports only errors.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class ShareDialog {
    Context context;


    /**
     * context must be an Activity, because it is cast for ShareAction and for finish(). resId is
     * what addScore reports after a successful share, and imageRedId is used only when imageUrl is
     * null or empty.
     */
    public static void show(Context context, String title, String content, String imageUrl, String url, int imageRedId, String resId) {

        com.umeng.socialize.media.UMImage umImage = null;
        // Picks the image source. A value starting with http (https included) is loaded as a
        // remote URL, any other non-empty value as a local file path, and null or empty falls back
        // to the drawable id; for example a path like /sdcard/cover.png becomes a File-based
        // image.
        if (imageUrl != null && imageUrl.startsWith("http")) {
            umImage = new UMImage(context, imageUrl);
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                umImage = new UMImage(context, new File(imageUrl));
            } else {
                umImage = new UMImage(context, imageRedId);
            }
        }

        ShareBoardConfig config = new ShareBoardConfig();
        // Dismissing the board runs the same exit steps as a finished share: startRes, a wk_finish
        // broadcast, then finishing the host activity. Closing the board without choosing anything
        // therefore also ends the host activity.
        config.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startRes();
                context.sendBroadcast(new Intent("wk_finish"));
                ((Activity)context).finish();
            }
        });

        // The action is final so the click callback below can retarget it to whichever platform is
        // picked; content, title, URL and image are set once here and shared by every platform.
        final ShareAction action = new ShareAction((Activity) context);
        action.withText(content);
        action.withTitle(title);
        action.withTargetUrl(url);
        action.withMedia(umImage);

        action.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).
                addButton("umeng_sharebutton_copy", "copy_url", "icon_copy", "icon_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // The code treats a null platform as a click on the added copy button. The
                        // target URL goes to the clipboard, a toast confirms it, and the same exit
                        // steps as the dismiss listener run.
                        if (share_media == null) {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                            startRes();
                            context.sendBroadcast(new Intent("wk_finish"));
                            ((Activity)context).finish();
                        } else {
                            // The action is bound to the chosen platform and shared immediately.
                            // All three callbacks end with the exit steps, and only onResult also
                            // reports the share through addScore before them.
                            action.setPlatform(share_media).setCallback(new UMShareListener() {
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    addScore(context, resId);
                                    startRes();
                                    context.sendBroadcast(new Intent("wk_finish"));
                                    ((Activity)context).finish();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // An error message containing 2008 gets a fixed not-installed
                                    // toast, and any other error shows its raw message.
                                    if (throwable.getMessage().contains("2008")) {
                                        Toast.makeText(context, "没有安装此应用", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    startRes();
                                    context.sendBroadcast(new Intent("wk_finish"));
                                    ((Activity)context).finish();

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    startRes();
                                    context.sendBroadcast(new Intent("wk_finish"));
                                    ((Activity)context).finish();
                                }
                            }).share();
                        }

                    }
                });
        // Opening with this config is what attaches the dismiss listener; the other entry points
        // open with a config that has no listener.
        action.open(config);
    }

    private static void startRes() {
    }

    /**
     * Uses the same image choice, board and copy button as show, but the host activity stays open.
     * There is no dismiss listener, no broadcast and no finish after any outcome.
     */
    public static void show1(Context context, String title, String content, String imageUrl, String url, int imageRedId, String resId) {

        com.umeng.socialize.media.UMImage umImage = null;
        if (imageUrl != null && imageUrl.startsWith("http")) {
            umImage = new UMImage(context, imageUrl);
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                umImage = new UMImage(context, new File(imageUrl));
            } else {
                umImage = new UMImage(context, imageRedId);
            }
        }

        ShareBoardConfig config = new ShareBoardConfig();
        final ShareAction action = new ShareAction((Activity) context);
        action.withText(content);
        action.withTitle(title);
        action.withTargetUrl(url);
        action.withMedia(umImage);

        action.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).
                addButton("umeng_sharebutton_copy", "copy_url", "icon_copy", "icon_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        if (share_media == null) {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                        } else {
                            action.setPlatform(share_media).setCallback(new UMShareListener() {
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    // Success is the only outcome that reports the share; errors
                                    // only toast and cancel does nothing.
                                    addScore(context, resId);
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    if (throwable.getMessage().contains("2008")) {
                                        Toast.makeText(context, "没有安装此应用", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                        }

                    }
                });
        action.open(config);
    }

    /**
     * Posts a score request of type shared for resId on behalf of the current user held in
     * GlobalVariable. The TreeMap keeps parameters in key order, which here is resId, type,
     * userId. The listener's error display is switched off before it is handed to HttpClient.
     */
    public static void addScore(Context context, String resId) {
        Map<String, String> map = new TreeMap<>();
        map.put("userId", GlobalVariable.getInstance().getUser().getUid());
        map.put("resId", resId);
        map.put("type", "shared");
        PostListenner listenner = new PostListenner(context) {
            @Override
            protected void code2000(ResponseResult responseResult) {
                super.code2000(responseResult);
            }
        };
        listenner.setShowError(false);
        HttpClient.addScroeAfterDown(context, map, listenner);
    }


    /**
     * Variant for callers with no image or resource id. It always shares the app icon, never calls
     * addScore and leaves the activity open.
     */
    public static void show(Activity context, String title, String content, String url) {


        UMImage umImage = new UMImage(context, R.drawable.app_icon);


        ShareBoardConfig config = new ShareBoardConfig();
        final ShareAction action = new ShareAction(context);
        action.withText(content);
        action.withTitle(title);
        action.withTargetUrl(url);
        action.withMedia(umImage);

        action.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).
                addButton("umeng_sharebutton_copy", "copy_url", "icon_copy", "icon_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        if (share_media == null) {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                        } else {
                            // onResult and onCancel are empty here, so a successful or cancelled
                            // share gives no feedback.
                            action.setPlatform(share_media).setCallback(new UMShareListener() {
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    if (throwable.getMessage().contains("2008")) {
                                        Toast.makeText(context, "没有安装此应用", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                        }

                    }
                });
        action.open(config);
    }
}
