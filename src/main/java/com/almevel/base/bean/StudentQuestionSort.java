package com.almevel.base.bean;

/*学生--作业开始--题目分类*/
public interface StudentQuestionSort {
    /**
     * These codes are compared as Strings, so use equals rather than ==.
     */
    String NORMAL = "001";//不能选择
    String OPTION = "002"; //只能选择答案
    String QUETION = "003";//只能输入题目
    String QUETIONANDOPTION = "004";//既能选择又能输入
}
