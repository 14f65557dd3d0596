/*
 * Event holding an integer connection state plus teacher and subject names. The no-argument
 * constructor leaves the state at 0 and both names null.
 */
package com.almevel.base.event;

public class ConnectedEvent {
    private String teacherName;
    private String subjectname;
    private int connectState;

    public ConnectedEvent() {
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * The argument order differs from the field order: state comes first, then teacher name, then
     * subject name.
     */
    public ConnectedEvent(int connectState, String teacherName, String subjectname) {
        this.teacherName = teacherName;
        this.subjectname = subjectname;
        this.connectState = connectState;
    }
}
