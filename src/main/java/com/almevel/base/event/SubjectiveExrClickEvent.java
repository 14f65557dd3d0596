/*
 * Event wrapping one question bean, given to the constructor or set later. The no-argument form
 * leaves the bean null.
 */
package com.almevel.base.event;

import com.almevel.base.bean.ResQuestionListBean;

public class SubjectiveExrClickEvent {
    private ResQuestionListBean bean;

    public SubjectiveExrClickEvent(ResQuestionListBean bean) {
        this.bean = bean;
    }

    public ResQuestionListBean getBean() {
        return bean;
    }

    public void setBean(ResQuestionListBean bean) {
        this.bean = bean;
    }

    public SubjectiveExrClickEvent() {
    }
}
