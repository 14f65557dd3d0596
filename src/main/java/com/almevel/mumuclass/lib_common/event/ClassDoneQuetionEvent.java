/*
 * Event pairing a done flag with a ResQuestionListBean; both are fixed by the constructor and can
 * be replaced through setters. The bean field holds the same reference the caller passed in.
 */
package com.almevel.mumuclass.lib_common.event;

import com.almevel.base.bean.ResQuestionListBean;

public class ClassDoneQuetionEvent {

    private boolean isDone;
    private ResQuestionListBean bean;


    public ClassDoneQuetionEvent(boolean isDone, ResQuestionListBean bean) {
        this.isDone = isDone;
        this.bean = bean;
    }

    public void setDone(boolean done) {
        isDone = done;
    }


    public boolean isDone() {
        return isDone;
    }

    public void setBean(ResQuestionListBean bean) {
        this.bean = bean;
    }

    public ResQuestionListBean getBean() {
        return bean;
    }
}
