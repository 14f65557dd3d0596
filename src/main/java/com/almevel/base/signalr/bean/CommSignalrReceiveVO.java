package com.almevel.base.signalr.bean;

import java.io.Serializable;
import java.util.List;

// 字段名与收到的消息 JSON 键一致
public class CommSignalrReceiveVO implements Serializable{
    private List<String> A;
    private String H;
    private String I;
    private String M;

    public List<String> getA() {
        return A;
    }

    public String getH() {
        return H;
    }

    public String getI() {
        return I;
    }

    public String getM() {
        return M;
    }

    public void setA(List<String> list) {
        A = list;
    }

    public void setH(String value) {
        H = value;
    }

    public void setI(String value) {
        I = value;
    }

    public void setM(String value) {
        M = value;
    }
}
