/*
 * Event pairing a done flag with the question bean it concerns. The only constructor sets both,
 * and the setters can replace either one later.
 */
package com.almevel.base.event;

import com.almevel.base.bean.ResQuestionListBean;

public class ClassDoneQuetionEvent {
    private boolean isDone;
    private ResQuestionListBean bean;

    public ClassDoneQuetionEvent(boolean isDone, ResQuestionListBean bean) {
        this.isDone = isDone;
        this.bean = bean;
    }

    public ResQuestionListBean getBean() {
        return bean;
    }

    public void setBean(ResQuestionListBean bean) {
        this.bean = bean;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
