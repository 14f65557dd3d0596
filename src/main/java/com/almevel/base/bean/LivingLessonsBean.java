/*
 * Describes one live lesson for a student: the class, course and lesson ids, a name, a start time,
 * the student, the teaching-prepare id and a school id, every value held as a string with plain
 * getters and setters.
 */
package com.almevel.base.bean;

public class LivingLessonsBean {
    /**
     * No constructor is declared, so every field starts null until its setter runs.
     */
    private String classId;
    private String fuziCourseId;
    private String fuziLessonId;
    private String liveName;
    /**
     * Kept as text, so ordering lessons by this value compares characters, not moments in time;
     * parse it first if lessons must be sorted by time.
     */
    private String startTime;
    private String studentId;
    private String teachingPrepareId;
    private String fuziSchoolId;

    public String getClassId() {
        return classId;
    }

    public String getFuziCourseId() {
        return fuziCourseId;
    }

    public String getFuziLessonId() {
        return fuziLessonId;
    }

    public String getFuziSchoolId() {
        return fuziSchoolId;
    }

    public String getLiveName() {
        return liveName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTeachingPrepareId() {
        return teachingPrepareId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setFuziCourseId(String fuziCourseId) {
        this.fuziCourseId = fuziCourseId;
    }

    public void setFuziLessonId(String fuziLessonId) {
        this.fuziLessonId = fuziLessonId;
    }

    public void setFuziSchoolId(String fuziSchoolId) {
        this.fuziSchoolId = fuziSchoolId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTeachingPrepareId(String teachingPrepareId) {
        this.teachingPrepareId = teachingPrepareId;
    }
}
