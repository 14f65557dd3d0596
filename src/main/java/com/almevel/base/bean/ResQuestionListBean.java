/*
 * Holds one question as delivered by the server, along with a student's answer, per-student
 * results and sub-questions, and derives display values from them. Many getters fill a missing
 * value from a sibling field and store it back, so what a getter returns can depend on what was
 * set or read earlier. The type code in filterType drives most branches: subjectivity, type
 * grouping, ordering numbers, type names, and the regrouping of matching-question (QT009) choices
 * on every read. Sub-questions given as SubResQuestionListBean are converted once into child
 * objects that point back through pBean, and are cached in tempSubs.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.R;
import com.almevel.base.util.ExercisesGroupingUtils;
import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.almevel.base.util.HtmlImageUtils;

/**
 * 题目数据
 */
public class ResQuestionListBean implements Serializable,Cloneable {

    /**
     * First choice of getId, getQuestionId and getUid. id is used when this is empty, and uid only
     * when both are empty.
     */
    private String questionId;
    private String id;
    private String uid;// 题目UID
    /**
     * Starts as "QT001". An empty value, or one without "QT", is rebuilt from operType on the next
     * getFilterType call. getType, getTypeInt and getTypeString replace a null value with
     * questionType and keep that change.
     */
    private String filterType = "QT001";// 题目类型 单选题-QT001
    private String filterTypeName;

    private String shareType;//分享类型
    private boolean isCard;
    private String operTypeName;// 题目类型
    private String operType;// 题目类型
    private String questionTypeName;
    private String select_answer;// 这个是选择题作答结果用的

    private Map<String, Float> percentMap;//班级成绩比例

    /**
     * Starts as "QT001". getQuestionType overwrites it with filterType when it is empty or lacks
     * "QT" (case-insensitive) and filterType has it.
     */
    private String questionType = "QT001";// 题目类型 单选题-QT001
    private List<String> answer;// 答案
    private String questionRate;// 题目难易度
    private String questionRateName;// 题目难易度名称
    private String sourceName;// 题目来源
    private SharedInfo sharedInfo;// 共享来源
    private String difficultyName;// 难度名 字典表中

    /**
     * choiceList is what the choice helpers read. When it is empty, getChoiceList adopts
     * questionChoices by reference, so both fields then point to the same list.
     */
    private List<ChoiceListBean> choiceList;
    private List<ChoiceListBean> questionChoices;
    private List<Attach> attachments;// 题目相关文件

    private List<String> capacityIds;// 能力点编号
    private List<String> capacityNames;// 能力点名称

    private String content;// 题目内容
    /**
     * Only the first element is read in this class, as the fallback total in getScoreTotal when
     * scoreTotal is not positive. Converted children get a list of zero or one element.
     */
    private List<Float> score;// 几个得分
    private String pointId;// 测评知识点

    private List<String> chapterIds;
    private List<String> chapterNames;
    private List<String> pointIds;
    private List<String> pointNames;
    private List<String> subjectIds;
    private List<String> subjectNames;
    private List<String> bookIds;
    private List<String> bookNames;
    private List<String> questionRateNames;
    private List<String> questionRates;

    private List<SubResQuestionListBean> taskSubQuestionTemplates;// 布置任务小题内容 /任务画面子项

    private List<ResQuestionListBean> subQuestionDetails;// 任务布置 学生查看子题 大题用
    private FillAttributeBean fillAttribute;//填空题属性
    /**
     * 子题详情
     */
    private List<SubResQuestionListBean> subQuestions;

    /**
     * Cache of the converted child questions. Once it is non-empty, getSubQuestions returns it
     * whatever source list is passed, so setTempSubs must clear it before a different list can be
     * converted.
     */
    private List<ResQuestionListBean> tempSubs;

    /**
     * 综合考试，包含小题
     */
    private List<ResQuestionListBean> QuestionList = new ArrayList<>();

    private String phaseCode;// 学段
    private String phaseCodeName;
    private int difficulty;
    private String status;
    private String typeFlag;//题型标记：0 客观题 1 主观题
    /**
     * 班级答题情况
     */
    private List<Student> students;
    private List<Student> wrongStudents;//答错的学生
    private int oldQuestionIndex;//老题号排序


    private String studentAnswer;
    private List<BlankAnswer> studentBlankAnswers; // 试卷诊断接口字段 学生填空作答
    private List<BlankAnswer> studentBlankAnswerVOs;// 任务详细接口字段 学生填空作答
    private List<BlankAnswer> blankAnswers;// 题目的填空答案
    private String comments;// 学生评语


    private String origin;
    private String objective;
    private WrongRemark remakr;// 错题笔记
    private String analysis;// 答案解析
    private QustionsAnswers doingAnswers;

    private String correctRate;// 正确率

    /**
     * -1 means no choice is selected. Any other value is an index into choiceList, read by
     * getSelectAnswer.
     */
    private int position = -1;// 选择题里的选择位置
    private String favoriteFlag;// 是否收藏
    private float missSelectionScore;// 复合题多选题漏选分数


    private boolean isComplexGroup;
    /**
     * getSubQuestions sets this on each child it builds, pointing to the question the child was
     * converted from.
     */
    private ResQuestionListBean pBean;// 父题
    public boolean isChecked;
    /**
     * 成绩
     */
    private String studentScoreName;// 	成绩
    private float studentScore;// 	学生分数总分
    private float scoreTotal;// 	 题目固定分数，说粗了就是大题小题的分数总分
    private String singleStatus;
    private String optionSize;
    private String chapterId;
    private String useTime;// 题目使用时间
    private String useTimes;// 题目使用时间

    private String url;

    private SubjectiveAttributeBean subjectiveAttribute;//主观题属性

    private String isCorrected;//学生作答是否批改过
    private String questionNum;//题号
    private String newQuestionNum;
    private ExerciseCardInfo cardInfo;
    /**
     * Milliseconds from System.currentTimeMillis. 0 means unset, and getUsedTime fills both
     * startTime and endTime with the current time when they are 0.
     */
    private long startTime;//创建题时的系统时间 用来计算作答时间

    private long endTime;

    private String taskType;
    private List<String> knowledgeIds;//知识点编码
    private String source;

    /**
     * Returns the placeholder "无" instead of null or an empty string, so callers can display the
     * result without checking it.
     */
    public String getAnalysis() {
        if (TextUtils.isEmpty(analysis))
            return "无";
        else
            return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    /**
     * The answer list is the only field that is deep-copied. Every other list, map and nested bean
     * stays shared between the original and the copy. If cloning fails, the stack trace is printed
     * and null is returned.
     */
    @Override
    public Object clone() {
        ResQuestionListBean resQuestion = null;
        try {
            // super.clone copies every field reference as it is, including pBean, tempSubs and the
            // cached names list.
            resQuestion = (ResQuestionListBean) super.clone();
            // 如果此类中有list ，也需要把这些属性clone
            if (!StringUtils.isEmpty(getAnswerList())) {
                // getAnswerList runs first and may rewrite this object's own answer list in place
                // for a subjective question. Both objects then hold that split form, and the copy
                // owns a separate ArrayList of it.
                List<String> listss = getAnswerList();
                resQuestion.setAnswer(new ArrayList<>(listss));
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return resQuestion;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    /**
     * Joins the answers with commas and no spaces, so ["A", "C"] becomes "A,C". A null or empty
     * list gives "".
     */
    public String getAnswer() {
        if (answer != null && answer.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < answer.size(); i++) {
                if (i == answer.size() - 1) {
                    sb.append(answer.get(i));
                } else {
                    sb.append(answer.get(i));
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 主观题分割选项内容
     */
    public List<String> getAnswerList() {
        // Only subjective questions whose first answer contains "<img" and does not contain
        // "moreans.png" are rewritten. All other cases return the stored list unchanged. The
        // rewrite clears and refills answer in place, so the list must be mutable, and the result
        // is the same list object that the field holds.
        if (isSubjective() && StringUtils.getListSize(answer) > 0) {
            //处理主观题
            if (answer.get(0).contains("<img") && !answer.get(0).contains("moreans.png")) {//单张图片答案解析
                // First pass: each stored entry is replaced by whatever
                // HtmlImageUtils.extractImages returns for it. An entry can therefore give zero,
                // one or several strings.
                ArrayList<String> oldanswers = new ArrayList<>(answer);
                answer.clear();
                for (String old : oldanswers) {
                    List<String> imgUrls = HtmlImageUtils.extractImages(old);
                    answer.addAll(imgUrls);
                }
                // Second pass: single quotes are removed, and ";" and the full-width "，" become
                // "," before splitting. For example, "x;y，'z'" becomes "x,y,z", which gives three
                // entries.
                oldanswers = new ArrayList<>(answer);
                answer.clear();
                for (String old : oldanswers) {
                    List<String> single = Arrays.asList(old.replace(";", ",").replace("'", "").replace("，", ",").split(","));
                    answer.addAll(single);
                }
                return answer;
            } else {
                return answer;
            }
        } else {
            return answer;
        }
    }

    public List<Attach> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attach> attachments) {
        this.attachments = attachments;
    }

    public List<BlankAnswer> getBlankAnswers() {
        return blankAnswers;
    }

    public void setBlankAnswers(List<BlankAnswer> blankAnswers) {
        this.blankAnswers = blankAnswers;
    }

    public List<String> getBookIds() {
        return bookIds;
    }

    public void setBookIds(List<String> bookIds) {
        this.bookIds = bookIds;
    }

    public List<String> getBookNames() {
        return bookNames;
    }

    public void setBookNames(List<String> bookNames) {
        this.bookNames = bookNames;
    }

    public List<String> getCapacityIds() {
        return capacityIds;
    }

    public void setCapacityIds(List<String> capacityIds) {
        this.capacityIds = capacityIds;
    }

    public List<String> getCapacityNames() {
        return capacityNames;
    }

    public void setCapacityNames(List<String> capacityNames) {
        this.capacityNames = capacityNames;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    /**
     * Reads through getFilterType, so it may first rebuild filterType from operType. True only for
     * "QT001" and "QT002".
     */
    public boolean isChoose() {
        return "QT001".equals(getFilterType()) || "QT002".equals(getFilterType());
    }

    /**
     * Besides falling back to questionChoices, a matching question (QT009) has its choiceList
     * regrouped on every call. Callers holding an earlier returned list keep the old order.
     */
    public List<ChoiceListBean> getChoiceList() {
        if (StringUtils.isEmpty(choiceList) && !StringUtils.isEmpty(questionChoices)) {
            choiceList = questionChoices;
        }
        // The check reads the field directly, so a filterType not yet rebuilt by getFilterType is
        // compared as it is stored.
        if ("QT009".equals(filterType)) {
            sortChoiceListBean();
        }

        return choiceList;
    }

    public void setQuestionChoices(List<ChoiceListBean> choiceList) {
        this.questionChoices = choiceList;
    }

    public List<ChoiceListBean> getQuestionChoices() {
        return questionChoices;
    }

    public void setChoiceList(List<ChoiceListBean> choiceList) {
        this.choiceList = choiceList;
    }

    //分类题的列名
    private List<String> names = new ArrayList<>();

    /**
     * Starts at 1 and is only ever raised by getMatchingNum, so it keeps the largest suffix ever
     * seen, even if choiceList later shrinks.
     */
    private int matchingNum = 1;

    //匹配题选项排序
    private synchronized void sortChoiceListBean() {
        if (StringUtils.isEmpty(choiceList))
            return;
        // num is the largest numeric option suffix, and a group keyed "1" to num is created for
        // each value. Every option's suffix must match one of these keys.
        int num = getMatchingNum();
        Map<String, List<ChoiceListBean>> map = new HashMap<>();
        for (int i = 1; i <= num; i++) {
            List<ChoiceListBean> lists = new ArrayList<>();
            map.put("" + i, lists);
        }
        int listsize = choiceList.size();
        for (int i = 0; i < listsize; i++) {
            ChoiceListBean choiceListBean = choiceList.get(i);

            // Options are grouped by everything after their first character, so "A2" and "B2" both
            // go to group "2". getOption must return at least one character.
            List<ChoiceListBean> choiceListBeens = map.get(choiceListBean.getOption().substring(1));
            choiceListBeens.add(choiceListBean);
        }

        Set<String> keys = map.keySet();

        for (String key : keys) {
            List<ChoiceListBean> lists = map.get(key);
            // Collections.sort uses ChoiceListBean's natural ordering, so that class must be
            // Comparable. The order within a group comes from it.
            Collections.sort(lists);
        }

        // The output is read row by row across the groups: row i takes item i from each group in
        // the key set's iteration order. With groups [A1, B1, C1] and [A2, B2], and "1" iterated
        // before "2", the result is A1, A2, B1, B2, C1.
        List<ChoiceListBean> lists = new ArrayList<>();
        // rows is the size of the largest group, so groups of different sizes keep all their
        // items.
        int rows = 0;
        for (String key : keys) {
            rows = Math.max(rows, map.get(key).size());
        }
        for (int i = 0; i < rows; i++) {
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                // A group with fewer than rows items adds nothing once it runs out.
                List<ChoiceListBean> group = map.get(iterator.next());
                if (i < group.size())
                    lists.add(group.get(i));
            }
        }
        // The field is replaced by the new list, and the next getChoiceList call regroups this
        // already interleaved list again.
        choiceList = lists;
    }

    /**
     * Parses the text after each option's first character. For options "A1", "B3" and "C2" the
     * result is 3. A suffix that is not numeric counts as 0 and changes nothing. With no choices,
     * the stored value is returned, which is at least 1.
     */
    public int getMatchingNum() {
        int listsize = StringUtils.getListSize(choiceList);
        for (int i = 0; i < listsize; i++) {//注意 option 从1开始
            ChoiceListBean choiceListBean = choiceList.get(i);
            String number = choiceListBean.getOption().substring(1);
            int num = 0;
            try {
                num = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                //ignore
            }
            if (num > matchingNum)
                matchingNum = num;
        }
        return matchingNum;
    }

    /**
     * 分类题 获取列名的集合
     */
    public List<String> getClassifitionColumnName() {
        // The names list is filled once and then reused. Later changes to choiceList are not
        // reflected after the first non-empty result. An empty choiceList leaves names empty, so
        // the names are built again on the next call.
        if (!StringUtils.isEmpty(names)) {
            return names;
        }
        ArrayList<ChoiceListBean> newFirstChoiceLists = new ArrayList<>();
        ArrayList<String> newOpationLetterLists = new ArrayList<>();
        int count = StringUtils.getListSize(choiceList);
        // Keeps the first choice seen for each distinct leading letter. For options B1, A1, A2,
        // B2, the letters are B then A, and the kept choices are B1 and A1.
        for (int i = 0; i < count; i++) {
            ChoiceListBean choiceListBean = choiceList.get(i);
            String munber = choiceListBean.getOption();
            String letter = munber.substring(0, 1);
            if (!newOpationLetterLists.contains(letter)) {
                newFirstChoiceLists.add(choiceListBean);
                newOpationLetterLists.add(letter);
            }
        }
        //根据 ABCD 进行排序
        Collections.sort(newFirstChoiceLists, new Comparator<ChoiceListBean>() {
            @Override
            public int compare(ChoiceListBean o1, ChoiceListBean o2) {
                return o1.getOption().compareTo(o2.getOption());
            }
        });
        // After sorting by the full option string, the example gives A1 then B1, and their sort
        // names become the column names in that order.
        for (ChoiceListBean choiceListBean : newFirstChoiceLists) {
            names.add(choiceListBean.getSortName());
        }
        return names;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }


    /**
     * Returns "" for null or empty content, so the result can be passed to text or HTML handling
     * without a null check.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else
            return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    private String creator;// 出题者

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    private String deleted;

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


    /**
     * Writes back "Q" + operType when the stored code is empty or lacks "QT". An operType of
     * "T003" then yields "QT003". Once the code contains "QT", operType is no longer consulted.
     */
    public String getFilterType() {
        if (TextUtils.isEmpty(filterType) || !filterType.contains("QT")) {
            filterType = "Q" + operType;
        }
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    private String getDeafultFilterName() {
        return getTypeString();
    }

    /**
     * An empty stored name falls back to the built-in type name from getTypeString. For an unknown
     * code, that method returns operTypeName, which may itself be null.
     */
    public String getFilterTypeName() {
        if (!TextUtils.isEmpty(filterTypeName))
            return filterTypeName;
        return getDeafultFilterName();
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    /**
     * Returns the stored name without the fallback that getFilterTypeName applies.
     */
    public String getQuestionFilterTypeName() {
        return filterTypeName;
    }

    /**
     * Same priority as getQuestionId and getUid: questionId, then id, then uid. Empty strings
     * count as missing. The result is null only when uid is also null.
     */
    public String getId() {
        if (!TextUtils.isEmpty(questionId)) {
            return questionId;
        } else if (!TextUtils.isEmpty(id)) {
            return id;
        } else
            return uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A student answer that is an "http:" URL into the question-attachment path ending in ".jpg"
     * is shown as a picture for any question type. Otherwise only "QT005" and "QT007" are
     * picture-answered.
     */
    public boolean isNeedPictureAnswer() {
        //学生作答是题目附件图片时直接显示图片
        if (!TextUtils.isEmpty(studentAnswer) && studentAnswer.startsWith("http:") && studentAnswer.contains("original/attachment/question") && studentAnswer.endsWith(".jpg"))
            return true;
        return "QT005".equals(filterType) || "QT007".equals(filterType);
    }

    /**
     * Any code not in the fixed objective set QT001, QT002, QT003, QT004, QT009 and QT010 counts
     * as subjective, including a null filterType. The field is read directly, without the operType
     * rebuild.
     */
    public boolean isSubjective() {
        return !"QT001".equals(filterType) && !"QT003".equals(filterType) && !"QT002".equals(filterType) && !"QT004".equals(filterType) && !"QT009".equals(filterType) && !"QT010".equals(filterType);
    }

    /**
     * "002" overrides the stored objective whenever isNeedPictureAnswer is true. Otherwise the
     * stored value is returned as it is, possibly null.
     */
    public String getObjective() {
        if (isNeedPictureAnswer()) {
            return "002";
        }
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    /**
     * An empty stored size falls back to the choice count as text, so 4 choices give "4". It reads
     * the choiceList field directly, so questionChoices count only after getChoiceList has adopted
     * them.
     */
    public String getOptionSize() {
        if (TextUtils.isEmpty(optionSize) && StringUtils.getListSize(choiceList) > 0) {
            return "" + StringUtils.getListSize(choiceList);
        }
        return optionSize;
    }

    public void setOptionSize(String optionSize) {
        this.optionSize = optionSize;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Returns the raw student answer. getStudentAnswer instead prefers comments when they are
     * present.
     */
    public String getOriginalStudentAnserImg() {
        return studentAnswer;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public String getPhaseCodeName() {
        return phaseCodeName;
    }

    public void setPhaseCodeName(String phaseCodeName) {
        this.phaseCodeName = phaseCodeName;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public List<String> getPointIds() {
        return pointIds;
    }

    public void setPointIds(List<String> pointIds) {
        this.pointIds = pointIds;
    }

    public List<String> getPointNames() {
        return pointNames;
    }

    public void setPointNames(List<String> pointNames) {
        this.pointNames = pointNames;
    }

    /**
     * Joins knowledgeNames with "、", so ["函数", "方程"] becomes "函数、方程", and an empty list gives "无".
     * It reads the field directly, so the pointNames fallback of getKnowledgeNames applies only
     * after that getter has run.
     */
    public String getPointString() {
        if (StringUtils.isEmpty(knowledgeNames))
            return "无";
        StringBuilder stringBuilder = new StringBuilder();
        int nameSize = knowledgeNames.size();
        for (int i = 0; i < nameSize; i++) {
            stringBuilder.append(knowledgeNames.get(i));
            if (i != nameSize - 1)
                stringBuilder.append("、");
        }
        return stringBuilder.toString();
    }

    /**
     * Shows the question number, then the count of students whose status is "001" over all
     * students. With 30 students, 5 of them not "001", and questionNum "3", the result is "第3题
     * 25/30".
     */
    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "第%s题 %d/%d", questionNum, StringUtils.getListSize(students) - getDaipigaiCount(), StringUtils.getListSize(students));
    }

    /**
     * Counts students whose status is anything other than "001", including null. A null students
     * list counts as 0.
     */
    public int getDaipigaiCount() {
        int count = 0;
        int size = StringUtils.getListSize(students);
        for (int i = 0; i < size; i++) {
            if (!"001".equals(students.get(i).getStatus())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same lookup as getId and getUid, so all three return the same value.
     */
    public String getQuestionId() {
        if (!TextUtils.isEmpty(questionId)) {
            return questionId;
        } else if (!TextUtils.isEmpty(id)) {
            return id;
        } else
            return uid;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }

    public String getQuestionRateName() {
        return questionRateName;
    }

    public void setQuestionRateName(String questionRateName) {
        this.questionRateName = questionRateName;
    }

    /**
     * The check ignores case, so "qt005" in filterType satisfies it and is copied as it is. The
     * copied value is kept in questionType for later calls.
     */
    public String getQuestionType() {
        //云端没有type 给type赋值
        if ((TextUtils.isEmpty(questionType) || !(questionType.toUpperCase().contains("QT"))) && !TextUtils.isEmpty(filterType) && filterType.toUpperCase().contains("QT")) {
            questionType = filterType;
        }
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * Copies the stored filterTypeName, not the getFilterTypeName fallback, so the result stays
     * null or empty when both names are missing.
     */
    public String getQuestionTypeName() {
        if (TextUtils.isEmpty(questionTypeName)) {
            questionTypeName = filterTypeName;
        }
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    /**
     * Never returns null. A blank note is created on first access and kept, so edits to the
     * returned object persist on this question.
     */
    public WrongRemark getRemakr() {
        if (remakr == null)
            remakr = new WrongRemark();
        return remakr;
    }

    public void setRemakr(WrongRemark remakr) {
        this.remakr = remakr;
    }

    /**
     * A positive scoreTotal wins. Otherwise the first entry of score is used, so scoreTotal 0 with
     * score [5.0] gives 5.0. The field itself is not changed.
     */
    public float getScoreTotal() {
        if (scoreTotal <= 0 && StringUtils.getListSize(score) > 0) {
            return score.get(0);
        }
        return scoreTotal;
    }

    /**
     * Formats the same total as getScoreTotal through StringUtils.formatFloat.
     */
    public String getScoreTotalStr() {
        float totalScore = getScoreTotal();
        return StringUtils.formatFloat(totalScore);
    }

    /**
     * position must be -1 or a valid index into choiceList. The result is the option of the
     * selected choice, or "" when nothing is selected or there are no choices.
     */
    public String getSelectAnswer() {
        if (position == -1 || StringUtils.isEmpty(choiceList))
            return "";
        return choiceList.get(position).getOption();
    }

    /**
     * The stored choice answer, set from outside. It is separate from getSelectAnswer, which
     * derives the answer from position.
     */
    public String getSelect_answer() {
        return select_answer;
    }


    public void setSelect_answer(String select_answer) {
        this.select_answer = select_answer;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    public void setSharedInfo(SharedInfo sharedInfo) {
        this.sharedInfo = sharedInfo;
    }

    public String getSingleStatus() {
        return singleStatus;
    }

    public void setSingleStatus(String singleStatus) {
        this.singleStatus = singleStatus;
    }

    public String getSource() {
        return source;
    }


    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Returns the raw sub-question list without conversion. getSubQuestions returns converted
     * child questions.
     */
    public List<SubResQuestionListBean> getSoureSubs() {
        return subQuestions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-empty comments take precedence over studentAnswer. The nested Student class uses the
     * same rule.
     */
    public String getStudentAnswer() {
        return TextUtils.isEmpty(comments) ? studentAnswer : comments;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public List<BlankAnswer> getStudentBlankAnswers() {
        return studentBlankAnswers;
    }

    /**
     * Answers from the task interface are preferred. When they are empty, the paper-diagnosis
     * answers are returned instead.
     */
    public List<BlankAnswer> getStudentBlankAnswerVOs() {
        return StringUtils.isEmpty(studentBlankAnswerVOs) ? studentBlankAnswers : studentBlankAnswerVOs;
    }

    public void setStudentBlankAnswerVOs(List<BlankAnswer> studentBlankAnswerVOs) {
        this.studentBlankAnswerVOs = studentBlankAnswerVOs;
    }

    public void setStudentBlankAnswers(List<BlankAnswer> studentBlankAnswers) {
        this.studentBlankAnswers = studentBlankAnswers;
    }

    public float getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(float studentScore) {
        this.studentScore = studentScore;
    }

    public List<Student> getStudents() {
        return students;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }


    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    private String subjectId; //学科id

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

    /**
     * Goes through the shared tempSubs cache. If another list was converted first, that result is
     * returned instead of the templates.
     */
    public List<ResQuestionListBean> getTaskSubQuestionTemplates() {
        return getSubQuestions(taskSubQuestionTemplates);
    }

    public void setTaskSubQuestionTemplates(List<SubResQuestionListBean> taskSubQuestionTemplates) {
        this.taskSubQuestionTemplates = taskSubQuestionTemplates;
    }

    public List<ResQuestionListBean> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<ResQuestionListBean> questionList) {
        QuestionList = questionList;
    }

    /**
     * subQuestions is used unless it is empty and taskSubQuestionTemplates is not. Either way, the
     * tempSubs cache decides after the first conversion.
     */
    public List<ResQuestionListBean> getSubQuestions() {
        if (StringUtils.isEmpty(subQuestions) && !StringUtils.isEmpty(taskSubQuestionTemplates)) {
            return getSubQuestions(taskSubQuestionTemplates);
        } else {
            return getSubQuestions(subQuestions);
        }
    }

    public void setSubQuestions(List<SubResQuestionListBean> subQuestions) {
        this.subQuestions = subQuestions;
    }

    public void setTempSubs(List<ResQuestionListBean> tempSubs) {
        this.tempSubs = tempSubs;
    }

    /**
     * Despite the name, returns questionId or id before uid, in the same order as getId.
     */
    public String getUid() {
        if (!TextUtils.isEmpty(questionId)) {
            return questionId;
        } else if (!TextUtils.isEmpty(id)) {
            return id;
        } else
            return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * A single stored rate is wrapped into a new list and kept. Later changes to questionRate do
     * not alter that list once it is non-empty.
     */
    public List<String> getQuestionRates() {
        if (StringUtils.isEmpty(questionRates) && !TextUtils.isEmpty(questionRate)) {
            questionRates = new ArrayList<>();
            questionRates.add(questionRate);
        }
        return questionRates;
    }

    public void setQuestionRates(List<String> questionRates) {
        this.questionRates = questionRates;
    }

    /**
     * Same wrapping as getQuestionRates, applied to the single rate name.
     */
    public List<String> getQuestionRateNames() {
        if (StringUtils.isEmpty(questionRateNames) && !TextUtils.isEmpty(questionRateName)) {
            questionRateNames = new ArrayList<>();
            questionRateNames.add(questionRateName);
        }
        return questionRateNames;
    }

    public void setQuestionRateNames(List<String> questionRateNames) {
        this.questionRateNames = questionRateNames;
    }

    public float getMissSelectionScore() {
        return missSelectionScore;
    }

    public void setMissSelectionScore(float missSelectionScore) {
        this.missSelectionScore = missSelectionScore;
    }

    /**
     * 获取复合题或者应用题使用时间 以秒为单位
     */
    public int getUsedTime() {
        // Missing timestamps are fixed to the current time and kept, so a first call with endTime
        // 0 freezes the end. The result is whole seconds: start 1000 and end 6500 give 5. A start
        // after the end gives 0.
        if (startTime == 0)
            startTime = System.currentTimeMillis();
        if (endTime == 0)
            endTime = System.currentTimeMillis();
        if (startTime > endTime)
            return 0;
        return (int) ((endTime - startTime) / 1000);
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

    public QustionsAnswers getDoingAnswers() {
        return doingAnswers;
    }

    public void setDoingAnswers(QustionsAnswers doingAnswers) {
        this.doingAnswers = doingAnswers;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getIsCorrected() {
        return isCorrected;
    }

    public void setIsCorrected(String isCorrected) {
        this.isCorrected = isCorrected;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getNewQuestionNum() {
        return newQuestionNum;
    }

    public void setNewQuestionNum(String newQuestionNum) {
        this.newQuestionNum = newQuestionNum;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    /**
     * Falls back to useTimes, then to "0", and stores the result. useTime and useTimes therefore
     * mirror each other once either is read.
     */
    public String getUseTime() {
        if (TextUtils.isEmpty(useTime)) {
            if (!TextUtils.isEmpty(useTimes)) {
                useTime = useTimes;
            } else
                useTime = "0";
        }
        return useTime;
    }

    /**
     * Mirror of getUseTime. It copies useTime into useTimes, or stores "0".
     */
    public String getUseTimes() {
        if (TextUtils.isEmpty(useTimes)) {
            if (!TextUtils.isEmpty(useTime)) {
                useTimes = useTime;
            } else
                useTimes = "0";
        }
        return useTimes;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUseTimes(String useTimes) {
        this.useTimes = useTimes;
    }


    public FillAttributeBean getFillAttribute() {
        return fillAttribute;
    }

    public void setFillAttribute(FillAttributeBean fillAttribute) {
        this.fillAttribute = fillAttribute;
    }

    public ResQuestionListBean getpBean() {
        return pBean;
    }

    public void setpBean(ResQuestionListBean pBean) {
        this.pBean = pBean;
    }

    public boolean isCard() {
        return isCard;
    }

    public void setIsCard(boolean card) {
        isCard = card;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * When knowledgeIds is empty, pointIds is adopted by reference, so both fields then share one
     * list.
     */
    public List<String> getKnowledgeIds() {
        if (StringUtils.isEmpty(knowledgeIds) && !StringUtils.isEmpty(pointIds)) {
            knowledgeIds = pointIds;
        }
        return knowledgeIds;
    }

    public void setKnowledgeIds(List<String> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    private List<String> knowledgeNames;//知识点名称

    /**
     * Same fallback as getKnowledgeIds, applied to pointNames and sharing that list.
     */
    public List<String> getKnowledgeNames() {
        if (StringUtils.isEmpty(knowledgeNames) && !StringUtils.isEmpty(pointNames)) {
            knowledgeNames = pointNames;
        }
        return knowledgeNames;
    }

    public void setKnowledgeNames(List<String> knowledgeNames) {
        this.knowledgeNames = knowledgeNames;
    }

    /**
     * Built once from the current total, filterType and filterTypeName. Later changes to those
     * fields do not reach an existing card unless setCardInfo replaces it.
     */
    public ExerciseCardInfo getCardInfo() {
        if (cardInfo == null) {
            cardInfo = new ExerciseCardInfo();
            cardInfo.setScore(getScoreTotal());
            cardInfo.setFilterType(filterType);
            cardInfo.setFilterTypeName(filterTypeName);
        }
        return cardInfo;
    }

    public void setCardInfo(ExerciseCardInfo cardBean) {
        this.cardInfo = cardBean;
    }

    public Map<String, Float> getPercentMap() {
        return percentMap;
    }

    public void setPercentMap(Map<String, Float> percentMap) {
        this.percentMap = percentMap;
    }

    /**
     * 学生作答信息
     */
    public class Student implements Serializable {
        /**
         * Student is an inner (non-static) class, so each instance is bound to an enclosing
         * question and is serialized together with it.
         */
        private String comments;
        private String score;
        private String status;

        private String studentAnswer;
        private List<BlankAnswer> studentBlankAnswers; // 试卷诊断接口字段 学生填空作答

        private String studentId;
        private String studentName;
        private float studentScore;

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw studentAnswer, ignoring comments.
         */
        public String getOriginalStudentAnserImg() {

            return studentAnswer;
        }

        /**
         * Non-empty comments replace the answer, as in the outer getStudentAnswer.
         */
        public String getStudentAnswer() {
            return !TextUtils.isEmpty(comments) ? comments : studentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public float getStudentScore() {
            return studentScore;
        }

        public void setStudentScore(float studentScore) {
            this.studentScore = studentScore;
        }

        public List<BlankAnswer> getStudentBlankAnswers() {
            return studentBlankAnswers;
        }

        public void setStudentBlankAnswers(List<BlankAnswer> studentBlankAnswers) {
            this.studentBlankAnswers = studentBlankAnswers;
        }


        /**
         * Returns the student's name, which may be null.
         */
        @Override
        public String toString() {
            return studentName;
        }
    }

    public int getOldQuestionIndex() {
        return oldQuestionIndex;
    }

    public void setOldQuestionIndex(int oldQuestionIndex) {
        this.oldQuestionIndex = oldQuestionIndex;
    }

    public List<Float> getScore() {
        return score;
    }

    public void setScore(List<Float> score) {
        this.score = score;
    }

    public String getStudentScoreName() {
        return studentScoreName;
    }

    public void setStudentScoreName(String studentScoreName) {
        this.studentScoreName = studentScoreName;
    }

    public void setScoreTotal(float scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    /**
     * The decision is made by ExercisesGroupingUtils, based on this whole object.
     */
    public boolean isComlex() {
        return ExercisesGroupingUtils.getInstence().isComplex(this);
    }

    public SubjectiveAttributeBean getSubjectiveAttribute() {
        return subjectiveAttribute;
    }

    public void setSubjectiveAttribute(SubjectiveAttributeBean subjectiveAttribute) {
        this.subjectiveAttribute = subjectiveAttribute;
    }

    public boolean isComplexGroup() {
        return isComplexGroup;
    }

    public void setComplexGroup(boolean complexGroup) {
        isComplexGroup = complexGroup;
    }

    public List<ResQuestionListBean> getSubQuestionDetails() {
        return subQuestionDetails;
    }

    public void setSubQuestionDetails(List<ResQuestionListBean> subQuestionDetails) {
        this.subQuestionDetails = subQuestionDetails;
    }

    public List<Student> getWrongStudents() {
        return wrongStudents;
    }

    public void setWrongStudents(List<Student> wrongStudents) {
        this.wrongStudents = wrongStudents;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    /**
     * 归并后的题型编码，未知题型返回空串
     */
    public String getType() {
        // A null code is replaced by questionType and kept. A switch on a null String throws
        // NullPointerException, so filterType and questionType must not both be null.
        if (filterType == null) {
            filterType = questionType;
        }
        // Codes are grouped, not passed through: "QT007" reports "QT003", "QT010" reports "QT009",
        // and an unknown code such as "QT011" gives "".
        switch (filterType) {
            case "QT001":
            case "QT002":
            case "QT004":
                return filterType;
            case "QT003":
            case "QT007":
                return "QT003";
            case "QT005":
                return "QT005";
            case "QT006":
                return "QT006";
            case "QT008":
                return "QT008";
            case "QT009":
            case "QT010":
                return "QT009";
            default:
                return "";
        }
    }

    /**
     * 题型对应的序号
     */
    public int getTypeInt() {
        // Same null handling as getType.
        if (filterType == null) {
            filterType = questionType;
        }
        // Each known code maps to its own number from 1 to 9; for example, "QT004" gives 3 and
        // "QT003" gives 4. "QT010" and unknown codes both give 10.
        switch (filterType) {
            case "QT001":
                return 1;
            case "QT002":
                return 2;
            case "QT003":
                return 4;
            case "QT004":
                return 3;
            case "QT005":
                return 9;
            case "QT006":
                return 7;
            case "QT007":
                return 5;
            case "QT008":
                return 8;
            case "QT009":
                return 6;
            default:
                return 10;
        }
    }

    /**
     * 题型名称，未知题型使用 operTypeName
     */
    public String getTypeString() {
        // Same null handling as getType. getFilterTypeName reaches this through
        // getDeafultFilterName when no stored name exists.
        if (filterType == null) {
            filterType = questionType;
        }
        // Names follow the same grouping as getType. "QT007" is named like "QT003", "QT010" like
        // "QT009", and unknown codes use operTypeName.
        switch (filterType) {
            case "QT001":
                return "单选题";
            case "QT002":
                return "多选题";
            case "QT003":
            case "QT007":
                return "填空题";
            case "QT004":
                return "判断题";
            case "QT005":
                return "解答题";
            case "QT006":
                return "完形填空";
            case "QT008":
                return "复合题";
            case "QT009":
            case "QT010":
                return "匹配题";
            default:
                return operTypeName;
        }
    }

    /**
     * An empty url falls back to studentAnswer, and that value is stored for later calls.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(studentAnswer)) {
            url = studentAnswer;
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Replaces each "/$img$/" placeholder, left to right, with an img tag holding the next URL.
     * The text is returned unchanged when there are no URLs or no placeholder.
     */
    public String replaceImgUrl(String content, List<String> imageUrls) {
        //依次将占位符替换为图片标签
        if (imageUrls == null || imageUrls.size() == 0 || !content.contains("/$img$/"))
            return content;
        for (int i = 0; i < imageUrls.size(); i++) {
            // Each pass replaces the first placeholder still left. Extra URLs beyond the
            // placeholder count are ignored.
            int index = content.indexOf("/$img$/");
            if (index < 0)
                break;
            // Example: "a/$img$/b/$img$/c" with ["u1"] becomes "a<img src=\"u1\">b/$img$/c",
            // because the loop stops once the single URL is used.
            String before = content.substring(0, index);
            String after = content.substring(index + "/$img$/".length(), content.length());
            content = before + "<img src=\"" + imageUrls.get(i) + "\">" + after;

        }
        return content;
    }

    /**
     * 将子题转换为题目对象，结果缓存在 tempSubs 中
     */
    public List<ResQuestionListBean> getSubQuestions(List<SubResQuestionListBean> sub) {
        // The cache is checked before looking at sub, so the argument is ignored once any
        // conversion has produced children.
        if (!StringUtils.isEmpty(tempSubs))
            return tempSubs;

        // A new list is assigned even when sub is null or empty. It stays empty in that case, so
        // the next call converts again.
        tempSubs = new ArrayList<>();
        for (int i = 0; i < StringUtils.getListSize(sub); i++) {
            SubResQuestionListBean subResQuestionListBean = sub.get(i);
            ResQuestionListBean resQuestionListBean = new ResQuestionListBean();
            // Links the child to this question so that it can reach its parent.
            resQuestionListBean.setpBean(this);
            resQuestionListBean.setQuestionId(subResQuestionListBean.getQuestionId());
            resQuestionListBean.setQuestionType(subResQuestionListBean.getQuestionType());
            resQuestionListBean.setQuestionTypeName(subResQuestionListBean.getQuestionTypeName());
            resQuestionListBean.setFilterType(subResQuestionListBean.getFilterType());
            resQuestionListBean.setContent(subResQuestionListBean.getContent());
            resQuestionListBean.setChoiceList(subResQuestionListBean.getChoiceList());
            resQuestionListBean.setAnswer(subResQuestionListBean.getAnswerList());
            resQuestionListBean.setCorrectRate(subResQuestionListBean.getCorrectRate());
            // The child's score list holds the sub-question's score as its only entry, or stays
            // empty when that score is null.
            List<Float> sss = new ArrayList<>();
            if (subResQuestionListBean.getScore() != null)
                sss.add(subResQuestionListBean.getScore());
            resQuestionListBean.setScore(sss);
            resQuestionListBean.setCapacityIds(subResQuestionListBean.getCapabityId());
            resQuestionListBean.setCapacityNames(subResQuestionListBean.getCapabilityName());
            List<String> questionRates = new ArrayList<>();
            if (!TextUtils.isEmpty(subResQuestionListBean.getQuestionRate())) {
                questionRates.add(subResQuestionListBean.getQuestionRate());
            }
            resQuestionListBean.setQuestionRate(subResQuestionListBean.getQuestionRate());
            List<String> questionRateNames = new ArrayList<>();
            if (!TextUtils.isEmpty(subResQuestionListBean.getQuestionRateName())) {
                questionRateNames.add(subResQuestionListBean.getQuestionRateName());
            }
            resQuestionListBean.setQuestionRateNames(questionRateNames);
            resQuestionListBean.setSourceName(subResQuestionListBean.getSourceName());
            resQuestionListBean.setSource(subResQuestionListBean.getSource());
            resQuestionListBean.setSharedInfo(subResQuestionListBean.getSharedInfo());
            resQuestionListBean.setKnowledgeNames(subResQuestionListBean.getKnowledgeNames());
            resQuestionListBean.setDifficulty(subResQuestionListBean.getDifficulty());
            resQuestionListBean.setDifficultyName(subResQuestionListBean.getDifficultyName());
            resQuestionListBean.setChapterIds(subResQuestionListBean.getChapterIds());
            resQuestionListBean.setChapterNames(subResQuestionListBean.getChapterNames());
            resQuestionListBean.setPointIds(subResQuestionListBean.getPointIds());
            resQuestionListBean.setPointNames(subResQuestionListBean.getPointNames());
            resQuestionListBean.setBookIds(subResQuestionListBean.getBookIds());
            resQuestionListBean.setBookNames(subResQuestionListBean.getBookNames());
            resQuestionListBean.setSubjectIds(subResQuestionListBean.getSubjectIds());
            resQuestionListBean.setSubjectNames(subResQuestionListBean.getSubjectNames());
            resQuestionListBean.setOperTypeName(subResQuestionListBean.getOperTypeName());
            resQuestionListBean.setOperType(subResQuestionListBean.getOperType());
            resQuestionListBean.setComments(subResQuestionListBean.getComments());
            resQuestionListBean.setKnowledgeIds(subResQuestionListBean.getKnowledgeIds());
            resQuestionListBean.setStudentAnswer(subResQuestionListBean.getStudentAnswer());
            // The child's diagnosis answers are taken from the sub-question's task-interface
            // getter.
            resQuestionListBean.setStudentBlankAnswers(subResQuestionListBean.getStudentBlankAnswerVOs());
            resQuestionListBean.setBlankAnswers(subResQuestionListBean.getBlankAnswers());
            resQuestionListBean.setAnalysis(subResQuestionListBean.getAnalysis());
            resQuestionListBean.setObjective(subResQuestionListBean.getObjective());
            resQuestionListBean.setKnowledgeNames(subResQuestionListBean.getKnowledgeNames());
            resQuestionListBean.setStudentScoreName(subResQuestionListBean.getStudentScoreName());
            resQuestionListBean.setStudentScore(subResQuestionListBean.getStudentScore());
            resQuestionListBean.setScoreTotal(subResQuestionListBean.getScoreTotal());
            resQuestionListBean.setQuestionNum(subResQuestionListBean.getQuestionNum());
            resQuestionListBean.setStatus(subResQuestionListBean.getStatus());
            resQuestionListBean.setStudents(subResQuestionListBean.getStudents());
            resQuestionListBean.setWrongStudents(subResQuestionListBean.getWrongStudents());
            resQuestionListBean.setOldQuestionIndex(subResQuestionListBean.getOldQuestionIndex());
            tempSubs.add(resQuestionListBean);
        }
        return tempSubs;
    }


    /**
     * 子题答题卡状态
     */
    public int getBgResouseId() {
        // Red is the default. Status "002" means blue. A non-zero total exactly equal to the
        // student's score means green. A positive but lower score means orange. With scoreTotal
        // 10, scores of 10, 4 and 0 give green, orange and red. The scoreTotal field is read
        // directly, without the fallback to score.
        int bgResId = R.drawable.shape_circle_ex_red;
        if ("002".equals(getStatus())) {
            bgResId = R.drawable.shape_circle_ex_blue;
        } else if (scoreTotal != 0 && scoreTotal == getStudentScore()) {
            bgResId = R.drawable.shape_circle_ex_green;
        } else if (getStudentScore() < scoreTotal && getStudentScore() > 0) {
            bgResId = R.drawable.shape_circle_ex_orange;
        }
        return bgResId;
    }


    /**
     * An attachment record holding a file name, type and URL. It has no logic of its own.
     */
    public static class Attach implements Serializable {

        private String fileName;
        private String type;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }


    /**
     * Counts of marked and unmarked students for a subjective question. The values are stored as
     * they are given.
     */
    public static class SubjectiveAttributeBean implements Serializable {

        private int markingCount;//已批改人数
        private int noMarkingCount;//待批改人数

        public int getMarkingCount() {
            return markingCount;
        }

        public void setMarkingCount(int markingCount) {
            this.markingCount = markingCount;
        }

        public int getNoMarkingCount() {
            return noMarkingCount;
        }

        public void setNoMarkingCount(int noMarkingCount) {
            this.noMarkingCount = noMarkingCount;
        }
    }

    /**
     * Names and counts of the students who did and did not complete a fill-in question.
     */
    public static class FillAttributeBean implements Serializable {
        /**
         * 作答结果
         */
        private String successStudent; // 完成学生名称
        private int successCount; // 完成学生数

        /**
         * 作答结果
         */
        private String errorStudent; // 未完成学生名称
        private int errorCount; // 未完成学生数


        public String getSuccessStudent() {
            return successStudent;
        }

        public void setSuccessStudent(String successStudent) {
            this.successStudent = successStudent;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        public String getErrorStudent() {
            return errorStudent;
        }

        public void setErrorStudent(String errorStudent) {
            this.errorStudent = errorStudent;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }
    }


    /**
     * One blank's answer text together with its status string, used both for the correct answers
     * and for student answers.
     */
    public static class BlankAnswer implements Serializable {
        /**
         * 题目的填空答案 固定正确答案 或者学生错误答案
         */
        private String singleAnswer;
        private String singleStatus;

        /**
         * Stores both values as they are given.
         */
        public BlankAnswer(String singleAnswer, String singleStatus) {
            this.singleAnswer = singleAnswer;
            this.singleStatus = singleStatus;
        }

        public BlankAnswer() {
        }

        public String getSingleAnswer() {
            return singleAnswer;
        }

        public void setSingleAnswer(String singleAnswer) {
            this.singleAnswer = singleAnswer;
        }

        public String getSingleStatus() {
            return singleStatus;
        }

        public void setSingleStatus(String singleStatus) {
            this.singleStatus = singleStatus;
        }
    }
}
