/*
 * Process-wide singleton for state shared by screens and network code: the application context, a
 * cached user, connection and class details, UDP and lock-screen flags, and two registries of live
 * activities. setContext must be called before getUser, because the user is restored from saved
 * JSON through that context. Two synchronized lists collect task entries, and each add skips a
 * task whose id is already present. The other fields use plain getters and setters with no
 * locking.
 */
package com.almevel.mumuclass.lib_common.base;

import android.app.Activity;
import android.content.Context;

import com.almevel.mumuclass.lib_common.entity.OpenTaskStudentDetailsBean;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.base.bean.TaskDetailModel;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.event.ClassCancelLoginEvent;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.PropertiesUtil;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * APP单例存储数据
 */
public class GlobalVariable {
    // 构造方法私有,防止外界创建该类的对象
    private GlobalVariable() {

    }

    public static GlobalVariable getInstance() {
        // Inner is loaded only on the first call here, so JVM class initialisation creates exactly
        // one instance without explicit locking.
        return Inner.instanse;
    }

    //在静态内部类当中实例一个对象
    private static class Inner {
        private static final GlobalVariable instanse = new GlobalVariable();
    }

    /**
     * Independent of baseViewActivity and the activity map; only setActivity changes it.
     */
    private Activity activity;
    // 测试,项目环境, 登录类型
    private String test;
    //接收的最后CMD
    private int lastCMD;
    /**
     * Public, so callers can read or write it without the lazy load that getUser performs.
     */
    public User user;
    private Context context;


    /**
     * 是否停止接收服务器的UDP包
     */
    private boolean stopUdp;
    /**
     * 答题方式:匿名或实名
     */
    private int anwserTypeByClass;
    private boolean isLockScreen;
    //当前连接成功的IP  TCP Ping
    private String connectedIp;
    //是否在上课中
    private boolean inClass;

    //是否点击了播放资源开始了资源或是播放过
    private boolean isNotPlayRes;

    private String classNum;
    private String resIP;
    private String subjectName;
    private String teacherName;
    /**
     * Maintained by pushActivity and popActivity from BaseViewActivity's onCreate and onDestroy.
     * It is a plain ArrayList with no locking.
     */
    public ArrayList<Activity> activitiyList = new ArrayList<>();
    /**
     * Keyed by an int that the caller chooses; putActivity with an existing key replaces the
     * earlier activity.
     */
    private Map<Integer, Activity> m_activitymap = new HashMap<Integer, Activity>();
    private Activity baseViewActivity;
    private ResourceId resourceId;

    /**
     * 课堂测试(抢答器)
     */
    // 答题列表
    private List<TaskDetailModel> taskDetailModelList = Collections.synchronizedList(
            new ArrayList<TaskDetailModel>());
    // 课后任务列表
    private List<OpenTaskStudentDetailsBean> openTaskStudentDetailsBeanList = Collections.synchronizedList(
            new ArrayList<OpenTaskStudentDetailsBean>());

    public void setTest(String test) {
        this.test = test;
    }

    public String getTest() {
        return this.test;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * 设置 Context
     *
     * @param context
     */
    public void setContext(Context context) {
        // Also initialises Utils and re-reads the properties, so each call with a new context
        // reloads the configuration.
        this.context = context;
        Utils.init(context);

        //  初始化配置参数
        PropertiesUtil.readProperties(context);
    }

    /**
     * 获取 Context
     *
     * @return
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * 获取 用户信息
     *
     * @return
     */
    public User getUser() {

        // On the first call, or after setUser(null), the saved user JSON is parsed.
        if (this.user == null) {

            //  获取缓存的数据
            String userStr = SaveDate.getInstence(context).getUser();
            this.user = JsonUtils.objectFromJson(userStr, User.class);

        }

        // If the result is still null, every call posts ClassCancelLoginEvent on the default
        // EventBus and returns null, until a user is set.
        if (this.user == null) {
            //  未登录
            EventBus.getDefault().post(new ClassCancelLoginEvent());
        }

        return this.user;
    }

    public void setAnwserTypeByClass(int anwserTypeByClass) {
        this.anwserTypeByClass = anwserTypeByClass;
    }

    public int getAnwserTypeByClass(){
        return this.anwserTypeByClass;
    }

    public void setStopUdp(boolean stopUdp) {
        this.stopUdp = stopUdp;
    }

    public boolean isStopUdp() {
        return this.stopUdp;
    }

    /**
     * 设置用户信息
     *
     * @param user
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * 设置连接的IP
     *
     * @param connectedIp
     */
    public void setConnectedIp(String connectedIp) {
        this.connectedIp = connectedIp;
    }

    /**
     * 获取 连接的IP
     *
     * @return
     */
    public String getConnectedIp() {
        return this.connectedIp;
    }

    public void setLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
    }

    public boolean isLockScreen() {
        return this.isLockScreen;
    }

    // 存储Activity

    public void putActivity(int n, Activity a) {
        m_activitymap.put(n, a);
    }

    // 移除Activity
    public void removeActivity(Activity a) {
        if (m_activitymap != null) {
            // values().remove removes only one entry mapped to a; the same activity stored under
            // other keys stays.
            m_activitymap.values().remove(a);
        }
    }

    public Activity getActivity(int n) {
        return m_activitymap.get(n);
    }

    public Map<Integer, Activity> getAcivityMap() {
        return m_activitymap;
    }

    // ===========udp
    public void setLastCMD(int cmd) {
        this.lastCMD = cmd;
    }

    public int getLastCMD() {
        return this.lastCMD;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getClassNum() {
        return this.classNum;
    }

    public void setInClass(boolean inClass) {
        this.inClass = inClass;
    }

    public boolean isInClass() {
        return this.inClass;
    }

    public void setResIP(String resIP) {
        this.resIP = resIP;
    }

    public String getResIP() {
        return this.resIP;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSubjectName() {
        // Null becomes an empty string; getTeacherName returns its value unchanged.
        return subjectName == null ? "" : subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setNotPlayRes(boolean notPlayRes) {
        isNotPlayRes = notPlayRes;
    }

    public boolean isNotPlayRes() {
        return isNotPlayRes;
    }


    public void setBaseActivity(Activity activity) {
        this.baseViewActivity = activity;
    }

    public Activity getBaseActivity() {
        return this.baseViewActivity;
    }


    // ============webSocket
    public void setResourceId(ResourceId resourceId) {
        this.resourceId = resourceId;
    }

    public ResourceId getResourceId() {
        return this.resourceId;
    }


    /**
     * 压栈
     *
     * @param activity
     */
    public void pushActivity(Activity activity) {

        // The contains check keeps each activity at most once, so a second push does not duplicate
        // it.
        if (!activitiyList.contains(activity)) {

            activitiyList.add(activity);

        }

    }

    /**
     * 出栈
     *
     * @param activity
     */
    public void popActivity(Activity activity) {

        if (activitiyList.contains(activity)) {

            activitiyList.remove(activity);

        }

    }

    public ArrayList<Activity> getActivitiyList() {
        return activitiyList;
    }

    /**
     * 清空全部
     */
    public void clearActivities() {

        try {

            // Walks backward so that remove(i) never shifts indexes still to be visited. Every
            // entry is removed, and finish is called only on activities not already finishing.
            // Their later onDestroy calls popActivity, which then finds nothing to remove.
            for (int i = activitiyList.size() - 1; i >= 0; i--) {

                Activity a = activitiyList.remove(i);

                if (a != null && !a.isFinishing()) {

                    a.finish();
                }

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * 课堂测试(抢答器)
     * 添加回答也要一个实体
     * @param taskDetailModel
     */
    public void AddTaskModelDetail(TaskDetailModel taskDetailModel) {
        if (taskDetailModelList == null) {
            taskDetailModelList = Collections.synchronizedList(
                    new ArrayList<TaskDetailModel>());
        }
        boolean isAdd = false;
        // The first entry with a given taskId wins: adding ids A, B, A leaves [A, B]. Stored
        // entries need a non-null id, or equals throws.
        for (TaskDetailModel model : taskDetailModelList) {
            if (model.getTaskId().equals(taskDetailModel.getTaskId())) {
                isAdd = true;
            }
        }
        if (!isAdd) {
            taskDetailModelList.add(taskDetailModel);
        }
    }

    public List<TaskDetailModel> getTaskDetailModelList() {
        return taskDetailModelList;
    }

    public void cleanTaskDetailModelList() {
        if (taskDetailModelList != null) {
            taskDetailModelList.clear();
        }
    }

    /**
     * Removes only the first match. The break right after remove stops the iterator before it sees
     * the changed list.
     */
    public void removeTaskDetailModel(String taskId) {
        if (!StringUtils.isEmpty(taskDetailModelList)) {
            for (TaskDetailModel bean : taskDetailModelList) {
                if (taskId.equals(bean.getTaskId())) {
                    taskDetailModelList.remove(bean);
                    break;
                }
            }
        }
    }


    /**
     * Same rule as AddTaskModelDetail: only the first entry for each taskId is kept.
     */
    public void AddOpenTaskStudentDetailsBeanList(OpenTaskStudentDetailsBean taskDetailModel) {
        if (openTaskStudentDetailsBeanList == null) {
            openTaskStudentDetailsBeanList = Collections.synchronizedList(
                    new ArrayList<OpenTaskStudentDetailsBean>());
        }
        boolean isAdd = false;
        for (OpenTaskStudentDetailsBean model : openTaskStudentDetailsBeanList) {
            if (model.getTaskId().equals(taskDetailModel.getTaskId())) {
                isAdd = true;
            }
        }
        if (!isAdd) {
            openTaskStudentDetailsBeanList.add(taskDetailModel);
        }
    }

    public List<OpenTaskStudentDetailsBean> getOpenTaskStudentDetailsBeanList() {
        return openTaskStudentDetailsBeanList;
    }

    public void cleanOpenTaskStudentDetailsBeanList() {
        if (openTaskStudentDetailsBeanList != null) {
            openTaskStudentDetailsBeanList.clear();
        }
    }

    public void removeOpenTaskStudentDetailsBean(String taskId) {
        // Removes at most one entry with the given id, using the same break-after-remove pattern
        // as removeTaskDetailModel.
        if (!StringUtils.isEmpty(openTaskStudentDetailsBeanList)) {
            for (OpenTaskStudentDetailsBean bean : openTaskStudentDetailsBeanList) {
                if (taskId.equals(bean.getTaskId())) {
                    openTaskStudentDetailsBeanList.remove(bean);
                    break;
                }
            }
        }
    }

}
