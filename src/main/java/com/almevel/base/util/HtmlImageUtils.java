/*
 * Pulls the quoted src values of img tags out of HTML with one precompiled regex.
 */
package com.almevel.base.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image addresses in HTML text.
 */
public class HtmlImageUtils {
    /**
     * Matches an img tag, skips other attributes lazily, then matches src with optional spaces
     * around '='. A double-quoted value goes to group 1 and a single-quoted value to group 2;
     * unquoted values are not matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile(
            "<img[^>]*?\\ssrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE);

    /**
     * The src of each img tag, in order; empty when there is none.
     */
    public static List<String> extractImages(String html) {
        List<String> urls = new ArrayList<>();
        if (html == null) {
            return urls;
        }
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            // Exactly one of the two groups is non-null. E.g. <IMG src='a.png'> gives "a.png" from
            // group 2.
            urls.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return urls;
    }
}
