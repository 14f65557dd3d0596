package com.almevel.base.util;

/**
 * Text joining.
 */
public class StringBuilders {

    /**
     * A builder starting with text.
     */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    /**
     * The parts one after another, e.g. ("单选题", 2) gives "单选题2".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
