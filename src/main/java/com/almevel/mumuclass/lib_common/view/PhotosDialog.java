/*
 * Shows a list of images full-screen in a Dialog holding a TagViewPagerPhotos pager, each page a
 * zoomable PhotoView. The constructors turn URLs, paths or UploadResInfo entries into ImageData,
 * where url marks a remote image and bigUri a local file, then init builds the themed dialog and
 * wires the pager's page factory. showPhotos sets the adapter and opens at a position, and the
 * pager's selection callback keeps currentPositon current. Remote pages load through Glide and get
 * save and rotate buttons, with save downloading the URL into the app cache path. Tapping any
 * image closes the dialog.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.base.bean.ImageData;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.mumuclass.lib_common.utils.ImageLoader;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.ToastUtils;
import com.almevel.mumuclass.lib_common.utils.Utils;
import com.zhaojin.myviews.TagViewPagerPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotosDialog {

    /**
     * Shared by every page's image, so a tap on any image dismisses the dialog; init assigns
     * dialog before any page is built.
     */
    View.OnClickListener mlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };
    /**
     * Theme selectors for init: BLACK picks the black dialog style, and any other value picks the
     * white one.
     */
    public static final int WHITE = 0;
    public static final int BLACK = 1;
    private Dialog dialog;
    private Context context;
    private OndismissListener listener;
    private List<ImageData> imageList;
    private TagViewPagerPhotos myViewPager;
    private int currentPositon;
    private boolean isSave;
    private boolean SelectVisible;

    public PhotosDialog(Activity context, List<UploadResInfo> urls) {
        ArrayList<ImageData> temp = new ArrayList<>();
        for (int i = 0; i < StringUtils.getListSize(urls); i++) {
            ImageData data = new ImageData();
            // Only paths starting with http become url; anything else, including an empty path, is
            // stored as bigUri.
            if (!TextUtils.isEmpty(urls.get(i).getFilePath()) && urls.get(i).getFilePath().startsWith("http")) {
                data.setUrl(urls.get(i).getFilePath());
            } else {
                data.setBigUri(urls.get(i).getFilePath());
            }
            temp.add(data);
        }
        init(context, temp, PhotosDialog.BLACK);
    }

    /**
     * Wraps one URL as a single-page list.
     */
    public PhotosDialog(Context context, String url) {
        ArrayList<ImageData> temp = new ArrayList<>();
        ImageData data = new ImageData();
        data.setUrl(url);
        temp.add(data);
        init(context, temp, PhotosDialog.BLACK);
    }

    /**
     * Each string becomes a remote url entry.
     */
    public PhotosDialog(Context context, List<String> urls) {
        ArrayList<ImageData> temp = new ArrayList<>();
        for (int i = 0; i < StringUtils.getListSize(urls); i++) {
            ImageData data = new ImageData();
            data.setUrl(urls.get(i));
            temp.add(data);
        }
        init(context, temp, PhotosDialog.BLACK);
    }

    /**
     * Takes ready ImageData and a theme.
     */
    public PhotosDialog(Context context, List<ImageData> uriList, int colorWhiteorBlank) {
        init(context, uriList, colorWhiteorBlank);
    }

    public PhotosDialog(Context context, boolean isSave, boolean selectVisible, List<ImageData> uriList, int colorWhiteorBlank) {
        init(context, isSave, selectVisible, uriList, colorWhiteorBlank);
    }



    /**
     * Same as the five-argument constructor, with the black theme.
     */
    public PhotosDialog(Context context, boolean isSave, boolean selectVisible, List<ImageData> uriList) {
        this(context, isSave, selectVisible, uriList, PhotosDialog.BLACK);
    }

    /**
     * Stores the flags, builds the themed dialog and its content view, forwards any dismissal to
     * the optional listener, then sets up the pager. imageList refers to the caller's list rather
     * than a copy.
     */
    private void init(Context context, boolean isSave, boolean selectVisible, List<ImageData> uriList, int colorWhiteorBlank) {

        this.context = context;
        SelectVisible = selectVisible;
        this.isSave = isSave;
        if (colorWhiteorBlank == PhotosDialog.BLACK) {
            dialog = new Dialog(context, R.style.blackDialog);
        } else {
            dialog = new Dialog(context, R.style.whiteDialog);
        }
        View popView = View.inflate(context, R.layout.layout_common_pop_showphotos, null);
        dialog.setContentView(popView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        imageList = uriList;
        initPagerView(popView);
    }

    /**
     * Same steps as the other init, without the save and select flags.
     */
    private void init(Context context, List<ImageData> uriList, int colorWhiteorBlank) {
        this.context = context;
        isSave = isSave;
        if (colorWhiteorBlank == PhotosDialog.BLACK) {
            dialog = new Dialog(context, R.style.blackDialog);
        } else {
            dialog = new Dialog(context, R.style.whiteDialog);
        }
        View popView = View.inflate(context, R.layout.layout_common_pop_showphotos, null);
        dialog.setContentView(popView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        imageList = uriList;
        initPagerView(popView);
    }

    public void setOndismissListener(OndismissListener listener) {
        this.listener = listener;
    }

    /**
     * Turns off auto-advance and sets the tag indicator drawables; the page factory then builds
     * each page on demand.
     */
    private void initPagerView(View view) {
        myViewPager = (TagViewPagerPhotos) view.findViewById(R.id.showPhotos_viewpager);
        myViewPager.setAutoNext(false, 0);
        myViewPager.init(R.drawable.shape_photo_tag_select, R.drawable.shape_photo_tag_nomal, 14, 4, 2, 100);
        myViewPager.setOnGetView(new TagViewPagerPhotos.OnGetView() {
            @Override
            public View getView(ViewGroup container, final int position) {

                final View view = View.inflate(container.getContext(), R.layout.layout_photodialog_page, null);
                // The tag starts at 0 and nothing here changes it, so each rotate tap turns the
                // image a further 90 degrees.
                view.setTag(0);
                final PhotoView iv = (PhotoView) view.findViewById(R.id.photo_iv);
                final ImageView save = (ImageView) view.findViewById(R.id.save_img);
                ImageView rote = (ImageView) view.findViewById(R.id.rotate_img);
                final LinearLayout btnLayout = (LinearLayout) view.findViewById(R.id.btn_parrent);
                iv.setOnClickListener(mlistener);
                // Each page image's id is its position, so the image for a position can be found
                // with findViewById.
                iv.setId(position);
                final ProgressBar bar = (ProgressBar) view.findViewById(R.id.progress_bar);
                container.addView(view);
                // Local page: no url but a bigUri, loaded as a File with the spinner and save
                // button hidden.
                if (TextUtils.isEmpty(imageList.get(position).getUrl()) && !TextUtils.isEmpty(imageList.get(position).getBigUri())) {//加载本地图片

                    ImageLoader.loadUrlAsBitmap(new File(imageList.get(position).getBigUri()),iv, Utils.getActivity(container));
                    bar.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                } else {
                    save.setVisibility(View.VISIBLE);
                    // Remote page: Glide loads at a 1080x1920 target size and caches on disk.
                    Glide.with(container.getContext()).load(imageList.get(position).getUrl()).override(1080, 1920).listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false leaves Glide's normal failure handling in place.
                            Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
                            bar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // The buttons appear and save is bound only after the image loads, so
                            // save always fetches a URL that loaded.
                            bar.setVisibility(View.GONE);
                            btnLayout.setVisibility(View.VISIBLE);
                            save.setOnClickListener(new SaveListener(imageList.get(position).getUrl()));
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

                    // The spinner is hidden right after the request starts, as well as in the
                    // callbacks.
                    bar.setVisibility(View.GONE);
                    rote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iv.setPivotX(iv.getWidth()/2);
                            iv.setPivotY(iv.getHeight()/2);
                            iv.setRotationBy((Integer) view.getTag()+90);
                        }
                    });
                }

                return view;
            }
        });
        myViewPager.setOnSelectedListoner(new TagViewPagerPhotos.OnSelectedListoner() {
            @Override
            public void onSelected(final int position) {
                // Tracks paging so getCurrentItem reports the shown page.
                currentPositon = position;
            }
        });
    }

    /**
     * Sets the adapter with the list's current size on every call, then shows the dialog at that
     * position.
     */
    public void showPhotos(int position) {
        currentPositon = position;
        myViewPager.setAdapter(imageList.size(), position);
        dialog.show();
    }

    public void dismissPhotos() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public int getCurrentItem() {
        return currentPositon;
    }

    private void saveBitmap() {
        PhotoView iv = (PhotoView) myViewPager.findViewById(currentPositon);
        ((GlideBitmapDrawable) iv.getDrawable()).getBitmap();
    }

    /**
     * Saves under the text after the last '/', e.g. a URL ending in /a/b.jpg becomes b.jpg in
     * BaseApplication.CACHEPATH. Only completion and error show a toast; the other download
     * callbacks do nothing.
     */
    public class SaveListener implements View.OnClickListener {
        private String url;

        public SaveListener(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            final String name = url.substring(url.lastIndexOf("/") + 1);
            final File file = new File(BaseApplication.CACHEPATH, name);
            FileDownloader.getImpl().create(url)
                    .setPath(file.getAbsolutePath())
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            ToastUtils.showLongToast("图像保存至sd卡/sundata/" + name);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            ToastUtils.showLongToast("图像保存失败");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                        }
                    }).start();
        }
    }

    /**
     * Called on every dismissal, including one caused by tapping an image.
     */
    public interface OndismissListener {
        void onDismiss();
    }

}
