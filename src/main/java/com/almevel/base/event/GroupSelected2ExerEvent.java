/*
 * Event carrying one question-group data bean. It has only the implicit constructor, so the bean
 * is null until setPackeBean is called.
 */
package com.almevel.base.event;

import com.almevel.base.bean.QuestionGroupBean;

public class GroupSelected2ExerEvent {
    private QuestionGroupBean.DataListBean packeBean;

    public QuestionGroupBean.DataListBean getPackeBean() {
        return packeBean;
    }

    public void setPackeBean(QuestionGroupBean.DataListBean packeBean) {
        this.packeBean = packeBean;
    }
}
