/*
 * Sorts a flat list of exercise cards into titled groups by question-type code, taking group
 * titles from the shared static map. getExercisesListByList builds one group per code, tags each
 * card with its group's title and returns the non-empty groups in the order QT001, QT002, QT004,
 * QT003, QT005. Codes QT006 and QT007 have no map entry of their own and fall into the QT005 and
 * QT003 groups.
 */
package com.almevel.base.util;

import com.almevel.base.bean.ExerciseCardInfo;
import com.almevel.base.bean.ExerciseCardInfos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExercisesCardGroupingUtils {
    /**
     * Public and mutable: titles are read when groups are built, so any put() changes the titles
     * of later groupings; the init methods restore the default entries.
     */
    public static Map<String, String> map = new HashMap<String, String>() {{

        put("QT001", "单选题");
        put("QT002", "多选题");
        put("QT004", "判断题");
        put("QT003", "填空题");
        put("QT005", "解答题");
    }};
    private static ExercisesCardGroupingUtils utils;

    /**
     * Lazily creates one shared instance on the first call; the instance holds no state of its
     * own.
     */
    public static ExercisesCardGroupingUtils getInstence() {
        if (utils == null) {
            utils = new ExercisesCardGroupingUtils();
        }
        return utils;
    }


    public static void init() {
        ExercisesCardGroupingUtils.map.put("QT001", "单选题");
        ExercisesCardGroupingUtils.map.put("QT002", "多选题");
        ExercisesCardGroupingUtils.map.put("QT004", "判断题");
        ExercisesCardGroupingUtils.map.put("QT003", "填空题");
        ExercisesCardGroupingUtils.map.put("QT005", "解答题");
    }
    /**
     * Restores the default title of one code only; unknown codes are ignored, and filterType must
     * not be null because a String switch throws on null.
     */
    public static void init(String filterType) {
        switch (filterType) {
            case "QT001":
                ExercisesCardGroupingUtils.map.put("QT001", "单选题");
                break;
            case "QT002":
                ExercisesCardGroupingUtils.map.put("QT002", "多选题");
                break;
            case "QT003":
                ExercisesCardGroupingUtils.map.put("QT003", "填空题");
                break;
            case "QT004":
                ExercisesCardGroupingUtils.map.put("QT004", "判断题");
                break;
            case "QT005":
                ExercisesCardGroupingUtils.map.put("QT005", "解答题");
                break;
            default:
                break;
        }
    }

    public List<ExerciseCardInfos> getExercisesListByList(List<ExerciseCardInfos> listgroup, List<ExerciseCardInfo> exerciseCardInfoAllList) {
        // An empty input returns a fresh list and leaves the caller's listgroup as it was, not
        // cleared.
        if (StringUtils.isEmpty(exerciseCardInfoAllList)) {
            return new ArrayList<>();
        }
        // The caller's list is cleared and refilled in place, so anyone holding that list sees the
        // new groups; null gets a new list.
        if (listgroup != null) {
            listgroup.clear();
        } else {
            listgroup = new ArrayList<>();
        }
        // Titles come from the map at this moment; a missing key gives a null title, which is then
        // copied onto every card of that group.
        ExerciseCardInfos singleChoice = new ExerciseCardInfos(ExercisesCardGroupingUtils.map.get("QT001"));
        singleChoice.setType("QT001");
        ExerciseCardInfos multiChoice = new ExerciseCardInfos(ExercisesCardGroupingUtils.map.get("QT002"));
        multiChoice.setType("QT002");
        ExerciseCardInfos fillBlank = new ExerciseCardInfos(ExercisesCardGroupingUtils.map.get("QT003"));
        //填空
        fillBlank.setType("QT003");
        ExerciseCardInfos judge = new ExerciseCardInfos(ExercisesCardGroupingUtils.map.get("QT004"));
        // 判断题qt004
        judge.setType("QT004");
        ExerciseCardInfos resolve = new ExerciseCardInfos(ExercisesCardGroupingUtils.map.get("QT005"));
        // 解答题
        resolve.setType("QT005");
        for (int i = 0; i < exerciseCardInfoAllList.size(); i++) {
            ExerciseCardInfo exercise = exerciseCardInfoAllList.get(i);
            // A null filter type throws here. Unknown codes are logged and the card is left out of
            // every group, keeping its previous filterTypeName.
            switch (exercise.getFilterType()) {
                case "QT001":
                    singleChoice.getmDatas().add(exercise);//单选
                    exercise.setFilterTypeName(singleChoice.getTitle());
                    break;
                case "QT002":
                    multiChoice.getmDatas().add(exercise);//多选
                    exercise.setFilterTypeName(multiChoice.getTitle());
                    break;
                case "QT004":
                    judge.getmDatas().add(exercise);
                    exercise.setFilterTypeName(judge.getTitle());
                    break;
                case "QT005":
                case "QT006":
                    resolve.getmDatas().add(exercise);
                    exercise.setFilterTypeName(resolve.getTitle());
                    break;
                case "QT003":
                case "QT007":
                    fillBlank.getmDatas().add(exercise);
                    exercise.setFilterTypeName(fillBlank.getTitle());
                    break;
                default:
                    LogUtils.error("题型出错");
                    break;
            }
        }
        // Output order differs from the switch: QT004 comes before QT003. Example: cards typed
        // QT003, QT001, QT007, QT004 give [QT001 group (1 card), QT004 group (1), QT003 group
        // (2)]; empty groups are skipped.
        if (!singleChoice.getmDatas().isEmpty()) {
            listgroup.add(singleChoice);
        }
        if (!multiChoice.getmDatas().isEmpty()) {
            listgroup.add(multiChoice);
        }
        if (!judge.getmDatas().isEmpty()) {
            listgroup.add(judge);
        }
        if (!fillBlank.getmDatas().isEmpty()) {
            listgroup.add(fillBlank);
        }
        if (!resolve.getmDatas().isEmpty()) {
            listgroup.add(resolve);
        }
        return listgroup;
    }
}
