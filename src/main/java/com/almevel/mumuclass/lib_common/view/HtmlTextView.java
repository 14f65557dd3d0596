/*
 * Parses the HTML with Html.fromHtml and an image getter. The getter returns a cached bitmap or
 * starts a background decode. Each finished decode is posted back to the UI thread, stored by its
 * source, and triggers a full re-parse, so the picture appears. The cache, the queued set and the
 * HTML belong to each view; the decoding thread is shared by all views.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.utils.CloseUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A TextView that shows HTML with its pictures. An {@code <img>} source is an http(s) URL, a file
 * URL or a file path, loaded off the main thread; the text is laid out again as each picture
 * arrives, shown at its pixel size, or scaled down to the screen's width. After setImageClick(),
 * tapping a picture opens it in PhotosDialog.
 */
public class HtmlTextView extends TextView {
    /**
     * One daemon thread, shared by every HtmlTextView, decodes pictures one at a time in order of
     * request. Because it is a daemon it never keeps the process alive.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "HtmlTextView-images");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Written only inside the posted UI-thread task, and read by drawableFor on the next render.
     */
    private final Map<String, Bitmap> pictures = new HashMap<>();
    /**
     * A source whose decode fails stays in this set, so this view never requests it again.
     */
    private final Set<String> loading = new HashSet<>();
    private String html;
    private boolean imageClick;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmlFromString(String html, boolean useLocalDrawables) {
        // Null is kept as an empty string, so later re-renders always have text to parse.
        this.html = html == null ? "" : html;
        render();
    }

    /** From now on a tap on a picture opens it. */
    public void setImageClick() {
        imageClick = true;
        // LinkMovementMethod is what delivers taps to the ClickableSpans that render adds.
        setMovementMethod(LinkMovementMethod.getInstance());
        if (html != null) {
            render();
        }
    }

    private void render() {
        // Every call parses the whole HTML again and calls drawableFor once for each img tag.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, this::drawableFor, null));
        if (imageClick) {
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                final String source = span.getSource();
                // The click span covers exactly the picture's range, so tapping the picture opens
                // its own source.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new PhotosDialog(getContext(), source).showPhotos(0);
                    }
                }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    private Drawable drawableFor(String source) {
        Drawable drawable = null;
        int width = 0;
        int height = 0;
        if (pictures.containsKey(source)) {
            Bitmap bitmap = pictures.get(source);
            drawable = new BitmapDrawable(getResources(), bitmap);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            load(source);
        }
        if (drawable == null) {
            // nothing to show (yet): an empty picture keeps the place
            drawable = new ColorDrawable(Color.TRANSPARENT);
        }
        // A picture wider than the screen is scaled down to the screen width, keeping its shape.
        // For example, 2000x1000 on a 1080-pixel screen becomes 1080x540, in integer arithmetic.
        int max = getResources().getDisplayMetrics().widthPixels;
        if (width > max) {
            height = height * max / width;
            width = max;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private void load(final String source) {
        // add returns false for a source that is already queued, so each source is decoded at most
        // once per view, however often render runs.
        if (source == null || !loading.add(source)) {
            return;
        }
        LOADER.execute(() -> {
            final Bitmap bitmap = decode(source);
            if (bitmap != null) {
                // Caching and re-rendering happen on the UI thread; a failed decode posts nothing.
                post(() -> {
                    pictures.put(source, bitmap);
                    render();
                });
            }
        });
    }

    private static Bitmap decode(String source) {
        InputStream in = null;
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                in = new URL(source).openStream();
            } else {
                in = new FileInputStream(source.startsWith("file:") ? Uri.parse(source).getPath() : source);
            }
            // decodeStream returns null for data that is not a picture, and load treats that like
            // a failed read.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            CloseUtils.closeIO(in);
        }
    }
}
