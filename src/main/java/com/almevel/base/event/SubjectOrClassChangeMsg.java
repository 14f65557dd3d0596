package com.almevel.base.event;

/** 更改 班级 或者 科目 通知 */
public class SubjectOrClassChangeMsg {
    /**
     * Marker event; receivers must reload their own class or subject state.
     */
    public SubjectOrClassChangeMsg() {
    }
}
