/*
 * Records one question's entry on a student's answer sheet: which question it is, its type and
 * number, the student, the saved score and a URL. Everything is set and read through plain
 * accessors. The only logic lies in the default values of score and isUpdateUrl.
 */
package com.almevel.base.bean;

/*学生答题卡--保存的答案*/
public class StudentAnswerBean {
    /**
     * Starts as the literal text "empty" rather than null, so comparing against that string tells
     * a question that was never scored from one that was.
     */
    private String score="empty";
    private String questionId;//题目id:
    private String questionType;//类型:
    private int questionCount;//题量
    private String questionNum;// 题号:
    private float totalScore;//题目总分:
    private String studentId;//当前学生：
    private String studentName; //当前学生名称：
    private String url;
    /**
     * Stays false until setUpdateUrl(true) is called.
     */
    private boolean isUpdateUrl=false;// 是否更新过URL地址

    public int getQuestionCount() {
        return questionCount;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getScore() {
        return score;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdateUrl() {
        return isUpdateUrl;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * Takes an int, which is widened into the float field, so totals set here carry no fraction
     * even though getTotalScore returns a float.
     */
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdateUrl(boolean updateUrl) {
        isUpdateUrl = updateUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
