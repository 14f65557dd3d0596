/*
 * Event describing a connection, holding an int connectState with a teacher name and a subject
 * name. All three can be changed through setters, and with the no-argument constructor they
 * default to 0 and null.
 */
package com.almevel.mumuclass.lib_common.event;

public class ConnectedEvent {
    private String teacherName;
    private String subjectname;
    private int connectState;

    public ConnectedEvent() {
    }

    /**
     * The argument order differs from the field order: connectState comes first, then teacher name
     * and subject name.
     */
    public ConnectedEvent(int connectState, String teacherName, String subjectname) {
        this.teacherName = teacherName;
        this.subjectname = subjectname;
        this.connectState = connectState;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

}
