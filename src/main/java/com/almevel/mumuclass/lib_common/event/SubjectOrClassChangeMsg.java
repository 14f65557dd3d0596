package com.almevel.mumuclass.lib_common.event;

/**
 * 科目或班级切换
 */
public class SubjectOrClassChangeMsg {

}
