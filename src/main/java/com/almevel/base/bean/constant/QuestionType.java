package com.almevel.base.bean.constant;

/**
 * Question type codes share the QT prefix with a three-digit suffix; compare them as strings.
 */
public interface QuestionType {
    //单选
    String SINGLECHOOSE = "QT001";
    //多选
    String MUCHCHOOSE = "QT002";
    //填空
    String BLANKS = "QT003";
    //对错
    String RIGHT_OR_WRONG = "QT004";
    //主观
    String SUBJECTIVE = "QT005";
    //完形填空
    String CLOZEFILLING = "QT006";
    //主观填空
    String SUBJECTIVE_BLANKS = "QT007";
    //复合
    String COMPLEX = "QT008";
    //匹配题
    String MATCHING = "QT009";
    //归类题
    String CLASSIFICATION = "QT010";
}
