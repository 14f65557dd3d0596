/*
 * Holds vote settings as three ints, type, option and total, with plain accessors; each starts at
 * 0 until set, and the class implements Serializable.
 */
package com.almevel.base.signalr.bean;

import java.io.Serializable;

public class VoteInfoVO implements Serializable{
    private int type;

    //选项数目
    private int option;

    //发布总数
    private int total;

    public int getOption() {
        return option;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
