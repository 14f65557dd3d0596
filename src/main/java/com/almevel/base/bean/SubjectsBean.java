/*
 * Describes one subject with its school-level id, subject id and name, plus a book list kept as a
 * single string rather than as a parsed collection.
 */
package com.almevel.base.bean;

public class SubjectsBean {
    /**
     * Kept as a raw string; nothing in this class splits or parses it.
     */
    private String bookList;
    private String schoolSubjectId;
    private String subjectId;//科目Id
    private String subjectName; // 科目名称

    public String getBookList() {
        return bookList;
    }

    public String getSchoolSubjectId() {
        return schoolSubjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setBookList(String bookList) {
        this.bookList = bookList;
    }

    public void setSchoolSubjectId(String schoolSubjectId) {
        this.schoolSubjectId = schoolSubjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
