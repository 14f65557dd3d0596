/*
 * Holds process-wide shared state for the app as a single lazily created instance, plus a few
 * static fields that callers read and write directly. getInstance() returns the one object built
 * when Inner is first loaded. Mutable fields are then shared through plain getters and setters.
 * The task-detail lists keep at most one entry per task id. getUser() lazily restores the user
 * from saved JSON and posts a logout-style event when none can be restored. getBaseActivity()
 * falls back to AppManager's current activity when no live activity has been set.
 */
package com.almevel.base.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.almevel.base.bean.ClassesBean;
import com.almevel.base.bean.DataBean;
import com.almevel.base.bean.GiveLessonsSubjectBean;
import com.almevel.base.bean.OpenTaskStudentDetailsBean;
import com.almevel.base.bean.ResourceId;
import com.almevel.base.bean.SchoolYearBean;
import com.almevel.base.bean.TaskDetailModel;
import com.almevel.base.bean.TeaGiveLessons;
import com.almevel.base.bean.User;
import com.almevel.base.event.ClassCancelLoginEvent;
import com.almevel.base.util.SaveDate;
import com.almevel.base.util.StringUtils;
import com.almevel.base.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.almevel.base.util.CacheUtils;
import com.almevel.base.util.ContextUtils;
import org.greenrobot.eventbus.EventBus;
import com.almevel.base.util.JsonUtils;

public class GlobalVariable {

    public static String SN = "";
    /**
     * Static, yet also read and written through the instance methods getResourceId and
     * setResourceId, so both routes see the same value.
     */
    public static ResourceId resourceId;
    public static boolean isShouldLock;
    public static String subjectId;
    public static String bookId;

    //记录题目完成情况
    public static Set<String> tasks = Collections.synchronizedSet(new HashSet<String>());
    //保存勾选的数据
    public static Map<String, DataBean> chooseMap = new LinkedHashMap<>();

    /**
     * tasks is a set, so adding the same id twice still leaves one entry and the set's size counts
     * distinct ids; both methods log at error level under a fixed tag.
     */
    public static void addTaskCount(String taskId) {
        tasks.add(taskId);
        Log.e("CommUDPMulticastClient", "run: --- addTaskCount -- " + taskId);
    }


    /**
     * Removing an id that was never added leaves the set unchanged.
     */
    public static void minusTaskCount(String taskId) {
        tasks.remove(taskId);
        Log.e("CommUDPMulticastClient", "run: --- minusTaskCount -- " + taskId);

    }

    /**
     * Private so the only instance is the one Inner creates.
     */
    private GlobalVariable() {
    }

    /**
     * Set to true by getUser(true) and by setUser(null), and set to false by setUser with a
     * non-null user.
     */
    private boolean isAllowUserNull;

    private String connectedIp;

    private int lastCMD;

    private String classNum;

    private String test;

    private User user;

    private boolean isLockScreen;

    private SchoolYearBean schoolYearBean;

    private boolean isClassRoom;

    /**
     * These lists start empty rather than null, but the setters can replace them with any list,
     * including null.
     */
    private List<GiveLessonsSubjectBean> lessonsSubjectBeanList = new ArrayList<>();//学科列表
    private List<TeaGiveLessons> teaGiveLessonsList = new ArrayList<>();
    private List<ClassesBean> mClassList = new ArrayList<>();
    /**
     * Synchronized wrappers, so single add, remove and clear calls from different threads do not
     * corrupt the list.
     */
    private List<TaskDetailModel> taskDetailModelList = Collections.synchronizedList(new ArrayList<TaskDetailModel>());//任务详情列表
    private List<OpenTaskStudentDetailsBean> openTaskStudentDetailsBeanList = Collections.synchronizedList(new ArrayList<OpenTaskStudentDetailsBean>());

    private String subjectName;
    private String teacherName;
    private String taskType;

    private String resIP;

    private Context context;
    private Activity baseActivity;
    /**
     * Activities are registered under caller-chosen int keys and stay referenced here until
     * removeByKey removes them.
     */
    private final Map<Integer, Activity> mActivityMap = new HashMap<>();
    private boolean inClass;
    private boolean stopUdp;
    private int anwserTypeByClass;//教师端答题时需要的类型

    /**
     * Holder idiom: the JVM initializes Inner, and with it the single instance, on the first call,
     * once and thread-safely.
     */
    public static GlobalVariable getInstance() {
        return Inner.variable;
    }

    /**
     * Linear scan by task id; if an entry with the same id exists, the new model is dropped, not
     * swapped in. For example, adding ids A, B, A leaves [A(first), B].
     */
    public void AddTaskModelDetail(TaskDetailModel taskDetailModel) {
        // Rebuilds the list with the same synchronized wrapper if it is null, so the scan below
        // has a list to iterate.
        if (taskDetailModelList == null) {
            taskDetailModelList = Collections.synchronizedList(new ArrayList<TaskDetailModel>());
        }
        boolean isHave = false;

        for (TaskDetailModel model : taskDetailModelList) {
            if (model.getTaskId().equals(taskDetailModel.getTaskId())) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            taskDetailModelList.add(taskDetailModel);
        }
    }


    /**
     * Same first-wins dedup as AddTaskModelDetail, applied to the open-task student list.
     */
    public void AddOpenTaskStudentDetailsBeanList(OpenTaskStudentDetailsBean openTaskStudentDetailsBean) {
        if (openTaskStudentDetailsBeanList == null) {
            openTaskStudentDetailsBeanList = Collections.synchronizedList(new ArrayList<OpenTaskStudentDetailsBean>());
        }
        boolean isHave = false;

        for (OpenTaskStudentDetailsBean model : openTaskStudentDetailsBeanList) {
            if (model.getTaskId().equals(openTaskStudentDetailsBean.getTaskId())) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            openTaskStudentDetailsBeanList.add(openTaskStudentDetailsBean);
        }
    }

    /**
     * Removes only the first model whose id matches. taskId must be non-null because equals is
     * called on it.
     */
    public void removeTaskDetailModel(String taskId) {
        if (!StringUtils.isEmpty(taskDetailModelList)) {
            for (TaskDetailModel model : taskDetailModelList) {
                if (taskId.equals(model.getTaskId())) {
                    taskDetailModelList.remove(model);
                    // Leaving the for-each loop right after remove is required; continuing to
                    // iterate after a structural change would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
    }

    /**
     * Same single-match removal as removeTaskDetailModel, and the break is needed for the same
     * reason.
     */
    public void removeOpenTaskStudentDetailsBean(String taskId) {
        if (!StringUtils.isEmpty(openTaskStudentDetailsBeanList)) {
            for (OpenTaskStudentDetailsBean model : openTaskStudentDetailsBeanList) {
                if (taskId.equals(model.getTaskId())) {
                    openTaskStudentDetailsBeanList.remove(model);
                    break;
                }
            }
        }
    }

    /**
     * Clears in place, so any list reference previously returned by the getter also becomes empty.
     */
    public void cleanTaskDetailModelList() {
        if (taskDetailModelList != null) {
            taskDetailModelList.clear();
        }
    }

    public void cleanOpenTaskStudentDetailsBeanList() {
        if (openTaskStudentDetailsBeanList != null) {
            openTaskStudentDetailsBeanList.clear();
        }
    }

    /**
     * Alias for getBaseActivity, including its fallback to the current activity.
     */
    public Activity getActivity() {
        return getBaseActivity();
    }

    /**
     * A second put with the same key replaces the earlier activity.
     */
    public void putActivity(int key, Activity activity) {
        mActivityMap.put(key, activity);
    }

    public Activity getActivity(int key) {
        return mActivityMap.get(key);
    }

    public Map<Integer, Activity> getActivityMap() {
        return mActivityMap;
    }

    /**
     * A missing key is a no-op.
     */
    public void removeByKey(int key) {
        if (mActivityMap != null) {
            mActivityMap.remove(key);
        }
    }

    public static class Inner {
        private static final GlobalVariable variable = new GlobalVariable();

        private Inner() {
        }
    }

    /**
     * Returns the stored activity only while it is set and not finishing. Otherwise it defers to
     * AppManager, so a finished activity is never returned from the stored field.
     */
    public Activity getBaseActivity() {
        if (baseActivity == null || baseActivity.isFinishing()) {
            return AppManager.getInstance().currentActivity();
        }
        return baseActivity;
    }

    public void setBaseActivity(Activity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public boolean isClassRoom() {
        return isClassRoom;
    }

    public void setClassRoom(boolean classRoom) {
        isClassRoom = classRoom;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public List<TeaGiveLessons> getTeaGiveLessonsList() {
        return teaGiveLessonsList;
    }

    public void setTeaGiveLessonsList(List<TeaGiveLessons> teaGiveLessonsList) {
        this.teaGiveLessonsList = teaGiveLessonsList;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public List<OpenTaskStudentDetailsBean> getOpenTaskStudentDetailsBeanList() {
        return openTaskStudentDetailsBeanList;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public List<TaskDetailModel> getTaskDetailModelList() {
        return taskDetailModelList;
    }

    public void setLessonsSubjectBeanList(List<GiveLessonsSubjectBean> lessonsSubjectBeanList) {
        this.lessonsSubjectBeanList = lessonsSubjectBeanList;
    }

    public List<GiveLessonsSubjectBean> getLessonsSubjectBeanList() {
        return lessonsSubjectBeanList;
    }

    public List<ClassesBean> getClassList() {
        return mClassList;
    }

    public void setClassList(List<ClassesBean> mClassList) {
        this.mClassList = mClassList;
    }

    /**
     * With true, returns the cached user as is, possibly null, and skips any restore. With false
     * and no cached user, it parses the JSON from SaveDate. If that still yields null, each such
     * call posts a ClassCancelLoginEvent on the default EventBus and returns null.
     */
    public User getUser(boolean isAllowUserNull) {
        if (isAllowUserNull) {
            this.isAllowUserNull = true;
        } else if (user == null) {
            user = JsonUtils.fromJson(SaveDate.getInstance().getUser(), User.class);
            if (user == null) {
                ClassCancelLoginEvent event = new ClassCancelLoginEvent();
                EventBus.getDefault().post(event);
            }
        }
        return user;
    }

    /**
     * Updates the in-memory user and stores it under the "user" key in CacheUtils. Passing null
     * clears memory, so the next getUser() tries the restore path again.
     */
    public void setUser(User user) {
        this.user = user;
        CacheUtils.getInstance().put("user", user);
        isAllowUserNull = user == null;

    }

    /**
     * Equivalent to getUser(false): restores the user or signals logout.
     */
    public User getUser() {
        return getUser(false);
    }

    public boolean isLockScreen() {
        return isLockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    public int getLastCMD() {
        return lastCMD;
    }

    public void setLastCMD(int lastCMD) {
        this.lastCMD = lastCMD;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

    /**
     * Writes the static field, so the value is shared across every access route, not just this
     * instance.
     */
    public void setResourceId(ResourceId resourceId) {
        GlobalVariable.resourceId = resourceId;
    }

    public String getConnectedIp() {
        return connectedIp;
    }

    public void setConnectedIp(String connectedIp) {
        this.connectedIp = connectedIp;
    }


    public boolean isInClass() {
        return inClass;
    }

    public void setInClass(boolean inClass) {
        this.inClass = inClass;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getResIP() {
        return resIP;
    }

    public void setResIP(String resIP) {
        this.resIP = resIP;
    }

    public boolean isStopUdp() {
        return stopUdp;
    }

    public void setStopUdp(boolean stopUdp) {
        this.stopUdp = stopUdp;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Hands the same context to ContextUtils and Utils in the same call, so those helpers are
     * initialized whenever the context is set.
     */
    public void setContext(Context context) {
        this.context = context;
        ContextUtils.init(context);
        Utils.init(context);
    }

    public SchoolYearBean getSchoolYearBean() {
        return schoolYearBean;
    }

    public void setSchoolYearBean(SchoolYearBean schoolYearBean) {
        this.schoolYearBean = schoolYearBean;
    }

    public int getAnwserTypeByClass() {
        return anwserTypeByClass;
    }

    public void setAnwserTypeByClass(int anwserTypeByClass) {
        this.anwserTypeByClass = anwserTypeByClass;
    }
}
