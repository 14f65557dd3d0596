/*
 * Holds the answer-card state of one question and converts fill-in-blank answers between two
 * shapes. answer keeps one string per blank in the form sent to the server, while blanksAnswers
 * keeps a list of accepted alternatives per blank. local2PostAnswer rebuilds answer from
 * blanksAnswers and post2localAnswer does the reverse; both act only when filterType is QT003.
 * Each conversion replaces the target list with a new one, so references taken earlier from the
 * getters stop reflecting the object.
 */
package com.almevel.base.bean;

import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 练习卡数据
 */

public class ExerciseCardInfo implements Serializable {
    private String eId;
    private int questionNum;
    private float score;
    /**
     * 题类型  QT001
     */
    private String filterType;
    private String filterTypeName;
    private float halfScore;
    private int option;
    private int blankCount;
    private List<String> answer = new ArrayList<>();//习题答案 和后台传递的数据格式一样
    private List<ArrayList<String>> blanksAnswers = new ArrayList<>();//填空题答案本地数据格式，作为击中提交的数据
    private List<String> pathAnswers = new ArrayList<>();

    private String subjectiveAnswer;

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String type) {
        this.filterType = type;
    }

    public float getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(float halfScore) {
        this.halfScore = halfScore;
    }

    /**
     * Fills blankCount lazily: when it is 0 and blanksAnswers has items, the item count is stored
     * and returned, e.g. 0 with three blank lists becomes 3. A non-zero count set earlier is kept
     * even if the list size differs.
     */
    public int getBlankCount() {
        int itemSizes = StringUtils.getListSize(blanksAnswers);
        if (blankCount == 0 && itemSizes != 0) {
            blankCount = itemSizes;
        }
        return blankCount;
    }

    public void setBlankCount(int blankCount) {
        this.blankCount = blankCount;
    }

    public List<String> getPathAnswers() {
        return pathAnswers;
    }

    public void setPathAnswers(List<String> pathAnswers) {
        this.pathAnswers = pathAnswers;
    }

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public String geteId() {
        return eId;
    }

    public void seteId(String eId) {
        this.eId = eId;
    }

    public String getSubjectiveAnswer() {
        return subjectiveAnswer;
    }

    public void setSubjectiveAnswer(String subjectiveAnswer) {
        this.subjectiveAnswer = subjectiveAnswer;
    }

    /**
     * 把填空题本地存储的数据转换成发往后台的数据
     */
    public void local2PostAnswer() {
        // Joins each blank's alternatives with "[sd:or]", with no marker after the last one, e.g.
        // [["a","b"],["c"]] becomes ["a[sd:or]b","c"]; a blank with no alternatives yields "".
        // Other filter types leave answer untouched.
        if ("QT003".equals(getFilterType())) {
            answer = new ArrayList<>();
            for (int i = 0; i < StringUtils.getListSize(blanksAnswers); i++) {//循环填空数目
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < StringUtils.getListSize(blanksAnswers.get(i)); j++) {
                    sb.append(blanksAnswers.get(i).get(j));
                    if (j != blanksAnswers.get(i).size() - 1) {
                        sb.append("[sd:or]");
                    }
                }
                answer.add(sb.toString());
            }
        }
    }

    /**
     * 把发往后台的数据转换成本地存储
     */
    public void post2localAnswer() {
        // Rebuilds blanksAnswers with one list per answer string, e.g. "a[sd:or]b" becomes
        // ["a","b"]. The two methods undo each other for alternatives that contain no marker and
        // do not leave an empty last item.
        if ("QT003".equals(getFilterType())) {
            blanksAnswers = new ArrayList<>();
            for (int i = 0; i < StringUtils.getListSize(answer); i++) {//循环填空数目
                // Alternatives are joined by "[sd:or]" (as local2PostAnswer writes them) or by the
                // moreans.png image tag. split drops trailing empty strings, so an answer ending
                // with a marker loses its empty last item.
                String[] aa = answer.get(i).split("\\[sd:or\\]|<img[^>]+?src='[^']*?/static/moreans.png'[^>]*?></img>");
                ArrayList<String> list = new ArrayList<>(Arrays.asList(aa));
                blanksAnswers.add(list);
            }
        }
    }

    public List<ArrayList<String>> getBlanksAnswers() {
        return blanksAnswers;
    }

    public void setBlanksAnswers(List<ArrayList<String>> blanksAnswers) {
        this.blanksAnswers = blanksAnswers;
    }
}
