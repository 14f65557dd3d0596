/*
 * Collects up to five opinion texts in one shared instance and sends them as a single message.
 * sendOpinion() copies the five slots into uploadList and refuses when all are empty, unless a
 * send has already happened. send() then checks the connection, builds an Opinion2Pc with command
 * 219, the current user's id and uploadList, sends it as JSON, and clears the slots.
 */
package com.almevel.base.signalr.bean;

import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.signalr.CommSignalRClient;

import java.util.ArrayList;
import java.util.List;

import com.almevel.base.util.JsonUtils;
import com.almevel.base.util.ToastUtils;

public class SendOpinionLogic {

    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String content5;
    private List<String> uploadList = new ArrayList<>();


    /**
     * Set to true after each successful send and not cleared anywhere in this class except through
     * setSend; once true, sendOpinion() skips the empty check.
     */
    private boolean isSend;//判断是否已经手动发送，

    /**
     * Each call appends all five slots to uploadList. If sending fails, those entries stay there
     * until the next call replaces them.
     */
    public boolean sendOpinion() {
        uploadList.clear();
        uploadList.add(content1);
        uploadList.add(content2);
        uploadList.add(content3);
        uploadList.add(content4);
        uploadList.add(content5);

        // Slots start as null and become "" after reset(), and TextUtils.isEmpty treats both as
        // empty. Example: after one successful send, with nothing typed again, checkNull() is true
        // but isSend is true, so five empty strings are sent.
        if (checkNull() && !isSend) {
            ToastUtils.show("未填写任何观点");
            return false;
        }
        return send();
    }

    /**
     * 集合内容均为空，则为true
     */
    private boolean checkNull() {
        for (String value : uploadList) {
            if (!TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public static SendOpinionLogic getInstance() {
        return SendOpinionLogic.Inner.logic;
    }

    private void reset() {
        content1 = "";
        content2 = "";
        content3 = "";
        content4 = "";
        content5 = "";
        uploadList.clear();
    }

    private boolean send() {
        // Returns false without touching isSend or the slots when disconnected, so the typed text
        // is kept for another try.
        if (!CommSignalRClient.Client().isConnected()) {
            ToastUtils.show("网络中断");
            return false;
        }
        Opinion2Pc opinionVO = new Opinion2Pc();
        opinionVO.setCmd(219);
        Opinion2Pc.MsgBean msg = new Opinion2Pc.MsgBean();
        msg.setStuId(GlobalVariable.getInstance().getUser().getUid());
        msg.setOpinion(uploadList);
        opinionVO.setMsg(msg);
        // The JSON must be built before reset() because msg holds uploadList itself, and reset()
        // clears that same list.
        String json = JsonUtils.toJson(opinionVO);
        CommSignalRClient.Client().sendMsg(json);
        ToastUtils.show("观点发表成功");
        isSend = true;
        reset();
        return true;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public String getContent4() {
        return content4;
    }

    public String getContent5() {
        return content5;
    }

    public List<String> getUploadList() {
        return uploadList;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public void setContent5(String content5) {
        this.content5 = content5;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setUploadList(List<String> uploadList) {
        this.uploadList = uploadList;
    }

    private SendOpinionLogic() {
    }

    public static class Inner {
        public static SendOpinionLogic logic = new SendOpinionLogic();
    }
}
