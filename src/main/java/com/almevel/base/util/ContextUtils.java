package com.almevel.base.util;

/**
 * Holds the application context for the helpers that need one (the common library's Utils).
 */
public class ContextUtils extends com.almevel.mumuclass.lib_common.utils.Utils {
}
