/*
 * Thin static wrappers around the common library's JsonUtils under the shorter names fromJson and
 * toJson.
 */
package com.almevel.base.util;

/**
 * JSON to beans and back, as com.almevel.mumuclass.lib_common.utils.JsonUtils does it.
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> clazz) {
        return com.almevel.mumuclass.lib_common.utils.JsonUtils.objectFromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return com.almevel.mumuclass.lib_common.utils.JsonUtils.jsonFromObject(object);
    }
}
