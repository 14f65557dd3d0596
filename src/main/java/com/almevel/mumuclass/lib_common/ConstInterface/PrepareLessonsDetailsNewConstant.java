/*
 * Holds four mutable static boolean flags, each starting false, shared by all code in the process.
 */
package com.almevel.mumuclass.lib_common.ConstInterface;

public abstract class PrepareLessonsDetailsNewConstant {


    /**
     * Starts false like the other flags; nothing in this class changes it.
     */
    public static boolean isPost = false;

    /**
     * 任务是否创建
     */
    public static boolean isShow = false;
    /**
     * 是否删除了预览列表的图片
     */
    public static boolean isDelete = false;

    /**
     * 题目是否晃动
     */
    public static boolean isItemShake = false;

}
