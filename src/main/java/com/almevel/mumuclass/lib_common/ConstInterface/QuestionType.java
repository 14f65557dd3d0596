package com.almevel.mumuclass.lib_common.ConstInterface;

/**
 * 题目类型
 */

public interface QuestionType {
    /** 单选题 */
    String SINGLECHOOSE="QT001";
    /** 多选题 */
    String MUCHCHOOSE="QT002";
    /** 填空 */
    String BLANKS="QT003";
    /** 判断*/
    String RIGHT_OR_WRONG="QT004";
    /** 主观题 */
    String SUBJECTIVE="QT005";
    /** 主观题方式一 */
    String SUBJECTIVE1="QT006";
    /** 主观填空*/
    String SUBJECTIVE_BLANKS="QT007";
}
