/*
 * Delegates to the common library's MD5Util.getMD5 and returns its result unchanged.
 */
package com.almevel.base.util;

import com.almevel.mumuclass.lib_common.utils.MD5Util;

/**
 * MD5 as 32 lower-case hex digits.
 */
public class Md5Utils {

    public static String encode(String text) {
        return MD5Util.getMD5(text);
    }
}
