package com.almevel.mumuclass.lib_common.utils;

import java.util.TreeMap;

/**
 * Request params kept sorted by name.
 */
public class SortTreeMap extends TreeMap<String, String> {
}
