/*
 * Event carrying a list of question beans. The no-argument constructor keeps a fresh empty list.
 * The list constructor and the setter store the given reference, which may be null.
 */
package com.almevel.base.event;

import com.almevel.base.bean.ResQuestionListBean;

import java.util.ArrayList;
import java.util.List;

public class QuetionCardDoneEvent {
    private List<ResQuestionListBean> doneBean = new ArrayList<>();

    public QuetionCardDoneEvent(List<ResQuestionListBean> doneBean) {
        this.doneBean = doneBean;
    }

    public List<ResQuestionListBean> getDoneBean() {
        return doneBean;
    }

    public void setDoneBean(List<ResQuestionListBean> doneBean) {
        this.doneBean = doneBean;
    }

    public QuetionCardDoneEvent() {
    }
}
