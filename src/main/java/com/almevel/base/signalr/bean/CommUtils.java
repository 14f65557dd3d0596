/*
 * Turns a received task into a TaskDetailModel for this device. getClassTask() first drops tasks
 * this user has already finished. When the task has a question package, it copies the package id
 * and name into a new ExercisesPageInfo, numbers every question and sub-question in template
 * order, and copies those numbers and the template scores onto the package's question beans. The
 * helpers change the package objects in place, and numbering must run before scoring because
 * scoring copies the numbers that numbering set.
 */
package com.almevel.base.signalr.bean;

import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.ExercisesPageInfo;
import com.almevel.base.bean.QuestionPackage;
import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.base.bean.SubResQuestionListBean;
import com.almevel.base.bean.TaskDetailModel;
import com.almevel.base.bean.TaskInfo;
import com.almevel.base.util.SaveDate;
import com.almevel.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.almevel.base.util.LogUtils;
import com.almevel.base.util.StringBuilders;

public class CommUtils {


    public static int CAMERA_ACTIVITY = 1654;

    /**
     * 根据老师端发来的中间层题包数据 拼成PAD端适用的ExercisesPageInfo 并封装成TaskDetailModel
     */
    public static TaskDetailModel getClassTask(final TaskInfo taskInfo) {


        String taskId = taskInfo.getTaskId();

        String userId = GlobalVariable.getInstance().getUser().getUid();
        // The key joins the task id and the user id with no separator, so task "T1" and user "U9"
        // give "T1U9".
        String taskIdUid = StringBuilders.of(taskId).append(userId).toString();
        String lastExerciseId = SaveDate.getInstance().getLastOverExerciseID(taskIdUid);
        // Returns null when the value stored for this key equals the key itself, so callers must
        // handle null for a task that was already submitted.
        if (!TextUtils.isEmpty(lastExerciseId) && lastExerciseId.equals(taskIdUid)) {
            LogUtils.logWithTag("TaskDetailModel", "成功提交过的任务，再次收到后不做处理");
            return null;
        }

        ExercisesPageInfo currentExercisesPageInfo = new ExercisesPageInfo();
        QuestionPackage pkg = taskInfo.getQuestionPackage();
        // Without a package the ExercisesPageInfo stays empty, but a TaskDetailModel is still
        // built and returned.
        if (pkg != null) {
            //把ExercisesPageInfo对应的赋值

            setPackeInfo(taskInfo, currentExercisesPageInfo, pkg);

            //给question题目序号赋值
            setBeanIndex(pkg);
            //给question分值
            setBeanScore(pkg);
        }
        TaskDetailModel taskDetailModel = setTaskDetail(taskInfo, currentExercisesPageInfo);

        return taskDetailModel;
    }


    /**
     * 给question题目序号赋值
     */
    private static void setBeanIndex(QuestionPackage pkg) {
        pkg.getQuestions();
        int questionNum = 0;
        List<QuestionPackage.QuestionOrderInfoTemplates> questionOrderInfoTemplates = pkg.getQuestionOrderInfoTemplates();

        // questionNum runs across all templates, not per template. Example: a plain question, then
        // one with three sub-questions, then another plain one get 1, then 2 for the parent with
        // subs 2, 3 and 4, then 5.
        for (QuestionPackage.QuestionOrderInfoTemplates questionOrderInfoTemplate : questionOrderInfoTemplates) {
            List<QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean> detailTemplatesBeen = questionOrderInfoTemplate.getPackOrCartDetailTemplates();
            for (QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean packOrCartDetailTemplatesBean : detailTemplatesBeen) {
                List<QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean.SubPackOrCartDetailTemplatesBean> subPackOrCartDetailTemplates = packOrCartDetailTemplatesBean.getPackOrCartSubQuestionDetailTemplates();
                if (!StringUtils.isEmpty(subPackOrCartDetailTemplates)) {
                    // A parent takes the number of its first sub-question and does not advance the
                    // counter itself.
                    packOrCartDetailTemplatesBean.setNum(questionNum + 1);
                    for (QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean.SubPackOrCartDetailTemplatesBean subPackOrCartDetailTemplate : subPackOrCartDetailTemplates) {
                        questionNum++;
                        subPackOrCartDetailTemplate.setNum(questionNum);
                    }
                } else {
                    questionNum++;
                    packOrCartDetailTemplatesBean.setNum(questionNum);
                }

            }

        }
    }

    /**
     * 给question分值
     */
    private static void setBeanScore(QuestionPackage pkg) {
        List<ResQuestionListBean> questions = pkg.getQuestions();

        // Flattens the detail templates of all order groups, so each question can be matched
        // against every one of them.
        ArrayList<QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean> detailTemplatesBeen = new ArrayList<>();

        for (QuestionPackage.QuestionOrderInfoTemplates questionOrderInfoTemplate : pkg.getQuestionOrderInfoTemplates()) {
            detailTemplatesBeen.addAll(questionOrderInfoTemplate.getPackOrCartDetailTemplates());
        }

        for (ResQuestionListBean resQuestionListBean : questions) {
            for (QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean detailTemplatesBean : detailTemplatesBeen) {
                if (!resQuestionListBean.getQuestionId().equals(detailTemplatesBean.getQuestionId())) {
                    continue;
                }

                // For a composite question, each sub-question is matched by id to a sub-template
                // of this template and takes its score total and number; sub-questions with no
                // match keep their old values. There is no break in this branch, so the scan goes
                // on over the remaining templates.
                if (resQuestionListBean.isComlex()) {
                    for (SubResQuestionListBean soureSub : resQuestionListBean.getSoureSubs()) {

                        for (QuestionPackage.QuestionOrderInfoTemplates.PackOrCartDetailTemplatesBean.SubPackOrCartDetailTemplatesBean subPackOrCartDetailTemplate : detailTemplatesBean.getPackOrCartSubQuestionDetailTemplates()) {
                            if (soureSub.getQuestionId().equals(subPackOrCartDetailTemplate.getQuestionId())) {
                                soureSub.setScoreTotal(subPackOrCartDetailTemplate.getScore());
                                soureSub.setQuestionNum("" + subPackOrCartDetailTemplate.getNum());
                                break;
                            }
                        }

                    }


                } else {
                    List<Float> score = detailTemplatesBean.getScore();
                    // When StringUtils.isEmpty reports the template's score list as empty, the
                    // question keeps its existing score, while the number is overwritten in every
                    // case.
                    if (!StringUtils.isEmpty(score)) {
                        resQuestionListBean.setScore(score);
                    }
                    resQuestionListBean.setQuestionNum("" + detailTemplatesBean.getNum());
                    // Stops at the first template whose id matches.
                    break;
                }
            }
        }

    }

    private static void setPackeInfo(final TaskInfo taskInfo, ExercisesPageInfo currentExercisesPageInfo, QuestionPackage pkg) {

        currentExercisesPageInfo.setPackageId(pkg.getPackId());
        currentExercisesPageInfo.setName(pkg.getPackName());
        currentExercisesPageInfo.setQuestionPackage(taskInfo.getQuestionPackage());
        currentExercisesPageInfo.setStatus("003");
    }

    /**
     * 把任务 taskInfo, 和拼装好的 ExercisesPageInfo 封装成TaskDetailModel
     */
    private static TaskDetailModel setTaskDetail(final TaskInfo taskInfo, ExercisesPageInfo currentExercisesPageInfo) {
        // packageId comes from taskInfo, not from the question package copied into
        // ExercisesPageInfo.
        TaskDetailModel taskDetailModel = new TaskDetailModel(taskInfo.getTaskId(), taskInfo.getDescribe(),
                taskInfo.getResList(), taskInfo.getPackageId(), currentExercisesPageInfo);
        taskDetailModel.setSubjectId(taskInfo.getSubjectId());
        taskDetailModel.setSubjectName(taskInfo.getSubjectName());
        taskDetailModel.setBookId(taskInfo.getBookId());
        taskDetailModel.setBookName(taskInfo.getBookName());
        taskDetailModel.setChapterId(taskInfo.getChapterId());
        taskDetailModel.setChapterName(taskInfo.getChapterName());
        return taskDetailModel;
    }

}
