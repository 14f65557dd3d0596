/*
 * Adds score formatting and a channel check to the inherited string checks.
 */
package com.almevel.base.util;

import java.math.BigDecimal;

/**
 * The checks of the common library's StringUtils, and score and text helpers of its own.
 */
public class StringUtils extends com.almevel.mumuclass.lib_common.utils.StringUtils {

    /**
     * Whitespace counts as text, so " " is not empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A score without trailing zeros: 2.0 gives "2", 2.50 gives "2.5".
     */
    public static String formatFloat(float value) {
        // Float.toString first gives the float's short decimal form, so 0.1f becomes "0.1" rather
        // than the long exact binary value that new BigDecimal(float) would give.
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * Whether this build is for the "shisan" classrooms (the CHANNEL setting).
     */
    public static boolean isShiSanClass() {
        // The literal comes first, so a null CHANNEL gives false.
        return "shisan".equals(PropertiesUtil.CHANNEL);
    }
}
