/*
 * Small static helpers that build text with StringBuilder, for labels, URLs and addresses.
 */
package com.almevel.base.util;

/**
 * Text joining.
 */
public class StringBuilders {

    /**
     * A builder starting with text.
     */
    public static StringBuilder create(String text) {
        // A null text throws NullPointerException, as StringBuilder's constructor does.
        return new StringBuilder(text);
    }

    /**
     * The parts one after another, e.g. ("单选题", 2) gives "单选题2".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text "null", e.g. ("a", null) gives "anull".
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * A builder starting with text; the same as create.
     */
    public static StringBuilder of(String text) {
        return create(text);
    }

    /**
     * Appends the parts to sb and gives its whole text, e.g. ("http://h/", "classIp/getIp/", "mumu_7")
     * gives "http://h/classIp/getIp/mumu_7".
     */
    public static String buildUrl(StringBuilder sb, String... parts) {
        // sb itself is changed, so reusing one builder keeps adding to it: a second buildUrl(sb,
        // "x") returns the first URL plus "x".
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * The address numbered n in the /24 network of address (a full IPv4 address or its first three
     * parts with the dot), e.g. ("192.168.1.23", 5) and ("192.168.1.", 5) give "192.168.1.5".
     */
    public static String nextIp(String address, int n) {
        // With no dot, lastIndexOf gives -1 and the prefix is empty, so ("host", 5) gives just
        // "5".
        return address.substring(0, address.lastIndexOf('.') + 1) + n;
    }
}
