/*
 * Holds one student's average rate and orders instances by it. setAvgRate stores the text and also
 * derives the integer avgRateTwo, which compareTo reads. Instances whose setAvgRate was never
 * called therefore compare as 0.
 */
package com.almevel.base.bean;

public class StudentRankByYearInfo implements Comparable<StudentRankByYearInfo> {

    /**
     * Derived in setAvgRate and 0 until then; toString leaves it out.
     */
    private int avgRateTwo;
    public int getAvgRateTwo1() {
        return avgRateTwo;
    }

    private String avgRate;
    private String classId;
    private String studenId;
    private String studentName;
    private String subjectId;

    public String getAvgRate() {
        return avgRate;
    }

    public String getClassId() {
        return classId;
    }

    public String getStudenId() {
        return studenId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
        // Integer part of a percentage such as "88.0%", used for sorting
        String r = avgRate.split("\\%")[0];
        // The cast truncates toward zero, so "88.6%" gives 88.6f and then 88. A null or
        // non-numeric avgRate throws after the text field has already been stored but before
        // avgRateTwo changes.
        avgRateTwo = (int) Float.parseFloat(r);
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setStudenId(String studenId) {
        this.studenId = studenId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public String toString() {
        return "StudentRankByYearInfo{" +
                "avgRate='" + avgRate + '\'' +
                ", classId='" + classId + '\'' +
                ", studenId='" + studenId + '\'' +
                ", studentName='" + studentName + '\'' +
                ", subjectId='" + subjectId + '\'' +
                '}';
    }

    @Override
    public int compareTo(StudentRankByYearInfo another) {

        // Both unequal branches return the same difference, so the result is this minus another,
        // which gives ascending order; for example, 75 against 90 returns -15.
        if (this.avgRateTwo < another.getAvgRateTwo1()) {
            return this.avgRateTwo - another.getAvgRateTwo1();
        } else if (this.avgRateTwo > another.getAvgRateTwo1()) {
            return this.avgRateTwo - another.getAvgRateTwo1();
        }
        return 0;

    }
}
