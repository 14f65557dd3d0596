/*
 * Holds a raw WebSocket message as two strings, the instruction and the content, and does no
 * parsing.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * webSocket接收到的消息体
 */

public class WebSocketReceiveMsg {

    /**
     * instrucr : 3
     * status : 1
     * type : 4
     * content : [{"classId":"1034295375896640","taskId":"0306c1705c7f430a9e7f091a59d67afe","packageId":"f2039c77afa503","questionId":"7_1_1_244003","intensiveLeval":"0","type":"1","duration":"0","taskName":"投屏1"}]
     */

    private String instrucr;
    /**
     * content stays as unparsed text, such as the JSON array in the sample above; instrucr is a
     * String here but an int in WebSocketMsgContentBase.
     */
    private String content;

    public String getInstrucr() {
        return instrucr;
    }

    public void setInstrucr(String instrucr) {
        this.instrucr = instrucr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
