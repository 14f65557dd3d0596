/*
 * Groups the questions of one question type with its code and name, and can flatten them.
 * getAllSubBeans walks details once, replaces each entry that ExercisesGroupingUtils reports as
 * complex with its sub-questions, and keeps the result in subBeans for later calls.
 */
package com.almevel.base.bean;

import com.almevel.base.util.ExercisesGroupingUtils;
import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionsBean implements Serializable {

    private String operTypes;//题类类型编码
    private String operTypeName;//题类名称
    private List<ResQuestionListBean> details;//题目列表

    /**
     * Cache filled by the first getAllSubBeans call; null means it has not been built yet.
     */
    private List<ResQuestionListBean> subBeans;


    /**
     * Because the result is cached, details must be set before the first call. Example: details
     * [A, B] where B is complex with sub-questions B1 and B2 gives [A, B1, B2]. Sub-questions are
     * added as they are, with no further isComplex check.
     */
    public List<ResQuestionListBean> getAllSubBeans() {

        if(subBeans != null){
            return subBeans;
        }

        subBeans = new ArrayList<>();

        if(!StringUtils.isEmpty(details)){

            for(ResQuestionListBean bean : details){

                if(ExercisesGroupingUtils.getInstence().isComplex(bean)){


                    subBeans.addAll(bean.getSubQuestions());
                }else{

                    subBeans.add(bean);
                }
            }
        }



        return subBeans;
    }

    public List<ResQuestionListBean> getDetails() {
        return details;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public String getOperTypes() {
        return operTypes;
    }

    public void setDetails(List<ResQuestionListBean> details) {
        this.details = details;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    public void setOperTypes(String operTypes) {
        this.operTypes = operTypes;
    }
}
