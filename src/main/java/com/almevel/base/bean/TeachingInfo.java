/*
 * Holds one lesson's record as a plain getter/setter bean: ids, subject, grade, term, theme,
 * times, duration, evaluations and warning fields. It implements Serializable, so instances can be
 * written by Java serialization, for example into an Android Bundle or Intent extra. Two fields,
 * accessoryUrl and socketInfoId, are typed Object and take any value. The rest are Strings or
 * primitives, so unset numbers read 0 and unset Strings read null.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class TeachingInfo implements Serializable {

    /**
     * accessorySize is stored apart from accessoryUrl; nothing here keeps the two consistent.
     */
    private int accessorySize;
    /**
     * Typed Object, so it holds whatever value is assigned. Java serialization of this bean throws
     * NotSerializableException if the value held here is not itself serializable.
     */
    private Object accessoryUrl; //附件
    private String chapterId;
    private String classId; //班级id
    /**
     * The long and int fields are primitives: when never set they read 0, and callers cannot tell
     * that apart from a real zero.
     */
    private long createDate; //创建时间
    private int duration; //课程时长
    private long endDate; //结束时间
    private String giveEvaluation; //教师评价
    private String giveGrade; //教师打分
    private String grade; //年级
    private String id; //课堂id
    private String learnEvaluation; //学生评价
    private String machineCode; //机身号
    private String schoolYear; //学年
    private String semester; //第几学期
    /**
     * Like accessoryUrl, an Object field whose runtime value must also be serializable for the
     * bean to serialize.
     */
    private Object socketInfoId;
    private long startDate; //开始时间
    private String status;
    private String subject; //科目
    private String subjectId; //科目id
    private String theme; //主题
    private String type; //类型
    private String userId; //用户id
    /**
     * warnDate and warnType are set independently; neither setter checks the other.
     */
    private long warnDate;
    private String warnType;


    public int getAccessorySize() {
        return accessorySize;
    }

    /**
     * Returns the raw Object, so callers must test its type and cast it before use.
     */
    public Object getAccessoryUrl() {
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

    /**
     * Returns the raw Object as well; the caller checks and casts it.
     */
    public Object getSocketInfoId() {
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
     * Each setter stores its argument unchanged, with no range or null checks.
     */
    public void setAccessorySize(int accessorySize) {
        this.accessorySize = accessorySize;
    }

    public void setAccessoryUrl(Object accessoryUrl) {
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

    public void setSocketInfoId(Object socketInfoId) {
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
}
