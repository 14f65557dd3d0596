/*
 * Holds one teaching subject offered for question-card work: its subject id, a school-specific
 * subject id, its display name and its book list.
 */
package com.almevel.base.bean;

public class TeaCardSubjectBean {

    /**
     * bookList : [{"bookId":"HHXKJ:HX:Z:SX:010701","bookName":"必修(上)","editionId":"HHXKJ:HX","editionName":"人教版(华)","gradeList":"0201,0202","phaseCode":"002","phaseCodeName":"初中"}]
     * schoolSubjectId : 1
     * subjectId : 01
     * subjectName : 初中数学
     */

    private String bookList;
    private String schoolSubjectId;
    /**
     * Ids are kept as strings so leading zeros such as "01" survive.
     */
    private String subjectId;
    private String subjectName;

    /**
     * Returns the book list as raw JSON array text, shaped like the sample above, not as parsed
     * objects; callers must parse it themselves.
     */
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
