/*
 * Reads and writes JSON through one shared Gson instance. The three reading methods catch any
 * parse or mapping exception and log it under the "JsonUtils" tag; writing catches nothing.
 */
package com.almevel.mumuclass.lib_common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON to beans and back with Gson; unreadable JSON gives null.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtil.e("JsonUtils", String.valueOf(e));
            return null;
        }
    }

    public static String jsonFromObject(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Each array element is mapped on its own with clazz because a List<T> type is lost at
     * runtime. Input that is not a JSON array, or one element that fails, gives null for the whole
     * list.
     */
    public static <T> List<T> listFromJson(String json, Class<T> clazz) {
        try {
            List<T> list = new ArrayList<>();
            for (com.google.gson.JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
            return list;
        } catch (Exception e) {
            LogUtil.e("JsonUtils", String.valueOf(e));
            return null;
        }
    }

    public static Map<String, Object> mapFromJson(String json) {
        try {
            // The anonymous TypeToken subclass keeps the Map<String, Object> type at runtime. Gson
            // then gives JSON numbers as Double, so {"n":1} maps n to 1.0.
            return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.e("JsonUtils", String.valueOf(e));
            return null;
        }
    }
}
