/*
 * Outgoing opinion message: a command number plus a MsgBean that carries a student id and a list
 * of opinion strings. SendOpinionLogic fills it with command 219 and turns it into JSON before
 * sending.
 */
package com.almevel.base.signalr.bean;

import java.io.Serializable;
import java.util.List;

public class Opinion2Pc implements Serializable {

    private int cmd;
    private MsgBean msg;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean implements Serializable {

        private String stuId;
        private List<String> opinion;

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public List<String> getOpinion() {
            return opinion;
        }

        public void setOpinion(List<String> opinion) {
            this.opinion = opinion;
        }
    }
}
