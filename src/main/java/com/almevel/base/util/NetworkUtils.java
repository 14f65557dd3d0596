package com.almevel.base.util;

/**
 * The common library's network state checks.
 */
public class NetworkUtils extends com.almevel.mumuclass.lib_common.utils.NetworkUtils {
}
