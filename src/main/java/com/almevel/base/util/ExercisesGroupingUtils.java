/*
 * Keeps one shared exam basket of questions. It sorts question beans into typed groups by their
 * filter-type code, fills in default scores for questions that have none, and answers counting,
 * numbering, scoring and removal queries over those groups. All state lives in the single instance
 * from getInstence: the group list beansList, the insertion list questionListBeans, and
 * totalBeasList, a flat list in which cloze and composite questions are replaced by their
 * sub-questions. addToBasket, both assemDatas forms, setBeansList and a successful
 * removeFromBasket end by rebuilding totalBeasList so that numbering stays in step. Default
 * per-type scores are mutable fields that setTitleScore and the cloze and composite total methods
 * overwrite, and init restores them.
 */
package com.almevel.base.util;

import android.text.TextUtils;

import com.almevel.base.bean.QuestionOptype;
import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.base.bean.ResQuestionListBeans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExercisesGroupingUtils {

    /**
     * Questions in the order they were added. It stays null until addToBasket, the list form of
     * assemDatas or setBeansList creates it, and its size gives each new question its number in
     * assemDatas.
     */
    private List<ResQuestionListBean> questionListBeans;

    /**
     * Default per-type scores given to questions whose scoreTotal is 0. They live on the shared
     * instance, so every caller sees them. setTitleScore, getClozeScoreTotal and
     * getComplexScoreTotal change them, and init puts back these starting values.
     */
    private int choiceScore = 2;//单选题分值
    private int duoxuanScore = 2;//多选题分值
    private int blankScore = 2;//填空题分值
    private int zhublankScore = 2;//主观填空题分值
    private int panduanScore = 2;//判断题分值
    private int solutionScore = 5;//解答题分值
    private int matchingScore = 2;//匹配题分值
    /**
     * Unlike the other defaults, these two act as whole-question totals. They are recomputed from
     * the sub-question count or the sub-question defaults each time such a question is grouped.
     */
    private int clozeScore = 1;//完型填空总分
    private int complexScore = 1;//阅读理解总分

    /**
     * Keys that setTitleScore matches against a group's type to choose which default score to
     * replace.
     */
    public static final String BLANK_SCORE = "blankScore";
    public static final String ZHU_BLANK_SCORE = "zhublankScore";
    /**
     * Groups of the basket, each holding its questions in getmDatas. initListDatas and
     * setBeansList replace the whole list.
     */
    private List<ResQuestionListBeans> beansList = new ArrayList<>();

    public static final int GROUP_TOTAL_COUNT = 100;
    public static final int GROUP_TOTAL_SCORE = 500;
    /**
     * 上传购物篮中的数据
     */
    private boolean isUploadingBasket;

    /**
     * Single shared instance, so basket contents and scores persist across callers until
     * clearRecords and init are called.
     */
    private static ExercisesGroupingUtils utils;
    /**
     * Identifier held for callers through getCardId and setCardId; no other method here reads it.
     */
    private String cardId;

    /**
     * Creates the instance lazily on the first call and returns that same one afterwards.
     */
    public static ExercisesGroupingUtils getInstence() {
        if (utils == null)
            utils = new ExercisesGroupingUtils();
        return utils;
    }

    /**
     * 按照规则来分组
     *
     * @param list
     */
    private void initListDatas(List<ResQuestionListBean> list) {

        // A fresh list replaces the previous basket, so grouping a new question list discards the
        // groups built earlier.
        beansList = new ArrayList<>();
        // Eight candidate groups are built up front, each with its default score, its type and a
        // sort value from 1 to 8. Only those that receive questions are kept.
        ResQuestionListBeans dx = new ResQuestionListBeans("单选题");
        dx.setScore(choiceScore);
        dx.setType(QuestionOptype.SINGlE.getType());
        dx.setSort(1);
        ResQuestionListBeans mdx = new ResQuestionListBeans("多选题");
        mdx.setScore(duoxuanScore);
        mdx.setType(QuestionOptype.MULTI.getType());
        mdx.setSort(2);

        ResQuestionListBeans pd = new ResQuestionListBeans("判断题");
        pd.setScore(panduanScore);
        pd.setType(QuestionOptype.JUDGB.getType());
        pd.setSort(3);
        ResQuestionListBeans tk = new ResQuestionListBeans("填空题");
        tk.setScore(blankScore);
        tk.setType(QuestionOptype.BLANK.getType());
        tk.setSort(4);
        ResQuestionListBeans pp = new ResQuestionListBeans("匹配题");
        pp.setScore(matchingScore);
        pp.setType(QuestionOptype.MATCHING.getType());
        pp.setSort(5);
        ResQuestionListBeans wxtk = new ResQuestionListBeans("完形填空");
        wxtk.setScore(clozeScore);
        wxtk.setType(QuestionOptype.CLOZEFILLING.getType());
        wxtk.setSort(6);

        ResQuestionListBeans yd = new ResQuestionListBeans("复合题");
        yd.setScore(complexScore);
        yd.setType(QuestionOptype.COMPLEX.getType());
        yd.setSort(7);
        ResQuestionListBeans jdt = new ResQuestionListBeans("解答题");
        jdt.setScore(solutionScore);
        jdt.setType(QuestionOptype.SUBJECTIVE.getType());
        jdt.setSort(8);
        // Each question goes to one group by its filter-type code. A zero scoreTotal is replaced
        // by that group's current default, and a nonzero one is kept. Example: a QT002 item with
        // scoreTotal 0 and duoxuanScore 2 ends with 2, while one scored 4 keeps 4. getFilterType
        // must not be null, because a switch on a null string throws.
        for (int i = 0; i < list.size(); i++) {
            ResQuestionListBean bean = list.get(i);
            String questionId = bean.getFilterType();
            switch (questionId) {
                case "QT001"://单选题
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(choiceScore);
                    }
                    dx.getmDatas().add(bean);
                    break;
                case "QT002"://多选题
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(duoxuanScore);
                    }
                    mdx.getmDatas().add(bean);
                    break;
                case "QT004"://判断题
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(panduanScore);
                    }
                    pd.getmDatas().add(bean);
                    break;
                // QT003 and QT007 share the blank group and blankScore here, whereas setItemScore
                // gives QT007 zhublankScore.
                case "QT003"://填空题
                case "QT007"://主观填空
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(blankScore);
                    }
                    tk.getmDatas().add(bean);
                    break;
                // getClozeScoreTotal runs first and sets clozeScore to the number of
                // sub-questions, so an unscored cloze with 5 sub-questions gets 5. Sub-question
                // scores are not set on this path.
                case "QT006":
                    getClozeScoreTotal(bean);
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(clozeScore);
                    }
                    wxtk.getmDatas().add(bean);
                    break;
                // getComplexScoreTotal runs first and sets complexScore to the sum of its
                // sub-questions' defaults. An unscored composite with two QT001 sub-questions and
                // one QT004 sub-question therefore gets 2 + 2 + 2 = 6.
                case "QT008":
                    getComplexScoreTotal(bean);
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(complexScore);
                    }
                    yd.getmDatas().add(bean);
                    break;
                case "QT009":
                case "QT010":
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(matchingScore);
                    }
                    pp.getmDatas().add(bean);
                    break;
                // Codes not listed above, QT005 included, go to the solution group with
                // solutionScore.
                default:
                    if (bean.getScoreTotal() == 0) {
                        bean.setScoreTotal(solutionScore);
                    }
                    jdt.getmDatas().add(bean);
                    break;
            }
        }
        // Groups are appended in a fixed order: single, multi, judge, blank, solution, matching,
        // cloze, complex. Their sort values 1–8 are not reapplied here, so the order in the list
        // and the sort field can differ.
        if (!dx.getmDatas().isEmpty()) {
            beansList.add(dx);
        }
        if (!mdx.getmDatas().isEmpty()) {
            beansList.add(mdx);
        }
        if (!pd.getmDatas().isEmpty()) {
            beansList.add(pd);
        }
        if (!tk.getmDatas().isEmpty()) {
            beansList.add(tk);
        }
        if (!jdt.getmDatas().isEmpty()) {
            beansList.add(jdt);
        }
        if (!pp.getmDatas().isEmpty()) {
            beansList.add(pp);
        }
        if (!wxtk.getmDatas().isEmpty()) {
            beansList.add(wxtk);
        }
        if (!yd.getmDatas().isEmpty()) {
            beansList.add(yd);
        }
        // Rebuilds the flat numbering list from the groups just built.
        addBean2TotalBeanList();
    }

    /**
     * Flattened view of beansList in group order. Each question whose filter type holds QT006 or
     * QT008 is replaced by its sub-questions, and getQuestionNum(bean) numbers questions by their
     * position here.
     */
    private final List<ResQuestionListBean> totalBeasList = new ArrayList<>();

    /**
     * Clears totalBeasList and refills it from beansList. It is needed after each change to the
     * groups; without it, numbering would follow the old layout.
     */
    private void addBean2TotalBeanList() {
        totalBeasList.clear();
        addBean2TotalBeanList(totalBeasList, beansList);
    }

    /**
     * Appends to beasList2 every top-level question of every group in list, expanding cloze and
     * composite questions into their sub-questions. Example: groups [[a], [c with subs x, y]] give
     * [a, x, y].
     */
    private void addBean2TotalBeanList(List<ResQuestionListBean> beasList2, List<ResQuestionListBeans> list) {
        int listSize = StringUtils.getListSize(list);
        for (int i = 0; i < listSize; i++) {
            List<ResQuestionListBean> list2 = list.get(i).getmDatas();
            int listSize2 = StringUtils.getListSize(list2);
            for (int j = 0; j < listSize2; j++) {
                ResQuestionListBean resQuestionListBean = list2.get(j);
                if (isComplex(resQuestionListBean)) {
                    List<ResQuestionListBean> subQuestions = resQuestionListBean.getSubQuestions();
                    int listSize3 = StringUtils.getListSize(subQuestions);
                    for (int k = 0; k < listSize3; k++) {
                        beasList2.add(subQuestions.get(k));
                    }
                } else {
                    beasList2.add(resQuestionListBean);
                }
            }
        }
    }

    /**
     * 组装数据
     *
     * @param bean
     * @param list
     */
    private void assemDatas(ResQuestionListBean bean, List<ResQuestionListBeans> list) {

        // Adds one question: numbers it, appends it to questionListBeans, then merges it into
        // list. questionListBeans must not be null, and both public callers ensure this first.
        boolean isAdd = false;
        boolean isMix = false;
        // getDefaultBeans also fills in the question's default score and wraps the question in a
        // new group of its type, which is used when no existing group matches.
        ResQuestionListBeans addBeans = getDefaultBeans(bean);
        // The number is the 1-based position the question takes in questionListBeans: with 3
        // questions already added, the new one gets "4".
        bean.setQuestionNum((StringUtils.getListSize(questionListBeans) + 1) + "");
        questionListBeans.add(bean);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ResQuestionListBeans beans = list.get(i);
                if (TextUtils.isEmpty(beans.getType()))//不包含混合类型
                {
                    // A group without a type takes the joined distinct operType values of its
                    // questions, so that it can be compared below.
                    beans.setType(getOperTypes(beans.getmDatas()));
                }
                // The whole type string is compared, so a group whose type joins several types
                // matches only a candidate with exactly that string.
                if (beans.getType().equals(addBeans.getType())) {
                    // For a mixed group, the question's operType is appended to the group's type
                    // and the group's sort moves past the end. The question is then added as its
                    // own one-question group rather than joining the mixed group.
                    if (beans.isMix()) {
                        beans.setType(beans.getType() + "," + bean.getOperType());
                        beans.setSort(list.size() + 1);
                        list.add(addBeans);
                        isMix = true;
                    } else {
                        beans.getmDatas().add(bean);
                    }
                    isAdd = true;
                    break;
                }
            }

            // When no group of the same type exists, the new one-question group is appended.
            if (!isAdd) {
                list.add(addBeans);
            }
            // Groups are re-sorted by the natural ordering of ResQuestionListBeans, except after
            // the mixed path, which leaves positions as they are.
            if (!isMix) {
                Collections.sort(list);
            }
        } else {
            list = new ArrayList<>();
            list.add(addBeans);
        }

    }


    /**
     * Total score of the basket as text, formatted by StringUtils.formatFloat.
     */
    public String countScorce() {
        return StringUtils.formatFloat(getTotalScorce());
    }

    /**
     * 重新设置各组的排序序号
     *
     * @param beansList
     */
    public void resetSort(List<ResQuestionListBeans> beansList) {
        // Each group's sort becomes its 1-based position, so the third group gets 3.
        for (int i = 0, size = StringUtils.getListSize(beansList); i < size; i++) {
            beansList.get(i).setSort(i + 1);
        }
    }

    /**
     * 移除复合题中的组合子题
     */
    public void clearComplexGroup() {
        // Removes at most one sub-question: the first one marked by isComplexGroup in any cloze or
        // composite group. totalBeasList is not rebuilt here.
        List<ResQuestionListBeans> list = beansList;
        for (int i = 0, size = StringUtils.getListSize(list); i < size; i++) {
            ResQuestionListBeans resQuestionListBeans = list.get(i);
            if (isComplex(resQuestionListBeans)) {
                List<ResQuestionListBean> list2 = resQuestionListBeans.getmDatas();
                for (int j = 0, size2 = StringUtils.getListSize(list2); j < size2; j++) {
                    ResQuestionListBean resQuestionListBean = list2.get(j);
                    List<ResQuestionListBean> subQuestions = resQuestionListBean.getSubQuestions();

                    for (int k = 0, size3 = StringUtils.getListSize(subQuestions); k < size3; k++) {
                        ResQuestionListBean resQuestionListBean2 = subQuestions.get(k);
                        if (resQuestionListBean2.isComplexGroup()) {
                            // Returning right after the removal keeps the cached size3 from being
                            // used on the shortened list.
                            subQuestions.remove(k);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the groups, the insertion list and the flat list, and clears the upload flag.
     * Default scores and cardId are kept.
     */
    public void clearRecords() {
        if (beansList != null) {
            beansList.clear();
        }
        if (questionListBeans != null) {
            questionListBeans.clear();
        }
        isUploadingBasket = false;
        totalBeasList.clear();
    }

    /**
     * 查询该题目的序号
     *
     * @param bean
     * @return
     */
    public int getQuestionNum(ResQuestionListBean bean) {
        // Returns the 1-based index of the question in totalBeasList, matched by questionId. The
        // loop does not stop at a match, so the last match wins. No match, or an empty questionId,
        // gives 0.
        int num = 0;
        int length = totalBeasList.size();
        for (int i = 0; i < length; i++) {
            if (!TextUtils.isEmpty(bean.getQuestionId()) &&
                    bean.getQuestionId().equals(totalBeasList.get(i).getQuestionId())) {
                num = i + 1;
            }
        }
        return num;
    }

    /**
     * 查询该题目的序号
     *
     * @param bean
     * @param list
     * @return
     */
    public int getQuestionNum(ResQuestionListBean bean, List<ResQuestionListBeans> list) {
        // Same as the three-argument form with indexForPosition false.
        return getQuestionNum(bean, list, false);
    }

    /**
     * 查询该题目的序号
     *
     * @param bean
     * @param list
     * @return
     */
    public int getQuestionNum(ResQuestionListBean bean, List<ResQuestionListBeans> list, boolean indexForPosition) {
        // Numbering runs over a flattened copy of the given groups, built the same way as
        // totalBeasList, so the basket itself is not touched.
        List<ResQuestionListBean> beasList2 = new ArrayList<>();
        addBean2TotalBeanList(beasList2, list);
        int num = 0;
        int length = beasList2.size();
        for (int i = 0; i < length; i++) {
            // Index mode gives the 1-based index of the last item with the same questionId,
            // counting items that have no id too. It returns 0 when nothing matches.
            if (!indexForPosition) {
                if (!TextUtils.isEmpty(bean.getQuestionId()) &&
                        bean.getQuestionId().equals(beasList2.get(i).getQuestionId())) {
                    num = i + 1;
                }
            } else if (!TextUtils.isEmpty(bean.getQuestionId()) && !TextUtils.isEmpty(beasList2.get(i).getQuestionId())) {
                num++;
                if (bean.getQuestionId().equals(beasList2.get(i).getQuestionId())) {
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Returns the live insertion list, or a new empty list while that list has not been created.
     */
    public List<ResQuestionListBean> getQuestionListBeans() {
        return questionListBeans == null ? new ArrayList<>() : questionListBeans;
    }

    /**
     * 判断购物篮中是是否已经存在该题
     *
     * @param bean
     * @return
     */
    public boolean containsKey(ResQuestionListBean bean) {

        // Matches top-level questions by getId, not by questionId. Sub-questions of composite
        // items are not searched, and items with an empty id never match.
        if (!StringUtils.isEmpty(beansList)) {
            for (ResQuestionListBeans tmpBeans : beansList) {
                for (int i = 0; i < StringUtils.getListSize(tmpBeans.getmDatas()); i++) {
                    ResQuestionListBean tmpBean = tmpBeans.getmDatas().get(i);
                    if (!TextUtils.isEmpty(tmpBean.getId()) && tmpBean.getId().equals(bean.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 计算总分
     *
     * @return
     */
    public float getTotalScorce() {
        // Adds up the per-group totals from getTotleScore; with no basket list the total is 0.
        float score = 0;
        if (beansList != null) {
            for (ResQuestionListBeans bean : beansList) {
                score += getInstence().getTotleScore(bean);
            }
        }
        return score;
    }

    /**
     * 计算总分
     *
     * @return
     */
    public float getTotalScorce(List<ResQuestionListBeans> listBeans) {
        // Same sum as the no-argument form, but over the given groups.
        float score = 0;
        if (listBeans != null) {
            for (ResQuestionListBeans bean : listBeans) {
                score += getInstence().getTotleScore(bean);
            }
        }
        return score;
    }


    /**
     * 计算该组题目的总分
     *
     * @param beans
     */
    public float getTotleScore(ResQuestionListBeans beans) {
        // Questions with an empty questionId add nothing. For questions whose isComlex() is true,
        // the sub-question scores are summed and the parent's own scoreTotal is ignored. Example:
        // a plain item scored 2 plus a composite whose sub-questions score 2 and 3 gives 7.
        int size = beans.getmDatas().size();
        float sum = 0;
        for (int i = 0; i < size; i++) {
            ResQuestionListBean bean = beans.getmDatas().get(i);
            if (!TextUtils.isEmpty(bean.getQuestionId())) {
                if (bean.isComlex()) {
                    int listSize = StringUtils.getListSize(bean.getSubQuestions());
                    for (int j = 0; j < listSize; j++) {
                        sum += bean.getSubQuestions().get(j).getScoreTotal();
                    }
                } else {
                    sum += beans.getmDatas().get(i).getScoreTotal();
                }
            }
        }
        return sum;
    }

    /**
     * 返回默认重组合集合
     */
    private ResQuestionListBeans getDefaultBeans(ResQuestionListBean bean) {

        // Builds a one-question group for bean from its filter-type code, setting the group's
        // type, title and sort. The question's scoreTotal is set to the type default when it is 0.
        ResQuestionListBeans beans = new ResQuestionListBeans();
        switch (bean.getFilterType()) {
            case "QT001":
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(choiceScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.SINGlE.getTypeName());
                beans.getmDatas().add(bean);
                beans.setSort(QuestionOptype.SINGlE.getSort());
                break;
            case "QT002":
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(duoxuanScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.MULTI.getTypeName());
                beans.getmDatas().add(bean);
                beans.setSort(QuestionOptype.MULTI.getSort());
                break;
            case "QT004":
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(panduanScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.JUDGB.getTypeName());
                beans.setSort(QuestionOptype.JUDGB.getSort());
                beans.getmDatas().add(bean);
                break;
            case "QT003":
            case "QT007":
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(blankScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setSort(QuestionOptype.BLANK.getSort());
                beans.setTitle(QuestionOptype.BLANK.getTypeName());
                beans.getmDatas().add(bean);
                break;
            case "QT005":
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(solutionScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.SUBJECTIVE.getTypeName());
                beans.setSort(QuestionOptype.SUBJECTIVE.getSort());
                beans.getmDatas().add(bean);
                break;
            case "QT006":
                // For a cloze, clozeScore first becomes the sub-question count, and then every
                // sub-question is set to 1, so the parts add up to the default total.
                getClozeScoreTotal(bean);
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(clozeScore);
                }
                setClozeSubBeansScore(bean.getSubQuestions());
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.CLOZEFILLING.getTypeName());
                beans.setSort(QuestionOptype.CLOZEFILLING.getSort());
                beans.getmDatas().add(bean);
                break;
            case "QT008":
                // For a composite, complexScore becomes the sum of the sub-question defaults, and
                // then setItemScore resets each sub-question's own scoreTotal to its type default.
                getComplexScoreTotal(bean);
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(complexScore);
                }
                setSubBeansScore(bean.getSubQuestions());
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.COMPLEX.getTypeName());
                beans.setSort(QuestionOptype.COMPLEX.getSort());
                beans.getmDatas().add(bean);
                break;
            case "QT009":
            case "QT010":
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(matchingScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle(QuestionOptype.MATCHING.getTypeName());
                beans.setSort(QuestionOptype.MATCHING.getSort());
                beans.getmDatas().add(bean);
                break;
            // Unknown codes get solutionScore, a fixed title and sort 9.
            default:
                if (bean.getScoreTotal() == 0) {
                    bean.setScoreTotal(solutionScore);
                }
                beans.setType(getBeansType(bean.getFilterType()));
                beans.setTitle("大题");
                beans.setSort(9);
                beans.getmDatas().add(bean);
                break;
        }
        return beans;
    }

    /**
     * Maps a filter-type code to a QuestionOptype type, or to "other" when no branch applies. The
     * test is whether the listed code contains the argument, and the branches are tried in the
     * order written.
     */
    public String getBeansType(String type) {
        if ("QT001".contains(type)) {//单选
            return QuestionOptype.SINGlE.getType();
        } else if ("QT002".contains(type)) {//多选
            return QuestionOptype.MULTI.getType();
        } else if ("QT004".contains(type)) {//判断
            return QuestionOptype.JUDGB.getType();
        } else if ("QT003".contains(type) || "QT007".contains(type)) {//填空
            return QuestionOptype.BLANK.getType();
        } else if ("QT005".contains(type)) {//主观
            return QuestionOptype.SUBJECTIVE.getType();
        } else if ("QT009".contains(type) || "QT010".contains(type)) {//配对
            return QuestionOptype.MATCHING.getType();
        } else if ("QT006".contains(type)) {//完形填空
            return QuestionOptype.CLOZEFILLING.getType();
        } else if ("QT008".contains(type)) {//复合 阅读理解
            return QuestionOptype.COMPLEX.getType();
        }
        return "other";
    }


    /**
     * 获取acualBean
     *
     * @param id
     * @return
     */
    public ResQuestionListBean getBeanById(String id) {
        // Searches top-level questions by getId and returns the first match. When nothing matches,
        // it returns a new empty bean rather than null, so callers have to check the bean's
        // fields.
        ResQuestionListBean actulalBean = new ResQuestionListBean();

        for (ResQuestionListBeans beans : beansList) {
            List<ResQuestionListBean> mData = beans.getmDatas();
            for (ResQuestionListBean resQuestionBean : mData) {
                if (!TextUtils.isEmpty(resQuestionBean.getId()) && resQuestionBean.getId().equals(id)) {
                    actulalBean = resQuestionBean;
                    return actulalBean;
                }
            }
        }
        return actulalBean;
    }


    /**
     * Counts questions, where a question whose isComlex() is true counts as its number of
     * sub-questions. Example: one plain item and one composite with 4 sub-questions count as 5.
     */
    public int getBasketCount(List<ResQuestionListBeans> listBeans) {
        int totalScore = 0;
        if (!StringUtils.isEmpty(listBeans)) {
            for (ResQuestionListBeans beans : listBeans) {
                for (int i = 0; i < beans.getmDatas().size(); i++) {
                    ResQuestionListBean bean = beans.getmDatas().get(i);
                    if (bean.isComlex()) {
                        totalScore += bean.getSubQuestions().size();
                    } else {
                        totalScore++;
                    }
                }
            }
        }

        return totalScore;
    }

    /**
     * Counts top-level questions only, so a composite counts as one. listBeans must not be null.
     */
    public int getBasketGroupCount(List<ResQuestionListBeans> listBeans) {
        int totalScore = 0;
        for (ResQuestionListBeans beans : listBeans) {
            totalScore += beans.getmDatas().size();
        }
        return totalScore;
    }

    public int getBasketGroupCount() {
        return getBasketGroupCount(beansList);
    }

    /**
     * 统计购物篮中题的数量
     */
    public int getBasketCount() {
        // Same count as getBasketCount(listBeans), taken over the basket's own groups.
        int totalScore = 0;

        if (!StringUtils.isEmpty(beansList)) {
            for (ResQuestionListBeans beans : beansList) {
                for (int i = 0; i < beans.getmDatas().size(); i++) {
                    ResQuestionListBean bean = beans.getmDatas().get(i);
                    if (bean.isComlex()) {
                        totalScore += bean.getSubQuestions().size();
                    } else {
                        totalScore++;
                    }
                }
            }
        }
        return totalScore;
    }

    /**
     * 刷新购物篮中的
     */
    public void refreshBasket() {
        //刷新购物篮
        for (int j = 0; j < beansList.size(); j++) {
            ResQuestionListBeans beans = beansList.get(j);
            // Drops groups left with no questions. j steps back after each removal so that the
            // group which shifts into slot j is still checked.
            if (beans.getmDatas().size() == 0) {
                beansList.remove(beans);
                j--;
            }
        }

    }

    public boolean removeFromBasket(ResQuestionListBean bean) {
        return removeFromBasket(bean.getId());
    }

    /**
     * 删除指定idde bean
     *
     * @param id
     */
    public boolean removeFromBasket(String id) {
        // Removes the first top-level question whose getId equals id, both from its group and from
        // questionListBeans, and drops the group if it becomes empty. Groups that are already
        // empty and come before the match are dropped as well.
        boolean remove = false;
        if (!StringUtils.isEmpty(beansList)) {
            beansLoop:
            for (int i = 0; i < beansList.size(); i++) {
                ResQuestionListBeans beans = beansList.get(i);

                int size = StringUtils.getListSize(beans.getmDatas());
                if (size != 0) {
                    for (int j = 0; j < size; j++) {
                        ResQuestionListBean tmpBean = beans.getmDatas().get(j);
                        if (!TextUtils.isEmpty(tmpBean.getId()) && tmpBean.getId().equals(id)) {
                            beans.getmDatas().remove(tmpBean);
                            // questionListBeans is null until addToBasket, assemDatas or
                            // setBeansList has run, so it is skipped until then.
                            if (questionListBeans != null) {
                                questionListBeans.remove(tmpBean);
                            }
                            remove = true;
                            if (beans.getmDatas().size() == 0) {
                                beansList.remove(beans);
                            }
                            // Leaves both loops at once. size is stale after the removal, so
                            // carrying on with the inner loop would read past the end of the
                            // shortened list.
                            break beansLoop;
                        }

                    }
                } else {
                    beansList.remove(beans);
                    // Steps back so that the group which shifts into index i is not skipped.
                    i--;
                }

            }
        }
        // The flat numbering list is rebuilt only when something was removed.
        if (remove) {
            addBean2TotalBeanList();
        }
        return remove;
    }


    /**
     * 根据title中给出的分值,设置成ResQuestionBean的分值
     *
     * @param beans
     */
    public void setTitleScore(ResQuestionListBeans beans) {
        // Uses the group's type as a key naming which default score to replace with the group's
        // score. Any key not listed sets solutionScore.
        switch (beans.getType()) {
            case BLANK_SCORE:
                blankScore = beans.getScore();
                break;
            case ZHU_BLANK_SCORE:
                zhublankScore = beans.getScore();
                break;
            case "choiceScore":
                choiceScore = beans.getScore();
                break;
            case "panduanScore":
                panduanScore = beans.getScore();
                break;
            case "matchingScore":
                matchingScore = beans.getScore();
                break;
            case "clozeScore":
                clozeScore = beans.getScore();
                break;
            case "duoxuanScore":
                duoxuanScore = beans.getScore();
                break;
            case "complexScore":
                complexScore = beans.getScore();
                break;
            default:
                solutionScore = beans.getScore();//解答题 主观题别其他的不知道的题的默认分值
                break;

        }
    }

    /**
     * A question counts as cloze or composite when its filter type contains QT006 or QT008. A null
     * bean gives false, but the filter type itself must not be null.
     */
    public boolean isComplex(ResQuestionListBean bean) {

        if (bean == null)
            return false;
        String filterType = bean.getFilterType();
        return filterType.contains("QT006") || filterType.contains("QT008");
    }

    /**
     * Group form: true when the group's type string contains the cloze or composite type, which
     * also covers joined mixed types.
     */
    public boolean isComplex(ResQuestionListBeans beans) {
        String type = beans.getType();
        return type.contains(QuestionOptype.CLOZEFILLING.getType()) || type.contains(QuestionOptype.COMPLEX.getType());
    }

    /**
     * 统计阅读题包含的所有子题的分值
     *
     * @param bean
     * @return
     */
    public int getComplexScoreTotal(ResQuestionListBean bean) {
        // Sums the sub-question defaults by code, taking a cloze sub-question's own scoreTotal
        // instead. Codes not listed, QT008 included, add 0. The sum is also stored in
        // complexScore, which changes the default for later composites. Example: sub-questions
        // QT001, QT002 and QT005 at starting defaults give 2 + 2 + 5 = 9.
        List<ResQuestionListBean> list = bean.getSubQuestions();
        int score = 0;
        for (int i = 0; i < StringUtils.getListSize(list); i++) {
            ResQuestionListBean subBean = list.get(i);
            switch (subBean.getFilterType()) {
                case "QT001":
                    score += choiceScore;
                    break;
                case "QT002":
                    score += duoxuanScore;
                    break;
                case "QT003":
                case "QT007":
                    score += blankScore;
                    break;
                case "QT004":
                    score += panduanScore;
                    break;
                case "QT005":
                    score += solutionScore;
                    break;
                case "QT006":
                    score += subBean.getScoreTotal();
                    break;
                case "QT009":
                case "QT010":
                    score += matchingScore;
                    break;

            }
        }
        complexScore = score;
        return score;
    }


    private int getClozeScoreTotal(ResQuestionListBean bean) {
        // With sub-questions, clozeScore becomes their count at one point each, matching
        // setClozeSubBeansScore. With none, the current clozeScore is returned unchanged. Example:
        // 10 sub-questions give 10.
        if (StringUtils.getListSize(bean.getSubQuestions()) > 0) {
            clozeScore = StringUtils.getListSize(bean.getSubQuestions());
        }
        return clozeScore;
    }

    /**
     * Overwrites the question's scoreTotal with the default for its code, even when it already had
     * a score, and returns that value. QT007 uses zhublankScore here.
     */
    public int setItemScore(ResQuestionListBean bean) {

        // scoreTotal is set to 2 before the switch and set again at the end, so codes not listed
        // end with 2.
        int score = 2;
        bean.setScoreTotal(score);
        switch (bean.getFilterType()) {
            case "QT001":
                score = choiceScore;
                break;
            case "QT002":
                score = duoxuanScore;
                break;
            case "QT003":
                score = blankScore;
                break;
            case "QT004":
                score = panduanScore;
                break;
            case "QT005":
                score = solutionScore;
                break;
            case "QT006":
                // Each sub-question is set to 1, and the total is the sub-question count.
                setClozeSubBeansScore(bean.getSubQuestions());
                score = getClozeScoreTotal(bean);
                break;
            case "QT007":
                score = zhublankScore;
                break;
            case "QT008":
                // Sub-questions are rescored one by one through setItemScore, and then the
                // parent's total is the sum of their defaults.
                setSubBeansScore(bean.getSubQuestions());
                score = getComplexScoreTotal(bean);
                break;
            case "QT009":
            case "QT010":
                score = matchingScore;
                break;
        }
        bean.setScoreTotal(score);
        return score;
    }


    /**
     * 计算子题分值
     *
     * @param list
     */
    public void setSubBeansScore(List<ResQuestionListBean> list) {
        // Applies setItemScore to each sub-question, replacing any score it had.
        for (int i = 0, size = StringUtils.getListSize(list); i < size; i++) {
            ResQuestionListBean bean = list.get(i);
            setItemScore(bean);
        }
    }


    /**
     * 计算子题分值
     *
     * @param list
     */
    public void setClozeSubBeansScore(List<ResQuestionListBean> list) {
        // Every cloze sub-question is worth 1, so a cloze's total equals its sub-question count.
        for (int i = 0, size = StringUtils.getListSize(list); i < size; i++) {
            ResQuestionListBean bean = list.get(i);
            bean.setScoreTotal(1);
        }
    }

    /**
     * Score of one question: the sum of its sub-question scores when isComlex() is true, otherwise
     * its own scoreTotal.
     */
    public float getComplexScore(ResQuestionListBean bean) {

        if (bean.isComlex()) {
            float score = 0;
            for (int i = 0, size = StringUtils.getListSize(bean.getSubQuestions()); i < size; i++) {
                score += bean.getSubQuestions().get(i).getScoreTotal();
            }
            return score;
        } else {
            return bean.getScoreTotal();
        }


    }

    /**
     * Returns the scoreTotal, first assigning the type default through setItemScore when it is 0.
     */
    public float getBeanScore(ResQuestionListBean bean) {
        if (bean.getScoreTotal() == 0) {
            setItemScore(bean);
            return bean.getScoreTotal();
        }
        return bean.getScoreTotal();
    }

    public String getCardId() {
        return cardId;
    }


    /**
     * Returns the basket group whose type equals the given group's type, or a new empty group when
     * none matches or the basket is empty.
     */
    private ResQuestionListBeans containsBeans(ResQuestionListBeans beans) {
        ResQuestionListBeans beans2 = new ResQuestionListBeans();
        if (!StringUtils.isEmpty(beansList)) {

            for (ResQuestionListBeans tmpBeans : beansList) {
                if (tmpBeans.getType().equals(beans.getType())) {
                    return tmpBeans;
                }
            }
        }
        return beans2;
    }

    /**
     * Returns the live group list itself, so changes made through it change the basket.
     */
    public List<ResQuestionListBeans> getBasketList() {
        if (beansList == null)
            new ArrayList<>();
        return beansList;
    }

    public boolean isUploadingBasket() {
        return isUploadingBasket;
    }

    /**
     * Flag that callers set while the basket is being uploaded; clearRecords resets it to false.
     */
    public void setUploadingBasket(boolean uploadingBasket) {
        isUploadingBasket = uploadingBasket;
    }

    /**
     * 添加题各自的体型到答题卡
     *
     * @param bean
     */
    public void addToBasket(ResQuestionListBean bean) {
        // Creates the insertion list if needed, merges the question into the groups, and then
        // rebuilds the flat numbering list.
        if (questionListBeans == null) {
            questionListBeans = new ArrayList<>();
        }

        assemDatas(bean, beansList);
        addBean2TotalBeanList();
    }

    /**
     * Adds each question of beanList in order, as addToBasket does, and rebuilds the flat list
     * once at the end.
     */
    public void assemDatas(List<ResQuestionListBean> beanList) {
        if (questionListBeans == null) {
            questionListBeans = new ArrayList<>();
        }
        for (int i = 0; i < StringUtils.getListSize(beanList); i++) {
            assemDatas(beanList.get(i), beansList);
        }
        addBean2TotalBeanList();
    }

    /**
     * Joins the distinct operType values of the list's items with commas. assemDatas uses the
     * result as the type of a group that has none.
     */
    public static String getOperTypes(List<ResQuestionListBean> list) {
        StringBuilder contianString = new StringBuilder();
        String currentType = "";

        for (int i = 0; i < StringUtils.getListSize(list); i++) {
            ResQuestionListBean bean = list.get(i);
            // Each operType is appended only if the text built so far does not already hold it as
            // a whole entry, so each distinct type appears once. Example: "A","A","B" gives "A,B".
            String nextType = bean.getOperType();
            if (TextUtils.isEmpty(currentType) || (!TextUtils.isEmpty(nextType)
                    && !("," + contianString).contains("," + nextType + ","))) {

                currentType = nextType;
                contianString.append(currentType).append(",");
            }
        }
        if (TextUtils.isEmpty(currentType)) {
            return "";
        }
        // Drops the trailing comma. Returns "" when the last type appended is empty.
        String type = contianString.toString().substring(0, contianString.length() - 1);
        return type;
    }


    /**
     * 根据type返回相对应的排序
     */
    public int getSort(String type) {

        // Looks up the sort of the first comma-separated type through QuestionOptype.fromType. An
        // empty type or an unknown first entry gives 0; for example, "a,b" uses only "a".
        if (TextUtils.isEmpty(type))
            return 0;
        String[] split = type.split(",");

        if (split.length < 1)
            return 0;
        QuestionOptype questionOptype = QuestionOptype.fromType(split[0]);
        if (questionOptype == null)
            return 0;
        return questionOptype.getSort();


    }


    /**
     * Groups questionList into a new basket and returns it. An empty list returns a new empty list
     * and leaves the basket as it was.
     */
    public List<ResQuestionListBeans> getExercisesListByList(List<ResQuestionListBean> questionList) {

        if (StringUtils.isEmpty(questionList)) {
            return new ArrayList<>();
        }
        initListDatas(questionList);

        return beansList;

    }

    /**
     * Restores the starting default scores, undoing changes made by setTitleScore and by the cloze
     * and composite totals.
     */
    public void init() {
        choiceScore = 2;//单选题分值
        duoxuanScore = 2;//多选题分值
        blankScore = 2;//填空题分值
        zhublankScore = 2;//主观填空题分值
        panduanScore = 2;//判断题分值
        solutionScore = 5;//解答题分值
        matchingScore = 2;//匹配题分值
        clozeScore = 1;//完型填空总分
        complexScore = 1;//阅读理解总分
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Adopts the given groups as the basket after renumbering their sort values 1 to n. It then
     * rebuilds questionListBeans and the flat list from them.
     */
    public void setBeansList(List<ResQuestionListBeans> beansList) {

        resetSort(beansList);
        this.beansList = beansList;
        if (questionListBeans == null) {
            questionListBeans = new ArrayList<>();
        } else {
            questionListBeans.clear();
        }
        // questionListBeans is refilled in group order, so it follows the group layout rather than
        // the order in which questions were first added.
        for (ResQuestionListBeans listBeans : beansList) {
            questionListBeans.addAll(listBeans.getmDatas());
        }
        addBean2TotalBeanList();
    }

}
