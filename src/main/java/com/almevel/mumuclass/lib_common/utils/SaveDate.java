/*
 * Persists small app settings and cached server responses as key–value entries in one private
 * SharedPreferences file named saveDate, through a lazily created singleton. getInstence must run
 * before any other accessor, because it is the only place the static sharedPreferences is set;
 * later calls return the same object and ignore the new context. Every setter opens an editor,
 * writes one key and commits. Every getter returns a fixed default when its key is absent: an
 * empty string, false, 0, or true for the isOnce flags. Many keys append the uid of
 * GlobalVariable's current user at call time, which keeps each user's values apart.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;

/**
 * 保存信息得utils
 */

public class SaveDate {

    /**
     * Single shared instance created on the first getInstence call; it stays null until then.
     */
    private static SaveDate SAVEDATE;

    /**
     * Static and package-visible, so every caller reads and writes the same preferences file; no
     * accessor checks it for null, so getInstence must have set it first.
     */
    static SharedPreferences sharedPreferences;
    private Context context;

    private SaveDate(Context context) {
        this.context = context;
    }

    /**
     * Each null check runs on its own, and both succeed on the first call, so only the first
     * context passed ever builds the instance and the preferences handle.
     */
    public static SaveDate getInstence(Context context) {
        if (SAVEDATE == null) {
            SAVEDATE = new SaveDate(context);
        }
        if (sharedPreferences == null) {
            // MODE_PRIVATE makes the file readable only by this app, and the fixed name saveDate
            // opens the same file on every launch, so values survive restarts.
            sharedPreferences = context.getSharedPreferences("saveDate", Context.MODE_PRIVATE);
        }
        return SAVEDATE;
    }

    public boolean isOnce() {
        // Defaults to true, so on a fresh install or after app data is cleared this reports true
        // until setIsOnce(false) has been stored.
        boolean isOnce = sharedPreferences.getBoolean("isOnce", true);
        return isOnce;
    }
    public void setIsOnce(boolean isOnce) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("isOnce", isOnce);
        // commit writes synchronously on the calling thread and its boolean result is discarded;
        // every setter below follows the same pattern.
        ed.commit();
    }

    public String getPhone() {
        return sharedPreferences.getString("phone", "");
    }

    public void setPhone(String phone) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("phone", phone);
        ed.commit();
    }

    public String getUser() {
        return sharedPreferences.getString("user", "");
    }
    public void setUser(String user) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("user", user);
        ed.commit();
    }

    public String getPWD() {
        return sharedPreferences.getString("pwd", "");
    }
    public void setPWD(String pwd) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("pwd", pwd);
        ed.commit();
    }

    public String getResourcePointId() {
        // The key uses the uid of GlobalVariable's current user at call time, e.g. uid 42 reads
        // resourcePointId42, so after a user switch this returns the new user's value or an empty
        // string.
        return sharedPreferences.getString("resourcePointId" + GlobalVariable.getInstance().getUser().getUid(), "");
    }
    public void setResourcePointId(String resourceId) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("resourcePointId" + GlobalVariable.getInstance().getUser().getUid(), resourceId);
        ed.commit();
    }

    /**
     * Reads by the uid passed in, while setFriendsList writes under the current user's uid, so the
     * stored list is found only when the caller passes that same uid.
     */
    public String getFriendsList(String uid) {
        return sharedPreferences.getString("friends" + uid, "");
    }
    public void setFriendsList(String res) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("friends" + GlobalVariable.getInstance().getUser().getUid(), res);
        ed.commit();
    }

    /**
     * Same split as the friends cache: the reader takes a uid, but setSchoolInfo writes under the
     * current user's uid.
     */
    public String getSchoolInfo(String uid) {
        return sharedPreferences.getString("schoolInfo" + uid, "");
    }

    public void setSchoolInfo(String res) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("schoolInfo" + GlobalVariable.getInstance().getUser().getUid(), res);
        ed.commit();
    }

    /**
     * Reads by the given uid; setImGroups writes under the current user's uid, so the two must
     * match for a read to find the entry.
     */
    public String getImGroups(String uid) {
        return sharedPreferences.getString("imGroups" + uid, "");
    }

    public void setImGroups(String res) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("imGroups" + GlobalVariable.getInstance().getUser().getUid(), res);
        ed.commit();
    }

    public String getNoticeConfig() {
        return sharedPreferences.getString("noticeConfig", "");
    }
    public void setNoticeConfig(String config) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("noticeConfig", config);
        ed.commit();
    }

    public String getApkUrl() {
        return sharedPreferences.getString("sp_apk_url", "");
    }
    public void setApkUrl(String url) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("sp_apk_url", url);
        ed.commit();
    }

    public String getLastUrl() {
        return sharedPreferences.getString("url", "");
    }
    public void setLastUrl(String url) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("url", url);
        ed.commit();
    }

    public String getLastUrlExersice() {
        return sharedPreferences.getString("url_exersice", "");
    }
    public void setLastUrlExersice(String url) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("url_exersice", url);
        ed.commit();
    }

    public String getLastUrljifen() {
        return sharedPreferences.getString("url_jifen", "");
    }
    public void setLastUrljifen(String url) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("url_jifen", url);
        ed.commit();
    }

    public String getLastUrlTask() {
        return sharedPreferences.getString("url_task", "");
    }
    public void setLastUrlTask(String url) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("url_task", url);
        ed.commit();
    }

    /**
     * The key joins userNo and status with no separator, e.g. userNo 7 and status 1 give
     * teacherTask71; the setter must receive the same pair to overwrite this entry.
     */
    public String getTeacherTask(String userNo, String status) {
        return sharedPreferences.getString("teacherTask" + userNo + status, "");
    }

    /**
     * The cached list comes first, then the two key parts, which is the reverse of the getter's
     * parameter layout.
     */
    public void setTeacherTask(String taskList, String userNo, String status) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("teacherTask" + userNo + status, taskList);
        ed.commit();
    }

    public String getStudentTask(String userNo, String status) {
        return sharedPreferences.getString("studentTask" + userNo + status, "");
    }

    /**
     * Same key scheme as setTeacherTask, under the studentTask prefix.
     */
    public void setStudentTask(String taskList, String userNo, String status) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("studentTask" + userNo + status, taskList);
        ed.commit();
    }

    public long getCheckVersionTime() {
        // Returns 0 when no time has been stored yet.
        return sharedPreferences.getLong("checkVersionTime", 0);
    }
    public void setCheckVersionTime(long time) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putLong("checkVersionTime", time);
        ed.commit();
    }

    public boolean isShowCanvasMessege() {
        // Defaults to false for each uid, so every new user starts with the flag unset until
        // setShowCanvasMessege(true) runs while that user is current.
        return sharedPreferences.getBoolean("canvasMessegeIsShow" + GlobalVariable.getInstance().getUser().getUid(), false);
    }
    public void setShowCanvasMessege(boolean isShowed) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("canvasMessegeIsShow" + GlobalVariable.getInstance().getUser().getUid(), isShowed);
        ed.commit();
    }

    public boolean isStuWriteToast() {
        return sharedPreferences.getBoolean("StuWriteToast" + GlobalVariable.getInstance().getUser().getUid(), false);
    }
    public void setStuWriteToast(boolean isShowed) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("StuWriteToast" + GlobalVariable.getInstance().getUser().getUid(), isShowed);
        ed.commit();
    }
    public String getStudyYear() {
        // Study year and study period are stored per user; a user with no stored value gets an
        // empty string.
        return sharedPreferences.getString("studyYear" + GlobalVariable.getInstance().getUser().getUid(), "");
    }
    public void setStudyYear(String year) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("studyYear" + GlobalVariable.getInstance().getUser().getUid(), year);
        ed.commit();
    }
    public String getStudyPeriod() {
        return sharedPreferences.getString("studyPeriod" + GlobalVariable.getInstance().getUser().getUid(), "");
    }
    public void setStudyPeriod(String studyPeriod) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("studyPeriod" + GlobalVariable.getInstance().getUser().getUid(), studyPeriod);
        ed.commit();
    }

    public void setLastExercise(String id) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        // Stored under one global key with no uid suffix, so getLasExercise returns the last id
        // written by any account.
        ed.putString("LastExerciseID", id);
        ed.commit();
    }
    public String getLasExercise() {
        return sharedPreferences.getString("LastExerciseID", "");
    }

    public String getLastOverExerciseID() {
        // Also global, and kept separate from LastExerciseID.
        return sharedPreferences.getString("LastOverExerciseID", "");
    }
    public void setLastOverExerciseID(String id) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("LastOverExerciseID", id);
        ed.commit();
    }
    public void setOpenTaskTeacherSubject(String subjectId) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        // Per-user key, so the remembered subject follows the current user.
        ed.putString("openTaskSubject" + GlobalVariable.getInstance().getUser().getUid(), subjectId);
        ed.commit();
    }

    public String getOpenTaskTeacherSubject() {
        return sharedPreferences.getString("openTaskSubject" + GlobalVariable.getInstance().getUser().getUid(), "");
    }

    /**
     * 聊天置顶  json
     */
    public String getMakeTop(String uid) {
        // Both the getter and the setter take the uid explicitly, so reads and writes for the same
        // uid always meet on the same key.
        return sharedPreferences.getString("im_makeTopMap" + uid, "");
    }

    public void setMakeTop(String uid, String mapJson) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("im_makeTopMap" + uid, mapJson);
        ed.commit();
    }
    /**
     * 第一次
     */
    public boolean isOnce(int version) {
        // The version is appended to the key, e.g. version 5 reads isOnce5, so each version keeps
        // its own flag apart from the plain isOnce key; it also defaults to true.
        boolean isOnce = sharedPreferences.getBoolean("isOnce" + version, true);
        return isOnce;
    }
    public void setIsOnce(boolean isOnce, int version) {
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("isOnce" + version, isOnce);
        ed.commit();
    }

   //获取siginaku是否成功拿到服务器上的qb数据
    public boolean getQBSinitDone(){
        // The four qbs flags are global, with no uid suffix, and default to false, so none of them
        // is set on a fresh install.
        return sharedPreferences.getBoolean("qbs_init_done",false);
    }
    public void setQBSinitDone(boolean isDone){
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("qbs_init_done", isDone);
        ed.commit();
    }
    //获取是否已经初始完成 qb
    public boolean getQBSinit(){
        return sharedPreferences.getBoolean("qbs_init",false);
    }
    public void setQBSinit(boolean isDone){
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("qbs_init", isDone);
        ed.commit();
    }
    //qb初始化错误才弹一次
    public boolean getQBSinitErrorShow(){
        return sharedPreferences.getBoolean("qbs_init_error_show",false);
    }
    public void setQBSinitErrorShow(boolean isDone){
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("qbs_init_error_show", isDone);
        ed.commit();
    }

    //qb初始化超时才弹一次
    public boolean getQBSinitOverTimeShow(){
        return sharedPreferences.getBoolean("qbs_init_OverTime_show",false);
    }
    public void setQBSinitOverTimeShow(boolean isDone){
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putBoolean("qbs_init_OverTime_show", isDone);
        ed.commit();
    }

}
