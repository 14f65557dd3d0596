/*
 * Holds one row of period data whose upper-case field names fall into two sets by prefix: the P
 * fields and the L fields each have a creator, status, name, id, create time and update time, and
 * LESSON_PERIOD stands alone. Every value, times included, is a String, so no date or number
 * parsing happens here. The getters and setters keep the field names unchanged, such as
 * getPCREATOR for PCREATOR, so renaming a field means renaming its accessor pair as well.
 */
package com.almevel.mumuclass.lib_common.entity;

public class PeriodBean {
    /**
     * Setter parameters share the field names, so each setter needs this. to reach the field
     * rather than assign the parameter to itself.
     */
    private String PCREATOR;
    private String LESSON_PERIOD;
    private String PID;
    private String LUPDATETIME;
    private String LCREATOR;
    private String LSTATUS;
    private String PSTATUS;
    private String LCREATETIME;
    private String PNAME;
    private String PUPDATETIME;
    private String PCREATETIME;
    private String LNAME;
    private String LID;


    public String getPCREATOR() {
        return PCREATOR;
    }

    public void setPCREATOR(String PCREATOR) {
        this.PCREATOR = PCREATOR;
    }

    public String getLESSON_PERIOD() {
        return LESSON_PERIOD;
    }

    public void setLESSON_PERIOD(String LESSON_PERIOD) {
        this.LESSON_PERIOD = LESSON_PERIOD;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getLUPDATETIME() {
        return LUPDATETIME;
    }

    public void setLUPDATETIME(String LUPDATETIME) {
        this.LUPDATETIME = LUPDATETIME;
    }

    public String getLCREATOR() {
        return LCREATOR;
    }

    public void setLCREATOR(String LCREATOR) {
        this.LCREATOR = LCREATOR;
    }

    public String getLSTATUS() {
        return LSTATUS;
    }

    public void setLSTATUS(String LSTATUS) {
        this.LSTATUS = LSTATUS;
    }

    public String getPSTATUS() {
        return PSTATUS;
    }

    public void setPSTATUS(String PSTATUS) {
        this.PSTATUS = PSTATUS;
    }

    public String getLCREATETIME() {
        return LCREATETIME;
    }

    public void setLCREATETIME(String LCREATETIME) {
        this.LCREATETIME = LCREATETIME;
    }

    public String getPNAME() {
        return PNAME;
    }

    public void setPNAME(String PNAME) {
        this.PNAME = PNAME;
    }

    public String getPUPDATETIME() {
        return PUPDATETIME;
    }

    public void setPUPDATETIME(String PUPDATETIME) {
        this.PUPDATETIME = PUPDATETIME;
    }

    public String getPCREATETIME() {
        return PCREATETIME;
    }

    public void setPCREATETIME(String PCREATETIME) {
        this.PCREATETIME = PCREATETIME;
    }

    public String getLNAME() {
        return LNAME;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public String getLID() {
        return LID;
    }

    public void setLID(String LID) {
        this.LID = LID;
    }
}
