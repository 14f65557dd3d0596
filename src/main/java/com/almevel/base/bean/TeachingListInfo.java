/*
 * Holds one lesson entry with the same field names as TeachingInfo, but here accessoryUrl and
 * socketInfoId are Strings. It does not implement Serializable, so it cannot go through Java
 * serialization as it stands. Besides plain getters and setters, it only adds toString, which
 * prints every field on one line.
 */
package com.almevel.base.bean;

public class TeachingListInfo {

    /**
     * accessorySize is a separate count; nothing here ties it to accessoryUrl.
     */
    private int accessorySize;
    /**
     * A String here, unlike the Object field of the same name in TeachingInfo, so copying a value
     * over from TeachingInfo needs a cast or a conversion.
     */
    private String accessoryUrl;
    private String chapterId;
    private String classId;
    /**
     * createDate, endDate, startDate and warnDate are primitive longs; they read 0 when never set,
     * and toString prints them without quotes.
     */
    private long createDate;
    /**
     * The setter stores any int; no unit or range is checked.
     */
    private int duration;
    private long endDate;
    private String giveEvaluation;
    private String giveGrade;
    private String grade;
    /**
     * No equals or hashCode is defined, so two instances with the same id are still different
     * objects in sets and maps.
     */
    private String id;
    private String learnEvaluation;
    private String machineCode;
    private String schoolYear;
    private String semester;
    /**
     * A String, where TeachingInfo uses Object for the same name.
     */
    private String socketInfoId;
    private long startDate;
    private String status;
    private String subject;
    private String subjectId;
    private String theme;
    private String type;
    private String userId;
    private long warnDate;
    private String warnType;

    public int getAccessorySize() {
        return accessorySize;
    }

    public String getAccessoryUrl() {
        return accessoryUrl;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getClassId() {
        return classId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getGiveEvaluation() {
        return giveEvaluation;
    }

    public String getGiveGrade() {
        return giveGrade;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getLearnEvaluation() {
        return learnEvaluation;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public String getSemester() {
        return semester;
    }

    public String getSocketInfoId() {
        return socketInfoId;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTheme() {
        return theme;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public long getWarnDate() {
        return warnDate;
    }

    public String getWarnType() {
        return warnType;
    }

    /**
     * Setters assign their arguments directly; null Strings are accepted and kept.
     */
    public void setAccessorySize(int accessorySize) {
        this.accessorySize = accessorySize;
    }

    public void setAccessoryUrl(String accessoryUrl) {
        this.accessoryUrl = accessoryUrl;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setGiveEvaluation(String giveEvaluation) {
        this.giveEvaluation = giveEvaluation;
    }

    public void setGiveGrade(String giveGrade) {
        this.giveGrade = giveGrade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLearnEvaluation(String learnEvaluation) {
        this.learnEvaluation = learnEvaluation;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setSocketInfoId(String socketInfoId) {
        this.socketInfoId = socketInfoId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWarnDate(long warnDate) {
        this.warnDate = warnDate;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    /**
     * Builds the summary in field declaration order, with String fields in single quotes and
     * numbers bare. An unset theme prints as theme='null' and an unset startDate as startDate=0.
     * String concatenation does not throw on null fields.
     */
    @Override
    public String toString() {
        return "TeachingListInfo{" +
                "accessorySize=" + accessorySize +
                ", accessoryUrl='" + accessoryUrl + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", classId='" + classId + '\'' +
                ", createDate=" + createDate +
                ", duration=" + duration +
                ", endDate=" + endDate +
                ", giveEvaluation='" + giveEvaluation + '\'' +
                ", giveGrade='" + giveGrade + '\'' +
                ", grade='" + grade + '\'' +
                ", id='" + id + '\'' +
                ", learnEvaluation='" + learnEvaluation + '\'' +
                ", machineCode='" + machineCode + '\'' +
                ", schoolYear='" + schoolYear + '\'' +
                ", semester='" + semester + '\'' +
                ", socketInfoId='" + socketInfoId + '\'' +
                ", startDate=" + startDate +
                ", status='" + status + '\'' +
                ", subject='" + subject + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", theme='" + theme + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", warnDate=" + warnDate +
                ", warnType='" + warnType + '\'' +
                '}';
    }
}
