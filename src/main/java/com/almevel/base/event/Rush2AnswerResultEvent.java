/*
 * Event holding two integers, result and start. The no-argument constructor leaves both at 0, and
 * the two-argument one takes result first, then start.
 */
package com.almevel.base.event;

public class Rush2AnswerResultEvent {
    private int result;
    private int start;

    public Rush2AnswerResultEvent() {
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public Rush2AnswerResultEvent(int result, int start) {
        this.result = result;
        this.start = start;
    }
}
