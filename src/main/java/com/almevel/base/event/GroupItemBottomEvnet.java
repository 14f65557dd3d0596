/*
 * Event describing an action on a question group item through an integer type, the activity it
 * came from and the group's data bean. It has only the implicit constructor, so type starts at 0,
 * which matches none of the constants below.
 */
package com.almevel.base.event;

import android.app.Activity;

import com.almevel.base.bean.QuestionGroupBean;

public class GroupItemBottomEvnet {

    /**
     * Type codes run from 1297 to 1304 with no gaps. Each must stay distinct so that a receiver
     * comparing getType() can tell the actions apart.
     */
    public static final int GROUP_EVNET_ITEM_TYPE = 1297;//单点事件

    public static final int GROUP_EVNET_UN_SHARE_TYPE = 1300;//取消分享
    public static final int GROUP_EVNET_UN_COLLECTE_TYPE = 1301;//取消收藏
    public static final int GROUP_EVNET_COLLECTE_TYPE = 1302;//收藏
    public static final int GROUP_EVNET_DETEIL_EDIT_TYPE = 1303;
    public static final int GROUP_EVNET_DETEIL_SELECT_TYPE = 1304;

    public static final int GROUP_EVNET_DELETE_TYPE = 1299;//删除事件
    public static final int GROUP_EVNET_SHARE_TYPE = 1298;//分享

    private int type;
    private Activity currentActivity;
    private QuestionGroupBean.DataListBean packageBean;


    public QuestionGroupBean.DataListBean getPackageBean() {
        return packageBean;
    }

    public void setPackageBean(QuestionGroupBean.DataListBean packageBean) {
        this.packageBean = packageBean;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
