package com.almevel.base.bean;

/**
 * One subject teacher's lesson summary within ClassroomCommentDetailsBean.subjects; nothing in the
 * code reads its contents.
 */
public class ClassroomCommentSubjectsBean {
}
