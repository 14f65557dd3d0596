/*
 * Null-tolerant helpers: a null list counts as empty or as size 0, and null or whitespace-only
 * text counts as blank. There is also a password pattern check and a file date formatter.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.almevel.mumuclass.lib_common.base.BaseViewActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Small checks on text and lists.
 */
public class StringUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getListSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isPad(Context context) {
        return BaseViewActivity.isPad(context);
    }

    public static boolean isNullOrBlanK(String text) {
        // trim drops every char up to and including space, so "  \t" counts as blank.
        return text == null || text.trim().length() == 0;
    }

    /**
     * A password of 6 to 20 letters, digits or underscores.
     */
    public static boolean isGoodPWD(String password) {
        // matches needs the whole string to fit, and \w means ASCII letters, digits and
        // underscore. So "abc_12" passes, while "abc12" (five chars) fails.
        return !TextUtils.isEmpty(password) && password.matches("\\w{6,20}");
    }

    /**
     * The last-modified date of the file at path, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getFileDate(String path) {
        // For a missing file lastModified is 0, which formats as the epoch in the device's time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new File(path).lastModified()));
    }
}
