/*
 * Four global boolean flags, each starting false, shared through static fields.
 */
package com.almevel.base.util;

public abstract class PrepareLessonsDetailsNewConstant {
    public static boolean isItemShake = false;
    public static boolean isShow = false;
    public static boolean isDelete = false;// 删除
    public static boolean isPost = false;// 提交
}
