/*
 * Pairs a chapter's name with an average rate string and adds class, subject and chapter ids plus
 * a checked flag, so chapters can be listed and picked.
 */
package com.almevel.base.bean;

public class ChapterKnowledge {
    private String avgRate;
    private String classId;
    private String chapterName;
    private String subjectId;
    private String chapterId;
    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean isChecked;

    /**
     * This is the only constructor, so every instance starts with avgRate and chapterName set.
     * classId, subjectId and chapterId stay null until their setters run.
     */
    public ChapterKnowledge(String avgRate, String chapterName) {
        this.avgRate = avgRate;
        this.chapterName = chapterName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
