/*
 * Message carrying an int type; the constructor always overwrites the default 0 with its argument.
 */
package com.almevel.mumuclass.lib_common.event;

public class QuestionActionMsg {

    public int type = 0;

    public QuestionActionMsg(int type) {
        this.type = type;
    }

}
