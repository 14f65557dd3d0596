/*
 * Sorts question records into groups by type and gives each record a default score, with one score
 * per group type held in a single shared instance. getExercisesListByList puts each record in a
 * group by its filter type, replaces a zero score with that type's current score, and returns only
 * the non-empty groups in a fixed order. setTitleScore writes a group's edited score back into the
 * shared fields, so later grouping and setItemScore calls use it, and init restores the defaults.
 * Because the instance is shared, a score set by one caller stays until init runs.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.text.TextUtils;

import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.base.bean.ResQuestionListBeans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExercisesGroupingUtils {
    /**
     * Created on the first getInstence call and then kept, so the score fields below act as shared
     * state across callers.
     */
    private static ExercisesGroupingUtils utils;
    /**
     * Per-type scores: getExercisesListByList and setItemScore read them, setTitleScore overwrites
     * them, and init restores these starting values.
     */
    private int choiceScore = 2;
    private int duoxuanScore = 2;
    private int panduanScore = 2;
    private int blankScore = 1;
    private int zhublankScore = 1;
    private int solutionScore = 5;

    /**
     * These keys are also group type tags that setTitleScore switches on; the other groups use
     * literal tags spelled the same as their fields.
     */
    public static final String BLANK_SCORE = "blankScore";
    public static final String ZHU_BLANK_SCORE = "zhublankScore";

    public static ExercisesGroupingUtils getInstence(){
        if (null == utils){
            utils = new ExercisesGroupingUtils();
        }
        return utils;
    }
    public void init(){
        choiceScore = 2;
        duoxuanScore = 2;
        panduanScore = 2;
        blankScore = 1;
        zhublankScore = 1;
        solutionScore = 5;
    }

    /**
     * Copies the map's values into a list, so the order of items inside each group follows the
     * map's iteration order.
     */
    public List<ResQuestionListBeans> getExercisesList(Map<String, ResQuestionListBean> records){
        List<ResQuestionListBean> list = new ArrayList<>();
        list.addAll(records.values());
        return getExercisesListByList(list);
    }

    public List<ResQuestionListBeans> getExercisesListByList(List<ResQuestionListBean> records) {
        List<ResQuestionListBeans> mDatas;
        // Both branches return a new list, so empty input gives an empty result rather than null.
        if (StringUtils.isEmpty(records)) {
            mDatas = new ArrayList<>();
        } else {
            mDatas = new ArrayList<>();
            //单选题
            ResQuestionListBeans choiceBean = new ResQuestionListBeans("单选题");
            choiceBean.setScore(choiceScore);
            choiceBean.setType("choiceScore");
            //多选题
            ResQuestionListBeans duoxuanBean = new ResQuestionListBeans("多选题");
            duoxuanBean.setScore(duoxuanScore);
            duoxuanBean.setType("duoxuanScore");
            //客观填空题
            ResQuestionListBeans objective = new ResQuestionListBeans("客观填空题");
            objective.setScore(blankScore);
            objective.setType(BLANK_SCORE);
            //主观填空题
            ResQuestionListBeans subjective = new ResQuestionListBeans("主观填空题");
            subjective.setScore(zhublankScore);
            subjective.setType(ZHU_BLANK_SCORE);
            //判断题
            ResQuestionListBeans panduan = new ResQuestionListBeans("判断题");
            panduan.setScore(panduanScore);
            panduan.setType("panduanScore");
            //解答题
            ResQuestionListBeans solutionBean = new ResQuestionListBeans("解答题");
            solutionBean.setScore(solutionScore);
            solutionBean.setType("solutionScore");

            // Only a zero scoreTotal is replaced, and any non-zero score is kept. For example,
            // after setTitleScore raises choiceScore to 3, a QT001 record at 0 becomes 3, while
            // one already at 4 stays at 4.
            for (int i = 0; i < records.size(); i++) {
                ResQuestionListBean bean = records.get(i);
                // A switch on a String needs a non-null filter type. A code that matches no case
                // is logged and left out of every group.
                switch (bean.getFilterType()) {
                    case "QT001":
                        if (bean.getScoreTotal() == 0) {
                            bean.setScoreTotal(choiceScore);
                        }
                        choiceBean.getmDatas().add(bean);
                        break;
                    case "QT002":
                        if (bean.getScoreTotal() == 0) {
                            bean.setScoreTotal(duoxuanScore);
                        }
                        duoxuanBean.getmDatas().add(bean);
                        break;
                    case "QT004":
                        if (bean.getScoreTotal() == 0) {
                            bean.setScoreTotal(panduanScore);
                        }
                        panduan.getmDatas().add(bean);
                        break;
                    // QT005 and QT006 records share one group and one score.
                    case "QT005":
                    case "QT006":
                        if (bean.getScoreTotal() == 0) {
                            bean.setScoreTotal(solutionScore);
                        }
                        solutionBean.getmDatas().add(bean);
                        break;
                    case "QT003":
                        if (bean.getScoreTotal() == 0) {
                            bean.setScoreTotal(blankScore);
                        }
                        objective.getmDatas().add(bean);
                        break;
                    case "QT007":
                        if (bean.getScoreTotal() == 0) {
                            bean.setScoreTotal(zhublankScore);
                        }
                        subjective.getmDatas().add(bean);
                        break;

                    default:
                        LogUtil.e("题型出错");
                        break;
                }
            }
            // Groups are added in this fixed order, not the order they were built, and empty
            // groups are dropped. For example, input with only QT003 and QT006 records gives two
            // groups, with the QT003 group first.
            if (!choiceBean.getmDatas().isEmpty()) {
                mDatas.add(choiceBean);
            }
            if (!duoxuanBean.getmDatas().isEmpty()) {
                mDatas.add(duoxuanBean);
            }
            if (!panduan.getmDatas().isEmpty()) {
                mDatas.add(panduan);
            }
            if (!objective.getmDatas().isEmpty()) {
                mDatas.add(objective);
            }
            if (!subjective.getmDatas().isEmpty()) {
                mDatas.add(subjective);
            }
            if (!solutionBean.getmDatas().isEmpty()) {
                mDatas.add(solutionBean);
            }
        }
        return mDatas;
    }


    /**
     * Uses the group's type tag to choose the field to update, and a tag that matches no case
     * changes nothing. The new score applies to later grouping and setItemScore calls, not to
     * records that were already scored.
     */
    public void setTitleScore(ResQuestionListBeans beans){
        switch (beans.getType()){
            case "zhublankScore":
                zhublankScore = beans.getScore();
                break;
            case "duoxuanScore":
                duoxuanScore = beans.getScore();
                break;
            case "blankScore":
                blankScore = beans.getScore();
                break;
            case "choiceScore":
                choiceScore = beans.getScore();
                break;
            case "panduanScore":
                panduanScore = beans.getScore();
                break;
            case "solutionScore":
                solutionScore = beans.getScore();
                break;
        }
    }


    /**
     * Unlike grouping, this overwrites any existing score. It first sets 2, which stays when the
     * filter type is empty or matches no case; otherwise that type's current score replaces it.
     */
    public void setItemScore(ResQuestionListBean bean){
        bean.setScoreTotal(2);
        if(!TextUtils.isEmpty(bean.getFilterType())){
            switch (bean.getFilterType()) {
                case "QT001":
                    bean.setScoreTotal(choiceScore);
                    break;
                case "QT002":
                    bean.setScoreTotal(duoxuanScore);
                    break;
                case "QT003":
                    bean.setScoreTotal(blankScore);
                    break;
                case "QT004":
                    bean.setScoreTotal(panduanScore);
                    break;
                case "QT005":
                    bean.setScoreTotal(solutionScore);
                    break;
                case "QT006":
                    bean.setScoreTotal(solutionScore);
                    break;
                case "QT007":
                    bean.setScoreTotal(zhublankScore);
                    break;
            }
        }
    }
}
