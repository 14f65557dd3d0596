/*
 * Feeds one Gson-parsed question list through the base ExercisesGroupingUtils, the common-library
 * ExercisesGroupingUtils and ExercisesCardGroupingUtils, and checks the groups each one builds.
 * The layout helper renders every group as its title followed by the id=score of its questions, so
 * a single string assertion covers group order, membership and scores together. The helpers are
 * singletons that keep state between calls, so each test calls init, and clearRecords where the
 * helper has one, before use. The base test also clears again at the end.
 */
package com.almevel.base.util;

import static org.junit.Assert.assertEquals;

import com.almevel.base.bean.ExerciseCardInfo;
import com.almevel.base.bean.ExerciseCardInfos;
import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.base.bean.ResQuestionListBeans;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** A basket of mixed question types grouped by type and scored, by each grouping helper. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesGroupingTest {
    /** As the platform sends a question list: a cloze with 4 parts, a complex with 2. */
    private static final String BASKET = "["
            + "{'id':'q1','filterType':'QT001'},"
            + "{'id':'q2','filterType':'QT001','scoreTotal':3},"
            + "{'id':'q3','filterType':'QT002'},"
            + "{'id':'q4','filterType':'QT004'},"
            + "{'id':'q5','filterType':'QT003'},"
            + "{'id':'q6','filterType':'QT005'},"
            + "{'id':'q7','filterType':'QT006','subQuestions':["
            + "  {'questionId':'q7a','filterType':'QT001','score':1},{'questionId':'q7b','filterType':'QT001','score':1},"
            + "  {'questionId':'q7c','filterType':'QT001','score':1},{'questionId':'q7d','filterType':'QT001','score':1}]},"
            + "{'id':'q8','filterType':'QT008','subQuestions':["
            + "  {'questionId':'q8a','filterType':'QT001','score':2},{'questionId':'q8b','filterType':'QT005','score':5}]},"
            + "{'id':'q9','filterType':'QT007'}]";

    /**
     * Parses the text afresh on each call, so each pass works on its own bean objects and scores
     * set by one helper do not carry into the next.
     */
    private static List<ResQuestionListBean> basket() {
        return new Gson().fromJson(BASKET, new TypeToken<List<ResQuestionListBean>>() { }.getType());
    }

    /**
     * StringUtils.formatFloat keeps whole scores free of decimals. For example, the first base
     * group renders as 单选题[q1=2, q2=3]: q1 has no score in the data and shows 2, while q2 keeps
     * its scoreTotal of 3.
     */
    private static String layout(List<ResQuestionListBeans> groups) {
        return groups.stream().map(g -> g.getTitle() + g.getmDatas().stream()
                .map(q -> q.getId() + "=" + StringUtils.formatFloat(q.getScoreTotal()))
                .collect(Collectors.toList())).collect(Collectors.joining(" "));
    }

    @Test
    public void basketOfMixedTypesIsGroupedAndScored() {
        ExercisesGroupingUtils utils = ExercisesGroupingUtils.getInstence();
        utils.init();
        utils.clearRecords();
        List<ResQuestionListBeans> groups = utils.getExercisesListByList(basket());
        // A parent's score is the sum of its parts: q7 is four parts of 1, which gives 4, and q8
        // is 2 + 5, which gives 7.
        assertEquals("单选题[q1=2, q2=3] 多选题[q3=2] 判断题[q4=2] 填空题[q5=2, q9=2] 解答题[q6=5] "
                + "完形填空[q7=4] 复合题[q8=7]", layout(groups));
        // The total is 2+3+2+2+2+2+5+4+7 = 29, taken over q1, q2, q3, q4, q5, q9, q6, q7 and q8.
        assertEquals("29", utils.countScorce());
        utils.removeFromBasket("q3"); // before any addToBasket
        // Removing q3 takes off its 2 points, so 29 - 2 = 27, even though the list came from
        // getExercisesListByList rather than addToBasket.
        assertEquals("27", utils.countScorce());

        utils.init();
        utils.clearRecords();
        List<ResQuestionListBean> picked = basket();
        for (ResQuestionListBean question : picked) {
            utils.addToBasket(question);
        }
        // When the questions are added one by one, 解答题 ends up after 复合题 instead of before 完形填空 as
        // in the grouped list above.
        assertEquals("单选题[q1=2, q2=3] 多选题[q3=2] 判断题[q4=2] 填空题[q5=2, q9=2] 完形填空[q7=4] "
                + "复合题[q8=7] 解答题[q6=5]", layout(utils.getBasketList()));
        // Sub-questions are counted: 7 plain questions, plus the 4 parts of q7 and the 2 parts of
        // q8, make 13.
        assertEquals(13, utils.getBasketCount());
        // picked.get(5) is q6, and the number given for it is also 13.
        assertEquals(13, utils.getQuestionNum(picked.get(5)));
        assertEquals("29", utils.countScorce());
        utils.removeFromBasket("q3");
        assertEquals(8, utils.getBasketGroupCount());
        assertEquals("27", utils.countScorce());
        utils.clearRecords();
    }

    @Test
    public void commonLibraryGroupsBlanksApartAndTakesTitleScores() {
        com.almevel.mumuclass.lib_common.utils.ExercisesGroupingUtils utils =
                com.almevel.mumuclass.lib_common.utils.ExercisesGroupingUtils.getInstence();
        utils.init();
        // The common library splits blanks into two groups and scores q5 and q9 at 1. It files q7
        // under 解答题 at 5 and leaves q8 out altogether.
        assertEquals("单选题[q1=2, q2=3] 多选题[q3=2] 判断题[q4=2] 客观填空题[q5=1] 主观填空题[q9=1] "
                + "解答题[q6=5, q7=5]", layout(utils.getExercisesListByList(basket())));

        ResQuestionListBeans blankTitle = new ResQuestionListBeans("客观填空题");
        blankTitle.setType(com.almevel.mumuclass.lib_common.utils.ExercisesGroupingUtils.BLANK_SCORE);
        blankTitle.setScore(3);
        // A title that carries BLANK_SCORE and a score of 3 sets the score of the questions in its
        // group the next time the list is grouped.
        utils.setTitleScore(blankTitle);
        List<ResQuestionListBeans> regrouped = utils.getExercisesListByList(basket());
        // Index 3 is the fourth group, 客观填空题, where q5 now shows 3 instead of 1.
        assertEquals("客观填空题[q5=3]", layout(regrouped.subList(3, 4)));
        // init is called again because the instance is shared across tests and still holds the
        // title score.
        utils.init();
    }

    @Test
    public void answerCardGroupsByType() {
        List<ExerciseCardInfo> card = new Gson().fromJson("[{'eId':'e1','filterType':'QT003'},"
                + "{'eId':'e2','filterType':'QT001'},{'eId':'e3','filterType':'QT006'},{'eId':'e4','filterType':'QT007'},"
                + "{'eId':'e5','filterType':'QT009'},{'eId':'e6','filterType':'QT004'},{'eId':'e7','filterType':'QT005'}]",
                new TypeToken<List<ExerciseCardInfo>>() { }.getType());
        // Here init is static, unlike the other two helpers, and the first list passed to the
        // grouping call is empty.
        ExercisesCardGroupingUtils.init();
        List<ExerciseCardInfos> groups = ExercisesCardGroupingUtils.getInstence().getExercisesListByList(new ArrayList<>(), card);
        // e5 appears in no group, and e3 and e7 both land in 解答题.
        assertEquals("单选题[e2] 判断题[e6] 填空题[e1, e4] 解答题[e3, e7]", groups.stream()
                .map(g -> g.getTitle() + g.getmDatas().stream().map(ExerciseCardInfo::geteId).collect(Collectors.toList()))
                .collect(Collectors.joining(" ")));
        // After grouping, e4 carries the name of the group it was placed in.
        assertEquals("填空题", card.get(3).getFilterTypeName());
    }
}
