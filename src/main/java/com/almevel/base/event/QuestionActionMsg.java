/*
 * Message describing an operation on questions or question packages. The public type field selects
 * the operation from the constants below. The other fields carry what that operation needs: the
 * checked questions, the package or question id, the originating activity and two sharing values
 * held as strings. Only type is set by the constructor, and every other field stays null until its
 * setter is called.
 */
package com.almevel.base.event;

import android.app.Activity;

import com.almevel.base.bean.ResQuestionListBean;

import java.util.List;

/** 试题 / 试题包 操作事件通知 */
public class QuestionActionMsg {

    /**
     * Question operations use 0 to 5 plus 17, and package operations use 10 to 16. No two codes
     * may be equal, so that type names exactly one operation.
     */
    public static final int QUESITON_DEL = 0;//删除试题
    public static final int QUESITON_MOV = 1;
    public static final int QUESITON_SHARE = 2;//分享试题
    public static final int QUESITON_UNSHARE = 3;

    public static final int QUESITON_COLLECT = 4;//收藏试题
    public static final int QUESITON_UNCOLLECT = 5;


    public static final int QUESITON_UNSHARE_2 = 17;

    public static final int GROUP_DEL = 10;//删除试题包
    public static final int GROUP_MOV = 11;
    public static final int GROUP_SHARE = 12;


    public static final int GROUP_UNSHARE = 13;//取消分享试题包

    public static final int GROUP_COLLECT = 14;//收藏试题包
    public static final int GROUP_UNCOLLECT = 15;


    public static final int GROUP_UNSHARE_2 = 16;


    /**
     * The only constructor overwrites this initial 0, so a new instance starts with the value
     * passed in.
     */
    public int type = 0;//操作类型，取值见上方常量


    private Activity currentActivity;
    private List<ResQuestionListBean> checkedList;
    private String packageId;
    private String questionId;
    private String commonShared;
    private String schoolShared;

    public QuestionActionMsg(int type) {
        this.type = type;
    }

    public String getCommonShared() {
        return commonShared;
    }

    public void setCommonShared(String commonShared) {
        this.commonShared = commonShared;
    }

    public String getSchoolShared() {
        return schoolShared;
    }

    public void setSchoolShared(String schoolShared) {
        this.schoolShared = schoolShared;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public List<ResQuestionListBean> getCheckedList() {
        return checkedList;
    }

    public void setCheckedList(List<ResQuestionListBean> checkedList) {
        this.checkedList = checkedList;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

}
