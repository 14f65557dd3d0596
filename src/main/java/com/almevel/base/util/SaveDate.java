/*
 * Keeps user settings, cached server text and small flags in one private SharedPreferences file
 * named "saveDate", reached through a lazily created singleton. getInstance opens the file through
 * Utils.getContext() before returning, so every instance method can use the static
 * sharedPreferences field. Most setters open a fresh editor, put one value and apply it in the
 * background, and getters fall back to "", true, false or 0. Many keys end in the current user's
 * uid from GlobalVariable so each user keeps separate entries. saveParam and getParam pick the
 * storage type from a value's runtime class and fall back to Base64 text of a serialized object,
 * which getObject turns back into the object.
 */
package com.almevel.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.almevel.base.base.GlobalVariable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;


public class SaveDate {

    /**
     * Created on the first getInstance call and reused after that; the private constructor leaves
     * no other way to get an instance.
     */
    private static SaveDate SAVEDATE;

    /**
     * Opened by getInstance. It is public and static, so code that reads it directly before any
     * getInstance call sees null.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * One editor kept for remove and saveParam and created on first use; both methods are
     * synchronized on the instance, so those two never use it at the same time.
     */
    private SharedPreferences.Editor editor = null;

    private SaveDate() {

    }

    /**
     * Each call also reopens the preferences if sharedPreferences has been set back to null.
     */
    public static SaveDate getInstance() {
        if (SAVEDATE == null) {
            SAVEDATE = new SaveDate();
        }
        if (sharedPreferences == null)
            sharedPreferences = Utils.getContext().getSharedPreferences("saveDate", Context.MODE_PRIVATE);

        return SAVEDATE;

    }

    /**
     * 保存是否第一次启动app
     *
     * @param isOnce true为第一次
     */
    public void setIsOnce(boolean isOnce) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isOnce", isOnce);
        editor.apply();
    }

    /**
     * Defaults to true, so it reports a first start until setIsOnce(false) has been saved.
     */
    public boolean isOnce() {

        return sharedPreferences.getBoolean("isOnce", true);
    }

    /**
     * 保存最后请求成功的接口地址
     *
     * @param url
     */
    public void setLastUrl(String url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url", url);
        editor.apply();
    }

    /**
     * Returns "" until setLastUrl has saved a value; the three other last-URL getters below work
     * the same way with their own keys.
     */
    public String getLastUrl() {
        return sharedPreferences.getString("url", "");
    }

    /**
     * 保存最后请求成功的作业地址
     *
     * @param url
     */
    public void setLastUrlExersice(String url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url_exersice", url);
        editor.apply();
    }

    public String getLastUrlExersice() {
        return sharedPreferences.getString("url_exersice", "");
    }

    /**
     * 保存最后请求成功的任务地址
     *
     * @param url
     */
    public void setLastUrlTask(String url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url_task", url);
        editor.apply();
    }

    public String getLastUrlTask() {
        return sharedPreferences.getString("url_task", "");
    }

    /**
     * 保存最后请求成功的积分地址
     *
     * @param url
     */
    public void setLastUrljifen(String url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url_jifen", url);
        editor.apply();
    }

    public String getLastUrljifen() {
        return sharedPreferences.getString("url_jifen", "");
    }

    /**
     * The user, phone and pwd entries are plain strings under fixed keys, each read back with ""
     * as the default.
     */
    public void setUser(String user) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user", user);
        editor.apply();
    }

    public String getUser() {

        return sharedPreferences.getString("user", "");
    }

    /**
     * 保持手机号
     *
     * @param phone
     */
    public void setPhone(String phone) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("phone", phone);
        editor.apply();
    }

    public String getPWD() {

        return sharedPreferences.getString("pwd", "");
    }

    /**
     * 保存密码
     *
     * @param pwd
     */
    public void setPWD(String pwd) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pwd", pwd);
        editor.apply();
    }


    public String getPhone() {
        return sharedPreferences.getString("phone", "");
    }

    /**
     * 保持学校信息
     *
     * @param schoolInfo
     */
    public void setSchoolInfo(String schoolInfo) {
        // The key is "schoolInfo" plus the current user's uid, so a user must be set, since
        // getUser() returning null makes this throw NullPointerException. Every other method that
        // calls getUser().getUid() without a null check has the same precondition.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("schoolInfo" + GlobalVariable.getInstance().getUser().getUid(), schoolInfo);
        editor.apply();
    }

    /**
     * The caller supplies the uid part: passing the current uid, e.g. "42", reads the key
     * "schoolInfo42" that setSchoolInfo wrote for that user.
     */
    public String getSchoolInfo(String sid) {
        return sharedPreferences.getString("schoolInfo" + sid, "");
    }

    /**
     * 保存学生任务
     *
     * @param task
     * @param uid
     * @param tid
     */
    public void setStudentTask(String task, String uid, String tid) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // uid and tid are joined with no separator, so uid "7" and tid "3" give the key
        // "studentTask73".
        editor.putString("studentTask" + uid + tid, task);
        editor.apply();
    }

    public String getStudentTask(String uid, String tid) {

        return sharedPreferences.getString("studentTask" + uid + tid, "");
    }

    /**
     * 保存老师任务
     *
     * @param task
     * @param uid
     * @param tid
     */
    public void setTeacherTask(String task, String uid, String tid) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("teacherTask" + uid + tid, task);
        editor.apply();
    }

    /**
     * Same key scheme as getStudentTask, with the prefix "teacherTask".
     */
    public String getTeacherTask(String uid, String tid) {
        return sharedPreferences.getString("teacherTask" + uid + tid, "");
    }


    /**
     * 保存上一个课程id
     *
     * @param LastExerciseID
     */
    public void setLastExercise(String LastExerciseID) {
        // Stored under the fixed key "LastExerciseID" and read back by getLasExercise.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LastExerciseID", LastExerciseID);
        editor.apply();
    }

    public String getLasExercise() {

        return sharedPreferences.getString("LastExerciseID", "");
    }

    /**
     * 保存上一个课程id
     *
     * @param LastOverExerciseID
     */
    public void setLastOverExerciseID(String LastOverExerciseID) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is the ID value itself; getLastOverExerciseID(id) reads it back.
        editor.putString(LastOverExerciseID, LastOverExerciseID);
        editor.apply();
    }

    /**
     * Reads the fixed key "LastOverExerciseID", so it returns "" unless that exact key has been
     * stored.
     */
    public String getLastOverExerciseID() {

        return sharedPreferences.getString("LastOverExerciseID", "");
    }

    /**
     * The id saved by setLastOverExerciseID(id), or "" when it was not saved.
     */
    public String getLastOverExerciseID(String id) {
        return sharedPreferences.getString(id, "");
    }


    /**
     * 存储好友列表有那些成员
     *
     * @param friendsList
     */
    public void setFriendsList(String friendsList) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written under "friends" plus the current uid; getFriendsList reads it back when given
        // that uid.
        editor.putString("friends" + GlobalVariable.getInstance().getUser().getUid(), friendsList);
        editor.apply();
    }

    /**
     * 存储聊天群列表有那些成员
     *
     * @param imGroups
     */
    public void setImGroups(String imGroups) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written under "imGroups" plus the current uid; getImGroups reads it back when given that
        // uid.
        editor.putString("imGroups" + GlobalVariable.getInstance().getUser().getUid(), imGroups);
        editor.apply();
    }

    public String getFriendsList(String uid) {
        return sharedPreferences.getString("friends" + uid, "");

    }

    public String getImGroups(String uid) {
        return sharedPreferences.getString("imGroups" + uid, "");

    }

    /**
     * 环信IM
     */
    public void setMakeTop(String id, String jsons) {
        // One JSON string per id, kept under "im_makeTopMap" plus the id.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("im_makeTopMap" + id, jsons);
        editor.apply();
    }

    public String getMakeTop(String id) {
        return sharedPreferences.getString("im_makeTopMap" + id, "");

    }

    /**
     * 保存新消息通知配置
     */
    public void setNoticeConfig(String jsons) {
        // A single entry shared by all users, unlike the uid-keyed entries around it.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("noticeConfig", jsons);
        editor.apply();
    }

    public String getNoticeConfig() {
        return sharedPreferences.getString("noticeConfig", "");

    }


    /**
     * 保存老师布置任务的科目
     */
    public void setOpenTaskTeacherSubject(String task) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The setter and getter both build the key from the user current at call time, so after a
        // user change the getter reads the new user's entry; setResourcePointId works the same
        // way.
        editor.putString("openTaskSubject" + GlobalVariable.getInstance().getUser().getUid(), task);
        editor.apply();
    }

    public String getOpenTaskTeacherSubject() {
        return sharedPreferences.getString("openTaskSubject" + GlobalVariable.getInstance().getUser().getUid(), "");

    }

    /**
     * 保存老师布置任务的科目对应的知识点
     */
    public void setResourcePointId(String task) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("resourcePointId" + GlobalVariable.getInstance().getUser().getUid(), task);
        editor.apply();
    }

    public String getResourcePointId() {
        return sharedPreferences.getString("resourcePointId" + GlobalVariable.getInstance().getUser().getUid(), "");

    }


    public void setCheckVersionTime(long time) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("checkVersionTime", time);
        editor.apply();
    }

    /**
     * 0 means no time has been saved yet.
     */
    public long getCheckVersionTime() {

        return sharedPreferences.getLong("checkVersionTime", 0);
    }

    /**
     * 保存安装包下载地址
     */
    public void setApkUrl(String time) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sp_apk_url", time);
        editor.apply();
    }

    public String getApkUrl() {

        return sharedPreferences.getString("sp_apk_url", "");
    }


    /**
     * 最近一次的学年学期学段
     */
    public void setStudyYear(String year) {
        // With no current user the value is dropped without any error; setStudyPeriod does the
        // same.
        if (GlobalVariable.getInstance().getUser() == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("studyYear" + GlobalVariable.getInstance().getUser().getUid(), year);
        editor.apply();
    }

    public String getStudyYear() {
        // Returns "" when there is no current user instead of failing; getStudyPeriod behaves the
        // same.
        if (GlobalVariable.getInstance().getUser() == null) {
            return "";
        }
        return sharedPreferences.getString("studyYear" + GlobalVariable.getInstance().getUser().getUid(), "");
    }

    public void setStudyPeriod(String period) {
        if (GlobalVariable.getInstance().getUser() == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("studyPeriod" + GlobalVariable.getInstance().getUser().getUid(), period);
        editor.apply();
    }

    public String getStudyPeriod() {
        if (GlobalVariable.getInstance().getUser() == null) {
            return "";
        }
        return sharedPreferences.getString("studyPeriod" + GlobalVariable.getInstance().getUser().getUid(), "");
    }

    /**
     * The key is "isOnce" plus the number, e.g. 3 gives "isOnce3", kept apart from the plain
     * "isOnce" entry; keys never saved read as true.
     */
    public void setIsOnce(boolean isOnce, int key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isOnce" + key, isOnce);
        editor.apply();
    }

    public boolean isOnce(int key) {

        return sharedPreferences.getBoolean("isOnce" + key, true);
    }

    /**
     * Uses the shared editor under the instance lock; removing a key that is not stored changes
     * nothing.
     */
    public synchronized void remove(String key) {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.remove(key);
        editor.apply();
    }


    public void setQBSinit(boolean Value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("qbs_init", Value);
        editor.apply();
    }

    /**
     * All four qbs flags read as false until they are set.
     */
    public boolean getQBSinit() {
        return sharedPreferences.getBoolean("qbs_init", false);
    }
    public void setQBSinitDone(boolean Value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("qbs_init_done", Value);
        editor.apply();
    }
    public boolean getQBSinitDone() {
        return sharedPreferences.getBoolean("qbs_init_done", false);
    }
    public void setQBSinitErrorShow(boolean Value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("qbs_init_error_show", Value);
        editor.apply();
    }
    public boolean getQBSinitErrorShow() {
        return sharedPreferences.getBoolean("qbs_init_error_show", false);
    }

    public void setQBSinitOverTimeShow(boolean Value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("qbs_init_OverTime_show", Value);
        editor.apply();
    }
    public boolean getQBSinitOverTimeShow() {
        return sharedPreferences.getBoolean("qbs_init_OverTime_show", false);
    }


    public void setShowCanvasMessege(boolean isShow) {
        if (GlobalVariable.getInstance().getUser() == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("canvasMessegeIsShow" + GlobalVariable.getInstance().getUser().getUid(), isShow);
        editor.apply();
    }

    /**
     * Unlike its setter, this calls getUser() without a null check, so it needs a current user;
     * isStuWriteToast is the same.
     */
    public boolean isShowCanvasMessege() {
        return sharedPreferences.getBoolean("canvasMessegeIsShow" + GlobalVariable.getInstance().getUser().getUid(), false);
    }

    public void setStuWriteToast(boolean isShow) {
        if (GlobalVariable.getInstance().getUser() == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("StuWriteToast" + GlobalVariable.getInstance().getUser().getUid(), isShow);
        editor.apply();
    }

    public boolean isStuWriteToast() {
        return sharedPreferences.getBoolean("StuWriteToast" + GlobalVariable.getInstance().getUser().getUid(), false);
    }


    /**
     * 保存任意格式的参数
     *
     * @param key 参数名
     * @param def 参数值
     */
    public synchronized void saveParam(String key, Object def) {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        // The put method is chosen from the simple class name of def, so def must not be null.
        // Types other than the five listed, such as Double, go to the object branch.
        // saveParam("k", 2.5) stores the Base64 text of a serialized Double, and getParam("k",
        // 1.0) later returns it through getObject.
        String type = def.getClass().getSimpleName();

        if ("String".equals(type)) {// 是个字符串

            editor.putString(key, (String) def);

        } else if ("Integer".equals(type)) {// 是个整型

            editor.putInt(key, (Integer) def);

        } else if ("Boolean".equals(type)) { // 是个Bool

            editor.putBoolean(key, (Boolean) def);

        } else if ("Float".equals(type)) {// 是个浮点

            editor.putFloat(key, (Float) def);

        } else if ("Long".equals(type)) { // 是个长整型

            editor.putLong(key, (Long) def);

        } else {// 是个对象
            // A value that is not Serializable throws IllegalArgumentException before apply, and
            // nothing is stored for it.
            if (def instanceof Serializable) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                String result;

                try {

                    ObjectOutputStream oos = new ObjectOutputStream(bos);

                    oos.writeObject(def);

                    // Base64.DEFAULT wraps the text with line breaks, which Base64.decode in
                    // getObject accepts.
                    result = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);


                    editor.putString(key, result);

                    LogUtils.info(getClass().getSimpleName(), "save object success");

                } catch (IOException e) {

                    // On a write failure the key is left as it was, yet apply below still runs.
                    e.printStackTrace();

                    LogUtils.error(getClass().getSimpleName(), "save object error");

                }

            } else {

                throw new IllegalArgumentException(def.getClass().getName()
                        + " 必须实现Serializable接口!");

            }

        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();

    }

    /**
     * A missing key gives "", which decodes to no bytes, so the ObjectInputStream constructor
     * fails and the catch returns null. A value stored as a non-string type makes getString throw
     * ClassCastException outside the try, and that exception reaches the caller.
     */
    public Object getObject(String key) {

        byte[] base64Bytes = Base64.decode(sharedPreferences.getString(key, "").getBytes(), Base64.DEFAULT);

        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);

        try {

            ObjectInputStream ois = new ObjectInputStream(bais);

           Object  resultValue = ois.readObject();

            LogUtils.info(getClass().getSimpleName(), "Get object success");

            return resultValue;

        } catch (Exception e) {

            e.printStackTrace();

            LogUtils.error(getClass().getSimpleName(), "Get object is error");

        }

        return null;

    }

    /**
     * 获取任意格式的参数
     *
     * @param key 参数名
     * @param def 默认值
     */

    public Object getParam(String key, Object def) {

        // The default's runtime type picks the getter: getParam("count", 0) calls getInt and
        // returns 0 when the key is missing. A null default or an unlisted type goes to getObject,
        // which returns null, not the default, when nothing can be read. A stored value of a
        // different type makes SharedPreferences throw ClassCastException.
        if (def == null) {

            return getObject(key);

        }

        String type = def.getClass().getSimpleName();

        if ("String".equals(type)) {// 是个字符串

            return sharedPreferences.getString(key, (String) def);

        } else if ("Integer".equals(type)) {// 是个整型

            return sharedPreferences.getInt(key, (Integer) def);

        } else if ("Boolean".equals(type)) { // 是个Bool

            return sharedPreferences.getBoolean(key, (Boolean) def);

        } else if ("Float".equals(type)) {// 是个浮点

            return sharedPreferences.getFloat(key, (Float) def);

        } else if ("Long".equals(type)) { // 是个长整型

            return sharedPreferences.getLong(key, (Long) def);

        } else {// 是个对象

            return getObject(key);

        }

    }

}
