/*
 * Records one student's average correct-answer rate together with class, subject and package ids.
 * All values are strings with plain accessors, and the class is Serializable.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class RateByStudentInfo implements Serializable{

    /**
     * The field and its accessors getStudenId and setStudenId keep this spelling, so callers must
     * use it as it stands.
     */
    private String studenId;
    private String studentName;
    /**
     * Kept as text, not a number; parse it before comparing or averaging.
     */
    private String avgRate;//平均正答率
    private String classId;
    private String subjectId;
    private String packageId;

    public String getAvgRate() {
        return avgRate;
    }

    public String getClassId() {
        return classId;
    }

    public String getPackageId() {
        return packageId;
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
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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
}
