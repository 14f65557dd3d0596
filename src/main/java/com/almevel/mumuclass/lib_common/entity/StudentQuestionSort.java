/*
 * Constants for the four string codes, 001 to 004, that choose question and option ordering.
 */
package com.almevel.mumuclass.lib_common.entity;

public interface StudentQuestionSort {

    String  NORMAL = "001";    //001有序的正常题目

    String  OPTION = "002";    //002题目乱序

    String  QUETION = "003";   //003选项乱序

    String  QUETIONANDOPTION = "004"; //004题目选项都乱序


}
