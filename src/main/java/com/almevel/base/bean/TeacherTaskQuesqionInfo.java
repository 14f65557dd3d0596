/*
 * Holds one teacher task's question statistics and builds flat, ordered question lists from its
 * question groups. getResQuestionListBeans walks each group in the questions field, sorts the
 * group's detail list in place by numeric question number, and replaces each complex question with
 * its sub-questions. getAllBeans runs that flatten once, expands complex entries a second time and
 * caches the result in allBeans. getQuestions copies each group's operation type and name onto its
 * details, so it must run before the flatten methods if the flattened beans need those values.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeacherTaskQuesqionInfo {
    private int studentFinishCount;
    private int studentTotalCount;
    private String avgTime;
    private String correctRate;
    private String isMark; //是否批阅


    private List<QuestionsBean> questions;

    /**
     * Cache for getAllBeans: null until the first call, then returned as is on every later call.
     * setQuestions does not reset it, so later changes to the questions are not reflected.
     */
    private List<ResQuestionListBean> allBeans;
    //公共习题对象
    public List<ResQuestionListBean> getAllBeans() {
        if(allBeans != null){
            return allBeans;
        }
        allBeans = new ArrayList<>();
        List<ResQuestionListBean> beans = getResQuestionListBeans();
        for(int j = 0; j < StringUtils.getListSize(beans); j++){
            ResQuestionListBean bean = beans.get(j);
            // Each bean in the already flattened list is checked again, and a complex one is
            // replaced by its sub-questions; those sub-questions are added without any further
            // check.
            if(bean.isComlex()){
                allBeans.addAll(bean.getSubQuestions());
            }else{
                allBeans.add(bean);
            }
        }
        return allBeans;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getIsMark() {
        return isMark;
    }

    public List<QuestionsBean> getQuestions() {
        int size = StringUtils.getListSize(questions);
        for(int i = 0; i < size; i++){
            QuestionsBean questionsBean = questions.get(i);
            List<ResQuestionListBean> details = questionsBean.getDetails();
            for(ResQuestionListBean resBean : details){
                // A null or empty operTypes falls back to the group's operTypeName, so operTypes
                // "" with a name of "N" sets both fields to "N". The details list must be
                // non-null, because the enhanced for loop throws NullPointerException on null.
                String operType = TextUtils.isEmpty(questions.get(i).getOperTypes())
                        ? questions.get(i).getOperTypeName() : questions.get(i).getOperTypes();
                resBean.setOperType(operType);
                resBean.setOperTypeName(questions.get(i).getOperTypeName());
            }
        }
        return questions;
    }




    /**
     * Builds a new list on every call and reads the questions field directly, so details carry an
     * operType only if getQuestions ran first. Sub-questions of complex beans never get one from
     * getQuestions.
     */
    public List<ResQuestionListBean> getResQuestionListBeans() {
        List<ResQuestionListBean> beans = new ArrayList<>();
        int size = StringUtils.getListSize(questions);


        for (int i = 0; i< size; i++){
            List<ResQuestionListBean> questionListBeans = questions.get(i).getDetails();
            //按题号排序
            Collections.sort(questionListBeans, new Comparator<ResQuestionListBean>() {
                @Override
                public int compare(ResQuestionListBean s1, ResQuestionListBean s2) {
                    int s1Int = TextUtils.isEmpty(s1.getQuestionNum()) ? 0 : Integer.parseInt(s1.getQuestionNum());
                    int s2Int = TextUtils.isEmpty(s2.getQuestionNum()) ? 0 : Integer.parseInt(s2.getQuestionNum());
                    return s1Int - s2Int;
                }
            });

            int listSize = StringUtils.getListSize(questionListBeans);
            for (int j = 0; j < listSize; j++) {
                if (questionListBeans.get(j).isComlex()) {
                    beans.addAll(questionListBeans.get(j).getSubQuestions());
                } else {
                    beans.add(questionListBeans.get(j));
                }
            }
        }
        return beans;
    }

    public int getStudentFinishCount() {
        return studentFinishCount;
    }

    public int getStudentTotalCount() {
        return studentTotalCount;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setStudentFinishCount(int studentFinishCount) {
        this.studentFinishCount = studentFinishCount;
    }

    public void setStudentTotalCount(int studentTotalCount) {
        this.studentTotalCount = studentTotalCount;
    }
}
