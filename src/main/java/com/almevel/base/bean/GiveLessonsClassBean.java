/*
 * Holds one class-and-subject record as mutable fields exposed through getters and setters, with
 * no validation. Besides plain access, it derives two values. getStudyPeriodName turns the
 * studyPeriod code into a display label, and toString joins className and subjectName into one
 * string.
 */
package com.almevel.base.bean;

/**
 * 班级科目Bean
 */
public class GiveLessonsClassBean  {

    private String bookId;
    private String bookName;
    private String bvId;
    private String bvName;
    private String classId;
    private String className;
    private String gradeId;
    private String gradeName;
    /**
     * optTime is a primitive long, so it reads 0 when never set, while the String fields stay
     * null.
     */
    private long optTime;
    private String state;
    /**
     * studyPeriod has no default here, so it stays null until setStudyPeriod is called;
     * getStudyPeriodName reads it.
     */
    private String studyPeriod;
    private String studyPhase;
    private String studyPhaseName;
    private String subjectId;
    private String subjectName;
    private String teachClassId;
    private String teacherId;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBvId() {
        return bvId;
    }

    public String getBvName() {
        return bvName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public long getOptTime() {
        return optTime;
    }

    public String getState() {
        return state;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyPeriodName() {
        // Switching on a String calls its hashCode, so a null studyPeriod makes this throw
        // NullPointerException; studyPeriod must be set before the name is asked for.
        switch (studyPeriod) {
            // Only the three exact codes map to labels: "000" gives the whole-school-year label,
            // "001" the first-term label and "002" the second-term label; "0", "01" or " 001" do
            // not match.
            case "000":
                return "全学年";
            case "001":
                return "上学期";
            case "002":
                return "下学期";
        }
        // Any other non-null code, including the empty string, yields an empty label rather than
        // an error.
        return "";
    }


    public String getStudyPhase() {
        return studyPhase;
    }

    public String getStudyPhaseName() {
        return studyPhaseName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeachClassId() {
        return teachClassId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBvId(String bvId) {
        this.bvId = bvId;
    }

    public void setBvName(String bvName) {
        this.bvName = bvName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public void setStudyPhaseName(String studyPhaseName) {
        this.studyPhaseName = studyPhaseName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeachClassId(String teachClassId) {
        this.teachClassId = teachClassId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public String toString() {
        // Joins the two names with one space, so className "Class 3" and subjectName "Math" give
        // "Class 3 Math"; an unset name appears as the text null, because string concatenation
        // renders null that way.
        return className + " " + subjectName;
    }
}
