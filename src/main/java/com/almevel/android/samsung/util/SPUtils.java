/*
 * Wraps one private SharedPreferences file named knox_config, and every write commits
 * synchronously. The add and remove helpers read the stored set, change a copy, then write the
 * whole set back. Because all writers are static synchronized, those read-change-write steps run
 * one at a time.
 */
package com.almevel.android.samsung.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Knox模块的本地配置：开关状态（boolean）和名单（字符串集合）。
 * 没有保存过的开关读作false，没有保存过的名单读作null。
 * 读出的集合是副本，调用方修改它不会改变已保存的名单。
 */
public class SPUtils {
	private static final String FILE_NAME = "knox_config";

	private static SharedPreferences getSp(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static boolean getSharedBooleanData(Context context, String key) {
		return getSp(context).getBoolean(key, false);
	}

	public static synchronized void setSharedBooleanData(Context context, String key, boolean value) {
		getSp(context).edit().putBoolean(key, value).commit();
	}

	public static Set<String> getSharedStringSetData(Context context, String key) {
		Set<String> set = getSp(context).getStringSet(key, null);
		// Returns a copy because the set that SharedPreferences hands back must not be changed by
		// callers.
		return set == null ? null : new HashSet<String>(set);
	}

	/**
	 * 保存整个名单；传入null时删除该名单。
	 */
	public static synchronized void setSharedStringSetData(Context context, String key, Set<String> value) {
		SharedPreferences.Editor editor = getSp(context).edit();
		if (value == null) {
			editor.remove(key);
		} else {
			// Stores a copy, so later changes to the caller's set do not reach the saved value.
			editor.putStringSet(key, new HashSet<String>(value));
		}
		editor.commit();
	}

	public static void addSharedStringSetData(Context context, String key, String value) {
		// Collections.singleton wraps the one value as a set so the bulk overload can do the work.
		addSharedStringSetData(context, key, Collections.singleton(value));
	}

	/**
	 * 把values加入已保存的名单，名单不存在时新建。
	 */
	public static synchronized void addSharedStringSetData(Context context, String key, Set<String> values) {
		Set<String> set = getSharedStringSetData(context, key);
		if (set == null) {
			set = new HashSet<String>();
		}
		// Example: stored {a,b} plus values {b,c} gives {a,b,c}; duplicates collapse because this
		// is a set.
		set.addAll(values);
		setSharedStringSetData(context, key, set);
	}

	public static void removeSharedStringSetData(Context context, String key, String value) {
		removeSharedStringSetData(context, key, Collections.singleton(value));
	}

	/**
	 * 从已保存的名单中移除values；名单不存在时什么也不做，移空后保存为空名单。
	 */
	public static synchronized void removeSharedStringSetData(Context context, String key, Set<String> values) {
		Set<String> set = getSharedStringSetData(context, key);
		if (set == null) {
			return;
		}
		// Example: stored {a,b} minus values {b,c} gives {a}; values that are not present are
		// ignored.
		set.removeAll(values);
		setSharedStringSetData(context, key, set);
	}
}
