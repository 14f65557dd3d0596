/*
 * Holds one question record, serializable and shallow-cloneable: its content, choices, answers,
 * tags, timing, scores and per-student marking data, with a getter and setter for most fields.
 * Many getters do more than return a field: they fall back between paired fields (questionId, id
 * and uid; choiceList and questionChoices; knowledgeIds and pointIds; useTime and useTimes), and
 * several write that fallback into the field, so a first read can change what later reads and
 * other methods see. The filterType code, falling back to questionType when null, drives the type
 * name, type number, type grouping and subjective test. Student lists feed the pending-marking
 * count and toString, while status and scores pick a display drawable.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.R;
import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 试题结构体
 */
public class SubResQuestionListBean implements Serializable,Cloneable{

    /**
     * Answer text stored and read only through its own accessor pair; getSelectAnswer derives its
     * answer from position and choiceList instead.
     */
    private String select_answer;
    /**
     * Public, and also exposed through isChecked and setChecked.
     */
    public boolean isChecked;			/* 是否选中*/
    /**
     * Index into choiceList of the chosen option; -1 means nothing is chosen and makes
     * getSelectAnswer return an empty string.
     */
    private int position=-1;

    private boolean isComplexGroup=false;
    private boolean isCard=false;
    /**
     * Starts at 1 and is only raised by getMatchingNum, which keeps the largest number found so
     * far.
     */
    private int matchingNum=1;
    private String taskType;//  所属任务类型

    /**
     * Default type code; getTypeInt, getTypeString and getType copy it into filterType when
     * filterType is null.
     */
    private String questionType="QT001";
    /**
     * Type code read by most type methods; defaults to the same code as questionType.
     */
    private String filterType="QT001";
    /**
     * An explicit value here wins over the name derived from filterType in getFilterTypeName.
     */
    private String filterTypeName; // 题类型
    private String optionSize;//    选项个数
    private QustionsAnswers doingAnswers;
    /**
     * Starts as an empty list, but setQuestionList can replace it with any list, including null.
     */
    private List<ResQuestionListBean> QuestionList=new ArrayList<>();// 题列表
    private List<ResQuestionListBean> subQuestions;//    题列表
    private List<ResQuestionListBean> subQuestionDetails;
    // 父题下的子列表
    private Map<String,Float> percentMap;// 选项占比

    private String newQuestionNum;   //  自定义子题编号
    private int oldQuestionIndex;   // 原来的题号
    private String questionNum;		//	题号

    private String subjectId;
    private List<String> subjectIds;// 科目ID
    private String phaseCode;
    private String difficultyName;
    private int difficulty;
    private List<ChoiceListBean> choiceList;//	选项集合
    private List<ChoiceListBean> questionChoices;//	选项集合
    private String chapterId;
    private List<String> chapterIds;// 章id
    private String status;//状态

    private String shareType;//分享方式
    private String id; //id
    private String url;// 填空题答案文件地址
    private List<ResQuestionListBean.Student> wrongStudents;//错题的学生
    private String content;
    private String objective;//知识目标
    private String creator; // 创建者
    private List<String> answer;//客观题答案
    private String origin;
    private String favoriteFlag;

    private String typeFlag;
    private String questionTypeName;// 显示的题名称
    private String questionId;
    private List<String> capacityNames;// 能力名字
    private String sourceName;
    private String analysis;
    private String uid;
    private String deleted;
    /**
     * Epoch milliseconds; 0 means unset, and getUsedTime then fills it with the current time.
     */
    private long startTime;
    private long endTime;
    /**
     * Reference answers for blank-filling, kept apart from the student's own blank answers below.
     */
    private List<ResQuestionListBean.BlankAnswer> blankAnswers;// 填空题答案列表
    private List<String> capacityIds;// 能力id
    private String operTypeName;// 操作类型名字
    private List<String> chapterNames;// 章名字
    private List<String> bookIds;// 版本ID
    /**
     * Paired with useTime; each getter copies the other value in when its own is empty.
     */
    private String useTimes;// 花费时间
    private String useTime;// 花费时间

    private String pointId;
    private List<String> pointIds;// 知识点ID
    private List<String> bookNames;// 教材名字
    private String  operType;// 操作类型
    private String source;
    private List<String> knowledgeIds;// 知识点ID
    private List<String> knowledgeNames;// 知识点名字
    private List<String> pointNames;// 知识点名字

    private String singleStatus;
    /**
     * Fallback for studentBlankAnswerVOs when that list is empty.
     */
    private List<ResQuestionListBean.BlankAnswer> studentBlankAnswers;
    private List<ResQuestionListBean.BlankAnswer> studentBlankAnswerVOs;


    private String questionRate;//	预计难度
    private List<String> subjectNames;// 科目名称
    private String isCorrected;// 是否已批阅
    private String questionRateName;
    private List<ResQuestionListBean.Student> students;//答题的学生
    private String correctRate;
    private String phaseCodeName;

    private String studentAnswer;//主观题答案url

    /**
     * A value of 0 or below makes getScoreTotal return score instead.
     */
    private float scoreTotal;
    private   float score;		//分数
    private   float studentScore;	//学生得分
    private SubjectiveAttributeBean subjectiveAttribute;
    private FillAttributeBean fillAttribute;
    private List<Attach> attachments;
    private String comments;
    private String studentScoreName;

    private SharedInfo sharedInfo;

    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    public void setSharedInfo(SharedInfo sharedInfo) {
        this.sharedInfo = sharedInfo;
    }

    /**
     * Counts of marked and unmarked answers for a subjective question; a plain holder with no
     * logic.
     */
    public static class SubjectiveAttributeBean implements Serializable{
        private int markingCount;
        private int noMarkingCount;

        public int getMarkingCount() {
            return markingCount;
        }

        public int getNoMarkingCount() {
            return noMarkingCount;
        }

        public void setMarkingCount(int markingCount) {
            this.markingCount = markingCount;
        }

        public void setNoMarkingCount(int noMarkingCount) {
            this.noMarkingCount = noMarkingCount;
        }
    }

    /**
     * Wrong and right counts for a blank-filling question, each with a student string kept as
     * received.
     */
    public static class FillAttributeBean implements Serializable{
        private int errorCount;
        private String errorStudent;
        private int successCount;
        private String successStudent;

        public int getErrorCount() {
            return errorCount;
        }

        public String getErrorStudent() {
            return errorStudent;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public String getSuccessStudent() {
            return successStudent;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }

        public void setErrorStudent(String errorStudent) {
            this.errorStudent = errorStudent;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        public void setSuccessStudent(String successStudent) {
            this.successStudent = successStudent;
        }
    }

    /**
     * One attached file described by name, type and address.
     */
    public static class Attach implements Serializable{
        private String fileName;
        private String type;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns whole seconds between startTime and endTime. A zero bound is first set to the
     * current time and written back into the field, so calling this before the end is known closes
     * the interval at now and later calls keep that end. Division truncates: start 1000 and end
     * 4500 give 3500 ms, so 3. A start after the end gives 0.
     */
    public int getUsedTime(){
        // 总时间
        if(startTime==0){
            // Writing the current time into the field makes the result stable across later calls.
            startTime=System.currentTimeMillis();
        }
        if(endTime==0){
            endTime=System.currentTimeMillis();
        }

        // Guards against negative durations, for example when setStartTime was given a later time
        // than setEndTime.
        if(startTime>endTime){
            return 0;
        }

        long sub=endTime-startTime;

        // Integer division drops the remainder, so 1999 ms counts as 1 second.
        int total= (int) (sub/1000);

        return total;
    }

    /**
     * Maps filterType to a display name used when filterTypeName is empty; codes outside the
     * listed ones give an empty string. Unlike getTypeString, QT006 maps to the same name as QT005
     * here.
     */
    private String getDeafultFilterName() {

        String filterTypeName="";
        if(filterType.equals("QT001")){//		单选题
            filterTypeName="单选题";
        }else if(filterType.equals("QT002")){//		多选题
            filterTypeName="多选题";
        }else if(filterType.equals("QT003")){//		填空题
            filterTypeName="填空题";
        }else if(filterType.equals("QT004")){//		判断题
            filterTypeName="判断题";
        }else if(filterType.equals("QT005")||
                filterType.equals("QT006")){//		解答题 完形填空
            filterTypeName="解答题";
        }else if(filterType.equals("QT007")){
            filterTypeName="填空题";
        }
        return filterTypeName;
    }


    @Override
    public String toString() {
        // Students whose status is "001" count as done: with 5 students, 2 of them not "001", and
        // questionNum "3", the result is "第3题 3/5".
        int num= StringUtils.getListSize(students)-getDaipigaiCount();
        int num2=StringUtils.getListSize(students);
        String result=String.format("第%s题 %d/%d",questionNum,num,num2);
        return result;
    }

    /**
     * Reads choiceList directly rather than through getChoiceList, so questionChoices are used
     * only after getChoiceList has copied them over.
     */
    public String getSelectAnswer(){
        if(position==-1||StringUtils.isEmpty(choiceList)){
            return "";
        }
        return choiceList.get(position).getOption();
    }

    /**
     * 把图片内容替换为指定的图片URL
     */
    public String replaceImgUrl(String url,List<String> urls){
        String insertTag="/$img$/";

        if(urls==null){
            return url;
        }
        if(urls.size()==0){
            return url;
        }

        if(!url.contains(insertTag)){
            return url;
        }
        // 处理文字
        for(int i=0;i<urls.size();i++){
            String temp=urls.get(i);
            // 截取前面的部分
            int start1=url.indexOf(insertTag);
            // Stops early once every placeholder has been replaced and URLs remain.
            if(start1<0){
                break;
            }
            String prefix = url.substring(0, start1);
            StringBuilder htmlStringBuilder = new StringBuilder();
            htmlStringBuilder.append(prefix);
            htmlStringBuilder.append("<img src=\"");
            htmlStringBuilder.append(temp);
            htmlStringBuilder.append("\">");

            // Rebuilding from the text after the placeholder means the next pass's indexOf finds
            // the following placeholder.
            htmlStringBuilder.append(url.substring(start1+insertTag.length(), url.length()));

            url=htmlStringBuilder.toString();
        }


        return url;
    }

    @Override
    public Object clone() {
        SubResQuestionListBean cloneObj = null;
        try{
            cloneObj = (SubResQuestionListBean) super.clone();
        }
        catch (CloneNotSupportedException e){
            e.printStackTrace();
        }

        return cloneObj;
    }

    public String getAnalysis() {
        // Empty or null analysis shows as "无" rather than blank.
        if(TextUtils.isEmpty(analysis)){
            return "无";
        }
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    // 是否是复合件

    public boolean isComplexGroup() {
        return isComplexGroup;
    }

    public void setComplexGroup(boolean isComplexGroup) {
        this.isComplexGroup = isComplexGroup;
    }

    /**
     * Joins the objective answers with commas and no spaces: ["A","C"] gives "A,C". A null or
     * empty list gives an empty string. getAnswerList returns the raw list.
     */
    public String getAnswer() {
        String temp="";
        if(answer!=null&&answer.size()>0){
            for(int i=0;i<answer.size();i++){
                if(i==answer.size()-1){
                    temp+=answer.get(i);
                }else{
                    temp+=answer.get(i)+",";
                }
            }
        }
        return temp;
    }

    /* 获得分类显示的选项 */
    public List<String> getClassifitionColumnName(){
        List<String> titles=new ArrayList<>();
        List<String> sorts = new ArrayList<>();
        int size = StringUtils.getListSize(choiceList);

        for(int i=0;i<size;i++){
            ChoiceListBean temp = choiceList.get(i);

            // The group key is the option's first character only; the rest of the code is ignored
            // here.
            String sort = temp.getOption().substring(0, 1);
            boolean contains = sorts.contains(sort);

            if(!contains){
                titles.add(temp.getSortName());
                sorts.add(sort);
            }
        }
        return titles;
    }

    /**
     * Parses the digits after each option's first character and keeps the largest in matchingNum:
     * options "A3","B2","C1" give 3. Non-numeric suffixes count as 0, and the field starts at 1,
     * so the result is at least 1. Because the field is overwritten, the value never falls across
     * calls, even after choiceList changes to smaller numbers.
     */
    public int getMatchingNum() {
        int size = StringUtils.getListSize(choiceList);

        for(int i=0;i<size;i++){
            ChoiceListBean choiceList2 = choiceList.get(i);
            String option = choiceList2.getOption();
            option=option.substring(1);
            int result=0;
            try {
                result=Integer.parseInt(option);
            }catch (NumberFormatException e){
                result=0;
            }
            if(result>matchingNum){
                matchingNum=result;
            }
        }

        return matchingNum;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<ResQuestionListBean.Student> getWrongStudents() {
        return wrongStudents;
    }

    public void setWrongStudents( List<ResQuestionListBean.Student> wrongStudents) {
        this.wrongStudents = wrongStudents;
    }

    /**
     * A non-empty comments value takes precedence over studentAnswer; getOriginalStudentAnserImg
     * returns studentAnswer without this override.
     */
    public String getStudentAnswer() {
        if(TextUtils.isEmpty(comments)){
            return studentAnswer;
        }
        return comments;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    // 是否是主观题
    public boolean isSubjective() {

        if ("QT001".equals(filterType)) {
            return false;
        } else if ("QT003".equals(filterType)) {
            return false;
        } else if ("QT002".equals(filterType)) {
            return false;
        } else if ("QT004".equals(filterType)) {
            return false;
        }
        return true;
    }

    public List<String> getPointNames() {
        return pointNames;
    }

    public void setPointNames(List<String> pointNames) {
        this.pointNames = pointNames;
    }

    // 知识点名称，以顿号分隔
    public String getPointString() {
        if(StringUtils.isEmpty(knowledgeNames)){
            return "无";
        }
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<knowledgeNames.size();i++){
            builder.append(knowledgeNames.get(i));
            if(i!=knowledgeNames.size()-1){
                builder.append("、");
            }
        }
        return builder.toString();
    }

    public List<ResQuestionListBean> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<ResQuestionListBean> questionList) {
        QuestionList = questionList;
    }

    /**
     * Maps the type code to a number: QT001 gives 1, QT002 gives 2, QT004 gives 3, QT003 gives 4,
     * QT007 gives 5, QT005 and QT006 both give 6. Any other code keeps the starting value 1, the
     * same as a single-choice code. A null filterType is first replaced by questionType and
     * written back.
     */
    public int getTypeInt(){

        if(filterType==null){
            filterType=questionType;
        }

        int i=1;

        switch (filterType) {
            case "QT001":
                i = 1;
                break;
            case "QT002":// 多选
                i = 2;
                break;
            case "QT003"://填空
                i=4;
                break;
            case "QT004"://判断
                i=3;
                break;
            case "QT005"://解答
                i=6;
                break;
            case "QT006"://完形填空
                i=6;
                break;
            case "QT007":
                i=5;
                break;
        }

        return i;
    }
    /* 题目类型 */
    public String getTypeString(){
        if(filterType==null){
            filterType=questionType;
        }
        String type="";
        switch (filterType) {
            case "QT001":
                type = "单选题";
                break;
            case "QT002":// 多选
                type = "多选题";
                break;
            case "QT003":
                type = "填空题";
                break;
            case "QT004":
                type = "判断题";
                break;
            case "QT005":
                type = "解答题";
                break;
            case "QT006":
                type = "完形填空";
                break;
            case "QT007":
                type = "填空题";
                break;
            case "QT008":
                type = "复合题";
                break;
            case "QT009":
                type = "匹配题";
                break;
            case "QT010":
                type = "匹配题";
                break;

        }

        return type;
    }

    /**
     * Collapses codes into groups: QT001, QT002 and QT004 pass through, QT003 and QT007 become
     * QT003, QT005 and QT006 become QT005. Other codes such as QT008 give an empty string.
     */
    public String getType(){
        String type="";

        if(this.filterType==null){
            this.filterType=this.questionType;
        }

        switch(this.filterType){
            case "QT001":
            case "QT002":
            case "QT004":
                type=this.filterType;
                break;
            case "QT003":
            case "QT007":
                type="QT003";
                break;
//		解答题和完形填空
            case "QT005":
            case "QT006":
                type="QT005";
                break;
        }

        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getNewQuestionNum() {
        return newQuestionNum;
    }

    public void setNewQuestionNum(String newQuestionNum) {
        this.newQuestionNum = newQuestionNum;
    }

    public int getOldQuestionIndex() {
        return oldQuestionIndex;
    }

    public void setOldQuestionIndex(int oldQuestionIndex) {
        this.oldQuestionIndex = oldQuestionIndex;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }


    public String getQuestionRateName() {
        return questionRateName;
    }

    public void setQuestionRateName(String questionRateName) {
        this.questionRateName = questionRateName;
    }


    public String getQuestionFilterTypeName() {
        return filterTypeName;
    }

    public String getOriginalStudentAnserImg() {
        return studentAnswer;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Counts students whose status is anything but "001", null included; with no student list the
     * count is 0.
     */
    public int getDaipigaiCount() {
        int daipigaiCount=0;// 答案未批改人数
        for(int i=0;i<StringUtils.getListSize(students);i++){// 获得哪些人已经批改
            ResQuestionListBean.Student temp = students.get(i);
            String status = temp.getStatus();// 状态
            if(!"001".equals(status)){
                daipigaiCount++;
            }
        }
        return daipigaiCount;
    }

    public String getSelect_answer() {
        return select_answer;
    }

    public void setSelect_answer(String select_answer) {
        this.select_answer = select_answer;
    }

    public String getPhaseCodeName() {
        return phaseCodeName;
    }

    public void setPhaseCodeName(String phaseCodeName) {
        this.phaseCodeName = phaseCodeName;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    /**
     * An explicit non-empty name wins; otherwise the name is derived from filterType.
     */
    public String getFilterTypeName() {
        if(!TextUtils.isEmpty(filterTypeName)){
            return filterTypeName;
        }
        return getDeafultFilterName();
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }


    public String getCorrectRate() {
        return correctRate;
    }


    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public List<String> getPointIds() {
        return pointIds;
    }

    public void setPointIds(List<String> pointIds) {
        this.pointIds = pointIds;
    }

    public List<String> getChapterIds() {
        return chapterIds;
    }

    public void setChapterIds(List<String> chapterIds) {
        this.chapterIds = chapterIds;
    }

    public List<String> getChapterNames() {
        return chapterNames;
    }

    public void setChapterNames(List<String> chapterNames) {
        this.chapterNames = chapterNames;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public String getOptionSize() {
        return optionSize;
    }

    public void setOptionSize(String optionSize) {
        this.optionSize = optionSize;
    }


    public List<ChoiceListBean> getQuestionChoices() {
        return questionChoices;
    }

    public void setQuestionChoices(List<ChoiceListBean> questionChoices) {
        this.questionChoices = questionChoices;
    }

    public String getIsCorrected() {
        return isCorrected;
    }

    public void setIsCorrected(String isCorrected) {
        this.isCorrected = isCorrected;
    }

    public List<String> getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(List<String> subjectIds) {
        this.subjectIds = subjectIds;
    }

    public List<String> getSubjectNames() {
        return subjectNames;
    }

    public void setSubjectNames(List<String> subjectNames) {
        this.subjectNames = subjectNames;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }

    /**
     * Returns the first non-empty value of questionId, then id, and otherwise uid even if that is
     * empty or null. getUid and getQuestionId use the same order, so all three return the same
     * value.
     */
    public String getId() {
        if(!TextUtils.isEmpty(questionId)){
            return questionId;
        }

        if(!TextUtils.isEmpty(id)){
            return id;
        }
        return uid;
    }
    /**
     * Same lookup order as getId, so uid is returned only when questionId and id are both empty.
     */
    public String getUid() {
        if(!TextUtils.isEmpty(questionId)){
            return questionId;
        }
        if(!TextUtils.isEmpty(id)){
            return id;
        }
        return uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        // Null or empty content becomes an empty string, so callers need no null check.
        if(TextUtils.isEmpty(content)){
            return "";
        }

        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }


    /**
     * Same lookup order as getId.
     */
    public String getQuestionId() {
        if(!TextUtils.isEmpty(questionId)){
            return questionId;
        }
        if(!TextUtils.isEmpty(id)){
            return id;
        }
        return uid;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }


    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * When choiceList is empty and questionChoices is not, choiceList is pointed at the same list
     * and kept, so later direct reads of choiceList in this class see it as well.
     */
    public List<ChoiceListBean> getChoiceList() {
        if(StringUtils.isEmpty(choiceList)&&!StringUtils.isEmpty(questionChoices)){
            choiceList=questionChoices;
        }
        return choiceList;
    }

    public void setChoiceList(List<ChoiceListBean> choiceList) {
        this.choiceList = choiceList;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    /**
     * Returns the float field boxed, so the result is never null.
     */
    public Float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Unboxes the argument into the float field.
     */
    public void setScore(Float score) {
        this.score = score;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public boolean isCard() {
        return isCard;
    }

    public void setSubQuestionDetails(List<ResQuestionListBean> subQuestionDetails) {
        this.subQuestionDetails = subQuestionDetails;
    }

    public void setIsCard(boolean isCard) {
        this.isCard = isCard;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public List<String> getAnswerList() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public List<String> getBookIds() {
        return bookIds;
    }

    public void setBookIds(List<String> bookIds) {
        this.bookIds = bookIds;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }



    /**
     * @return the blankAnswers
     */
    public List<ResQuestionListBean.BlankAnswer> getBlankAnswers() {
        return blankAnswers;
    }

    /**
     * @param blankAnswers the blankAnswers to set
     */
    public void setBlankAnswers(List<ResQuestionListBean.BlankAnswer> blankAnswers) {
        this.blankAnswers = blankAnswers;
    }

    /**
     * @return the capabityId
     */
    public List<String> getCapabityId() {
        return capacityIds;
    }

    /**
     * @param capacityIds the capabityId to set
     */
    public void setCapabityId(List<String> capacityIds) {
        this.capacityIds = capacityIds;
    }

    public List<String> getCapabilityName() {
        return capacityNames;
    }


    public void setCapabilityName(List<String> capacityNames) {
        this.capacityNames = capacityNames;
    }

    public List<String> getBookNames() {
        return bookNames;
    }

    public void setBookNames(List<String> bookNames) {
        this.bookNames = bookNames;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    /**
     * When useTimes is empty, useTime is copied in, or "0" if that is empty too, and the result is
     * stored; getUseTime mirrors this in the other direction.
     */
    public String getUseTimes() {
        if(TextUtils.isEmpty(useTimes)){
            if(!TextUtils.isEmpty(useTime)){
                useTimes=useTime;
            }else{
                useTimes="0";
            }
        }
        return useTimes;
    }

    /**
     * Mirror of getUseTimes: fills useTime from useTimes, or "0", and stores it.
     */
    public String getUseTime() {
        if(TextUtils.isEmpty(useTime)){
            if(!TextUtils.isEmpty(useTimes)){
                useTime=useTimes;
            }else{
                useTime="0";
            }
        }
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }


    public void setUseTimes(String useTimes) {
        this.useTimes = useTimes;
    }


    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public List<ResQuestionListBean> getSubQuestions() {
        return subQuestions;
    }

    public void setSubQuestions(List<ResQuestionListBean> subQuestions) {
        this.subQuestions = subQuestions;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Adopts the pointIds list when knowledgeIds is empty, and keeps it in the field.
     */
    public List<String> getKnowledgeIds() {
        if(StringUtils.isEmpty(knowledgeIds)&&!StringUtils.isEmpty(pointIds)){
            knowledgeIds=pointIds;
        }
        return knowledgeIds;
    }

    public void setKnowledgeIds(List<String> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    /**
     * Adopts pointNames when knowledgeNames is empty and keeps it, which also changes what
     * getPointString shows afterwards.
     */
    public List<String> getKnowledgeNames() {
        if(StringUtils.isEmpty(knowledgeNames)&&!StringUtils.isEmpty(pointNames)){
            knowledgeNames=pointNames;
        }
        return knowledgeNames;
    }

    public void setKnowledgeNames(List<String> knowledgeNames) {
        this.knowledgeNames = knowledgeNames;
    }

    public QustionsAnswers getDoingAnswers() {
        return doingAnswers;
    }

    public void setDoingAnswers(QustionsAnswers doingAnswers) {
        this.doingAnswers = doingAnswers;
    }

    public List<ResQuestionListBean> getSubQuestionDetails() {
        return subQuestionDetails;
    }

    public List<ResQuestionListBean.Student> getStudents() {
        return students;
    }

    public void setStudents(List<ResQuestionListBean.Student> students) {
        this.students = students;
    }

    public List<ResQuestionListBean.BlankAnswer> getStudentBlankAnswers() {
        return studentBlankAnswers;
    }

    public void setStudentBlankAnswers(List<ResQuestionListBean.BlankAnswer> studentBlankAnswers) {
        this.studentBlankAnswers = studentBlankAnswers;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * Falls back to the raw filterTypeName field, not getFilterTypeName, so the name derived from
     * the type code is not used and the result can still be null.
     */
    public String getQuestionTypeName() {
        if(TextUtils.isEmpty(questionTypeName)){
            questionTypeName=filterTypeName;
        }
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public String getSingleStatus() {
        return singleStatus;
    }

    public void setSingleStatus(String singleStatus) {
        this.singleStatus = singleStatus;
    }

    /**
     * Returns studentBlankAnswers when the VO list is empty, without storing it.
     */
    public List<ResQuestionListBean.BlankAnswer> getStudentBlankAnswerVOs() {
        if(StringUtils.isEmpty(studentBlankAnswerVOs)){
            return studentBlankAnswers;
        }
        return studentBlankAnswerVOs;
    }

    public void setStudentBlankAnswerVOs(List<ResQuestionListBean.BlankAnswer> studentBlankAnswerVOs) {
        this.studentBlankAnswerVOs = studentBlankAnswerVOs;
    }

    /**
     * A scoreTotal of 0 or less returns score instead: scoreTotal 0 with score 5 gives 5.
     */
    public float getScoreTotal() {
        if(scoreTotal<=0)
            return score;
        return scoreTotal;
    }

    /**
     * Formats the raw scoreTotal without the score fallback that getScoreTotal applies.
     */
    public String getScoreTotalStr() {
        return StringUtils.formatFloat(scoreTotal);
    }

    public void setScoreTotal(float scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public float getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(float studentScore) {
        this.studentScore = studentScore;
    }

    public String getStudentScoreName() {
        return studentScoreName;
    }

    public void setStudentScoreName(String studentScoreName) {
        this.studentScoreName = studentScoreName;
    }

    /**
     * String concatenation formats the float, so 5f becomes "5.0".
     */
    public void setStudentScoreName(float score) {
        this.studentScoreName = score +"";
    }

    public FillAttributeBean getFillAttribute() {
        return fillAttribute;
    }

    public void setFillAttribute(FillAttributeBean fillAttribute) {
        this.fillAttribute = fillAttribute;
    }

    public SubjectiveAttributeBean getSubjectiveAttribute() {
        return subjectiveAttribute;
    }

    public void setSubjectiveAttribute(SubjectiveAttributeBean subjectiveAttribute) {
        this.subjectiveAttribute = subjectiveAttribute;
    }

    public Map<String, Float> getPercentMap() {
        return percentMap;
    }

    public void setPercentMap(Map<String, Float> percentMap) {
        this.percentMap = percentMap;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }


    public List<Attach> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attach> attachments) {
        this.attachments = attachments;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Picks a circle background: status "002" gives blue first; otherwise a non-zero scoreTotal
     * equal to studentScore gives green, a studentScore above 0 and below scoreTotal gives orange,
     * and anything else gives red. With scoreTotal 10: score 10 is green, 6 is orange, 0 is red.
     * Uses the raw scoreTotal, so a zero total yields red, not the score fallback.
     */
    public int getBgResouseId() {
        if ("002".equals(getStatus())) {
            return R.drawable.shape_circle_ex_blue;
        }
        float score = getStudentScore();

        // The non-zero check keeps a zero score on a zero-point question from counting as full
        // marks.
        if(scoreTotal!=0.0f&&scoreTotal==score){
            return R.drawable.shape_circle_ex_green;
        }
        if (getStudentScore()<scoreTotal&&getStudentScore()>0.0) {
            return R.drawable.shape_circle_ex_orange;
        } else {
            return R.drawable.shape_circle_ex_red;
        }
    }

}
