/*
 * Holds one student's average correct rate in a class and subject and orders such entries by that
 * rate. setAvgRate keeps the text and also stores its integer part, which compareTo uses.
 */
package com.almevel.mumuclass.lib_common.entity;

public class StudentRankByYearInfo implements Comparable<StudentRankByYearInfo> {
    private String avgRate;//平均正确率
    private String classId;//班级id
    private String studenId;//学生id
    private String studentName;//学生名
    private String subjectId;//科目id
    /**
     * Integer part of avgRate, filled only by setAvgRate; it stays 0 if the rate is assigned any
     * other way.
     */
    private int avgRateTwo;  //平均正确率

    public int getAvgRateTwo1() {
        return avgRateTwo;
    }

    public String getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
        // Takes the text before the first % sign and truncates it: "85.6%" gives "85.6", then
        // 85.6f, then 85. avgRate must be non-null and that part must parse as a float, or an
        // exception is thrown.
        int avgRateI = (int) Float.parseFloat(avgRate.split("\\%")[0]);
        avgRateTwo = avgRateI;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStudenId() {
        return studenId;
    }

    public void setStudenId(String studenId) {
        this.studenId = studenId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getSubjectId() {
        return subjectId;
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

    /**
     * Ascending by integer rate: 70 against 85 returns -15, 85 against 70 returns 15, and equal
     * rates return 0, so Collections.sort puts the lowest rate first.
     */
    @Override
    public int compareTo(StudentRankByYearInfo another) {

        int result = 0;

        if (avgRateTwo < another.getAvgRateTwo1()) {
            result = avgRateTwo - another.getAvgRateTwo1();
        } else if (avgRateTwo > another.getAvgRateTwo1()) {
            result = avgRateTwo - another.getAvgRateTwo1();
        }
        return result;
    }
}
