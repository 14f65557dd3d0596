package com.almevel.base.util;

/**
 * The common library's storage paths.
 */
public class FileUtil extends com.almevel.mumuclass.lib_common.utils.FileUtil {
}
