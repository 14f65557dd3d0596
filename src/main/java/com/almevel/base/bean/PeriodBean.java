/*
 * Holds one record as fourteen String fields whose upper-case names are kept verbatim in the
 * accessors, for example getLCREATETIME. The L-prefixed and P-prefixed fields form two groups of
 * the same shape, each with ID, NAME, STATUS, CREATOR, CREATETIME and UPDATETIME; LESSON_PERIOD
 * and TERMCODE stand apart. Nothing is parsed or checked, so times stay text and unset fields are
 * null.
 */
package com.almevel.base.bean;

public class PeriodBean {
    /**
     * Times are kept as raw strings; parse them before comparing or sorting, since string order
     * matches time order only under one fixed format.
     */
    private String LCREATETIME;

    private String LCREATOR;

    /**
     * LESSON_PERIOD is a String here, whereas PeriodBeanNew keeps lessonPeriod as an int.
     */
    private String LESSON_PERIOD;

    private String LID;

    private String LNAME;

    private String LSTATUS;

    private String LUPDATETIME;

    private String PCREATETIME;

    private String PCREATOR;

    private String PID;

    private String PNAME;

    private String PSTATUS;

    private String PUPDATETIME;

    /**
     * TERMCODE carries no prefix and has no counterpart in either group.
     */
    private String TERMCODE;

    public String getLCREATETIME() {
        return LCREATETIME;
    }

    public void setLCREATETIME(String LCREATETIME) {
        this.LCREATETIME = LCREATETIME;
    }

    public String getLCREATOR() {
        return LCREATOR;
    }

    public void setLCREATOR(String LCREATOR) {
        this.LCREATOR = LCREATOR;
    }

    public String getLESSON_PERIOD() {
        return LESSON_PERIOD;
    }

    public void setLESSON_PERIOD(String LESSON_PERIOD) {
        this.LESSON_PERIOD = LESSON_PERIOD;
    }

    public String getLID() {
        return LID;
    }

    public void setLID(String LID) {
        this.LID = LID;
    }

    public String getLNAME() {
        return LNAME;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public String getLSTATUS() {
        return LSTATUS;
    }

    public void setLSTATUS(String LSTATUS) {
        this.LSTATUS = LSTATUS;
    }

    public String getLUPDATETIME() {
        return LUPDATETIME;
    }

    public void setLUPDATETIME(String LUPDATETIME) {
        this.LUPDATETIME = LUPDATETIME;
    }

    public String getPCREATETIME() {
        return PCREATETIME;
    }

    public void setPCREATETIME(String PCREATETIME) {
        this.PCREATETIME = PCREATETIME;
    }

    public String getPCREATOR() {
        return PCREATOR;
    }

    public void setPCREATOR(String PCREATOR) {
        this.PCREATOR = PCREATOR;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getPNAME() {
        return PNAME;
    }

    public void setPNAME(String PNAME) {
        this.PNAME = PNAME;
    }

    public String getPSTATUS() {
        return PSTATUS;
    }

    public void setPSTATUS(String PSTATUS) {
        this.PSTATUS = PSTATUS;
    }

    public String getPUPDATETIME() {
        return PUPDATETIME;
    }

    public void setPUPDATETIME(String PUPDATETIME) {
        this.PUPDATETIME = PUPDATETIME;
    }

    public String getTERMCODE() {
        return TERMCODE;
    }

    public void setTERMCODE(String TERMCODE) {
        this.TERMCODE = TERMCODE;
    }
}
