/*
 * Closes each argument in turn: nulls are skipped, and an IOException is printed and swallowed, so
 * one failing close never stops the later ones.
 */
package com.almevel.mumuclass.lib_common.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams, ignoring nulls and close errors.
 */
public class CloseUtils {

    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
