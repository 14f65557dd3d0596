/*
 * Holds one task as shown to a student: publishing, teacher, subject and progress fields plus the
 * list of questions. Every member is a plain getter or setter with no checks or conversion, and
 * the only defaults are Java's own: int fields start at 0 and object fields at null. Several pairs
 * of fields describe related facts separately, such as questionCount and questionSize, or resCount
 * and resourceSize. Setting one never updates the other, so only the field the source actually
 * fills holds data. Serializing an instance also writes the ResQuestionListBean objects in
 * questions.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResQuestionListBean;

import java.io.Serializable;
import java.util.List;

public class TaskStudentModel implements Serializable {

    /** /jxbg/port/taskService/queryPageByStudent 任务列表返回值**/

    /**
     * setIsStudentDo : 1
     * dirName : 16狐狸的理由
     * status : 1
     * questionCount : 1
     * publishTime : 2016年04月30日 20:39:31
     * resBookDirectory :
     * packageId :
     * fomatterPublishTime : 2016年04月30日 20:39:31
     * resCount : 0
     * describe : goodtask》
     * endTime : 2016-05-01
     * taskId : af9053510e1c11e6a7d71866daf1c14e
     * subjectName : 语文
     * taskType : 001
     */

    private String isStudentDo;
    private String dirName;
    private String status;
    private String teacherNo;
    /**
     * Reads 0 both when the source reports zero questions and when it omits the field, so 0 alone
     * cannot tell the two cases apart.
     */
    private int questionCount;
    /**
     * Kept as the source text; nothing here parses or formats it. fomatterPublishTime is a
     * separate string that may hold the same text, as it does in the sample above.
     */
    private String publishTime;
    private String teacherName;
    private String teacherHead;
    private String resBookDirectory;
    private String packageId;
    private String fomatterPublishTime;
    /**
     * An int like questionCount, so a missing value also reads as 0.
     */
    private int resCount;
    private String describe;
    /**
     * End time is a plain string, and in the sample it holds only a date while publishTime holds a
     * full date-time. Comparing the two therefore requires the caller to parse both formats.
     */
    private String endTime;
    private String taskId;
    private String subjectName;
    private String subjectId;
    private String taskType;
    private String gameTheme; //游戏主题

    private String statusName;
    private String title;  //六项任务"默认"
    /**
     * Questions for the task. The field is null until setQuestions is called, and getQuestions
     * returns this same list, not a copy.
     */
    private List<ResQuestionListBean> questions;
    private String answerType;
    private String showResult;
    private String showResultType;
    private String sortType;  //排序方式
    private String taskModel;
    /**
     * Pass information is a single string here, unlike the PassInfoBean list in
     * StudentTaskUploadResultBean, so any structure inside it must be parsed by the caller.
     */
    private String passInfo;


    /**
     * Held as a string and returned as is, so it may be null.
     * StudentTaskUploadResultBean.PassInfoBean, by contrast, maps a null rate to "".
     */
    private String studentRate; //平均正确率
    private String taskStatusName;
    private String passType;
    private String chapterName;  //同步名字
    private String answerTime; //答题时间


    /**
     * 资源数量
     */
    private int resourceSize;
    /**
     * Separate from questionCount. Both are plain ints and neither is derived from the questions
     * list, so the list's size may differ from either value.
     */
    private int questionSize;


    /**
     * 学生任务来源
     */
    private int studySource;

    /**
     * Unlike most code fields in this class, which are strings, this one is an int, and it reads 0
     * when never set.
     */
    public void setStudySource(int studySource) {
        this.studySource = studySource;
    }

    public int getStudySource() {
        return studySource;
    }

    public String getStudentRate() {
        return studentRate;
    }

    public void setStudentRate(String studentRate) {
        this.studentRate = studentRate;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setResourceSize(int resourceSize) {
        this.resourceSize = resourceSize;
    }

    public int getResourceSize() {
        return resourceSize;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public int getQuestionSize() {
        return questionSize;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Stored and returned unchanged; nothing in this class checks it against any set of allowed
     * codes.
     */
    public String getTaskModel() {
        return taskModel;
    }

    public void setTaskModel(String taskModel) {
        this.taskModel = taskModel;
    }

    public String getPassInfo() {
        return passInfo;
    }

    public void setPassInfo(String passInfo) {
        this.passInfo = passInfo;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getShowResultType() {
        return showResultType;
    }

    public void setShowResultType(String showResultType) {
        this.showResultType = showResultType;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getGameTheme() {
        return gameTheme;
    }

    public void setGameTheme(String gameTheme) {
        this.gameTheme = gameTheme;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacherNo() {
        return teacherNo;
    }

    public void setTeacherNo(String teacherNo) {
        this.teacherNo = teacherNo;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherHead() {
        return teacherHead;
    }

    public void setTeacherHead(String teacherHead) {
        this.teacherHead = teacherHead;
    }

    public String getResBookDirectory() {
        return resBookDirectory;
    }

    public void setResBookDirectory(String resBookDirectory) {
        this.resBookDirectory = resBookDirectory;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Returns its own field, independent of publishTime; updating one leaves the other as it was.
     */
    public String getFomatterPublishTime() {
        return fomatterPublishTime;
    }

    public void setFomatterPublishTime(String fomatterPublishTime) {
        this.fomatterPublishTime = fomatterPublishTime;
    }

    public int getResCount() {
        return resCount;
    }

    public void setResCount(int resCount) {
        this.resCount = resCount;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * taskType is a string code, such as the "001" in the sample above. Compare it with equals,
     * since two equal codes need not be the same String object.
     */
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
