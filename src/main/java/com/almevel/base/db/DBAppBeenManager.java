/*
 * Keeps one greenDAO open helper on the SQLite database "mumu_db" and offers small insert, update,
 * delete and query helpers for upload records, downloaded file records, app entries, per-thread
 * download records, resource ids, teacher correction caches, login history and student tasks.
 * getInstance builds the single manager on first use, taking the Android context from
 * GlobalVariable. Every method then asks the shared helper for a database, wraps it in a new
 * DaoMaster and DaoSession, and runs one DAO call on that session. No other state is kept between
 * calls, so entities loaded by one call are not shared with any later call's session. The
 * ResourceId helpers that read or save by user also read the logged-in user from GlobalVariable
 * and return null or do nothing when no user is set.
 */
package com.almevel.base.db;

import android.content.Context;
import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.FileInfo;
import com.almevel.base.bean.LoginHistory;
import com.almevel.base.bean.ResourceId;
import com.almevel.base.bean.TableStudentTask;
import com.almevel.base.bean.TeaCorrectedCache;
import com.almevel.base.bean.ThreadInfo;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.base.bean.applist.AppBean;
import com.almevel.base.db.dao.AppBeanDao;
import com.almevel.base.db.dao.DaoMaster;
import com.almevel.base.db.dao.DaoSession;
import com.almevel.base.db.dao.FileInfoDao;
import com.almevel.base.db.dao.LoginHistoryDao;
import com.almevel.base.db.dao.ResourceIdDao;
import com.almevel.base.db.dao.TableStudentTaskDao;
import com.almevel.base.db.dao.TeaCorrectedCacheDao;
import com.almevel.base.db.dao.ThreadInfoDao;
import com.almevel.mumuclass.lib_common.DB.dao.UploadResInfoDao;
import com.almevel.base.util.StringUtils;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DBAppBeenManager {
    /**
     * Lazily created singleton; it stays null until the first getInstance call.
     */
    private static DBAppBeenManager mInstance = null;

    /**
     * Database file name handed to the helper; every table used below lives in this one file.
     */
    private static final String dbName = "mumu_db";
    /**
     * Created once in the constructor and shared by all methods, which each ask it for a readable
     * or writable database on every call.
     */
    private final DaoMaster.DevOpenHelper openHelper;//数据库帮助类对象

    private DBAppBeenManager() {
        // GlobalVariable must already hold a context when getInstance is first called, because the
        // helper is built from it here.
        Context context = GlobalVariable.getInstance().getContext();
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    public static DBAppBeenManager getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building a helper.
        if (mInstance == null) {
            synchronized (DBAppBeenManager.class) {
                if (mInstance == null) mInstance = new DBAppBeenManager();
            }
        }
        return mInstance;
    }

    //----------文件上传读取表---------------------------------------------------------------------------------------------------
    public void deleteUploadResInfo(UploadResInfo task){
        // Each helper repeats this pattern: open the database, wrap it in a DaoMaster and a fresh
        // session, take the DAO and run one call. delete(task) removes the row whose key matches
        // the entity's key.
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao dao = daoSession.getUploadResInfoDao();
        dao.delete(task);
    }
    /**
     * Matches the Id column against resId; returns an empty list when no row matches.
     */
    public List<UploadResInfo> queryUploadResInfoListById(String resId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao dao = daoSession.getUploadResInfoDao();
        QueryBuilder<UploadResInfo> qb = dao.queryBuilder();
        qb.where(UploadResInfoDao.Properties.Id.eq(resId));
        return qb.list();
    }
    public void updateUploadResInfo(UploadResInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao dao = daoSession.getUploadResInfoDao();
        dao.update(task);
    }
    public void insertUploadResInfo(UploadResInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao dao = daoSession.getUploadResInfoDao();
        dao.insert(task);
    }
    public void insertUploadResList(List<UploadResInfo> list){
        // A null or empty list returns before any database is opened.
        if (list == null || list.isEmpty()) {
            return;
        }

        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao dao = daoSession.getUploadResInfoDao();
        // insertInTx writes every row inside one transaction, so an error on any row rolls back
        // the whole batch.
        dao.insertInTx(list);
    }
    public List<UploadResInfo> queryAllUploadResInfoList() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao dao = daoSession.getUploadResInfoDao();
        // No where clause, so every upload row is returned in the order the database yields them.
        QueryBuilder<UploadResInfo> qb = dao.queryBuilder();
        return qb.list();
    }
    //----------文件下载读取表---------------------------------------------------------------------------------------------------

    public void deleteFileInfo(FileInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        // Deletes by the entity's ResId used as the primary key, so only that value of the passed
        // object matters; its other fields are ignored.
        dao.deleteByKey(task.getResId());
    }
    public void updateFileInfo(FileInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        dao.update(task);
    }
    public List<FileInfo> queryFileInfoListByUrl(String url) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        QueryBuilder<FileInfo> qb = dao.queryBuilder();
        // Returns every file row whose Url equals the argument, possibly more than one.
        qb.where(FileInfoDao.Properties.Url.eq(url));
        return qb.list();
    }
    public List<FileInfo> queryFileInfoList(String resId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        QueryBuilder<FileInfo> qb = dao.queryBuilder();
        // Rows for the given ResId, earliest FinishedTime first.
        qb.where(FileInfoDao.Properties.ResId.eq(resId)).orderAsc(FileInfoDao.Properties.FinishedTime);
        return qb.list();
    }

    /**
     * Runs the same ResId query as queryFileInfoList(String) and keeps only its first row; for
     * example rows finished at 300 and 100 give the row with 100. The parameter is compared
     * against the ResId column.
     */
    public FileInfo queryFileInfo(String fileId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        QueryBuilder<FileInfo> qb = dao.queryBuilder();
        qb.where(FileInfoDao.Properties.ResId.eq(fileId)).orderAsc(FileInfoDao.Properties.FinishedTime);
        List<FileInfo> list = qb.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        // No matching row yields null, so callers must check before use.
        return null;
    }
    public void insertFileInfo(FileInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        dao.insert(task);
    }
    public List<FileInfo> queryFileInfoList() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        FileInfoDao dao = daoSession.getFileInfoDao();
        QueryBuilder<FileInfo> qb = dao.queryBuilder();
        // Returns every file row without filtering or ordering.
        return qb.list();
    }

    //----------应用表---------------------------------------------------------------------------------------------------

    public void deleteAppBean(AppBean task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao dao = daoSession.getAppBeanDao();
        // Removes the row whose key matches the given app entity.
        dao.delete(task);
    }


    public void insertAppBeanList(List<AppBean> list){
        // Same guard as the upload batch insert: nothing happens for a null or empty list.
        if (list == null || list.isEmpty()) {
            return;
        }

        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao dao = daoSession.getAppBeanDao();
        // All app rows go in one transaction, so a failing row leaves none of the batch stored.
        dao.insertInTx(list);
    }

    public void updateAppBean(AppBean task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao dao = daoSession.getAppBeanDao();
        dao.update(task);
    }

    public void insertAppBean(AppBean task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao dao = daoSession.getAppBeanDao();
        dao.insert(task);
    }

    public List<AppBean> queryAppBeanList() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao dao = daoSession.getAppBeanDao();
        QueryBuilder<AppBean> qb = dao.queryBuilder();
        // Returns all stored app rows.
        return qb.list();
    }

    public List<AppBean> queryAppBeanList(String appId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao dao = daoSession.getAppBeanDao();
        QueryBuilder<AppBean> qb = dao.queryBuilder();
        // Keeps only rows whose AppId is strictly greater than the argument, sorted ascending by
        // AppId; a row equal to appId is excluded.
        qb.where(AppBeanDao.Properties.AppId.gt(appId)).orderAsc(AppBeanDao.Properties.AppId);
        return qb.list();
    }
    //----------断点下载表---------------------------------------------------------------------------------------------------

    public void deleteThreadInfo(ThreadInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        // Deletes by the entity's Id used as the key; only that field of the passed object is
        // read.
        dao.deleteByKey(task.getId());
    }

    public void deleteThreadInfoByUrl(String url){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        QueryBuilder<ThreadInfo> qb = dao.queryBuilder();
        qb.where(ThreadInfoDao.Properties.Url.eq(url));
        // Builds one DELETE for all rows with this Url and runs it directly; since the session is
        // new, there are no loaded entities that would need detaching.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void updateThreadInfo(ThreadInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        // update writes all columns of the entity to the row with its key.
        dao.update(task);
    }
    public void insertThreadInfo(ThreadInfo task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        // Plain insert of one thread row.
        dao.insert(task);
    }

    public List<ThreadInfo> queryThreadInfoListByUrl(String url) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        QueryBuilder<ThreadInfo> qb = dao.queryBuilder();
        // Returns every thread row sharing the given Url.
        qb.where(ThreadInfoDao.Properties.Url.eq(url));
        return qb.list();
    }

    public List<ThreadInfo> queryThreadInfoList(String fileId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        QueryBuilder<ThreadInfo> qb = dao.queryBuilder();
        // Rows whose Id equals fileId, sorted by Start ascending so the smallest Start comes
        // first.
        qb.where(ThreadInfoDao.Properties.Id.eq(fileId)).orderAsc(ThreadInfoDao.Properties.Start);
        return qb.list();
    }

    public ThreadInfo queryThreadInfo(String fileId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        QueryBuilder<ThreadInfo> qb = dao.queryBuilder();
        // Same query as queryThreadInfoList(String); only the row with the smallest Start is
        // returned, or null when none match.
        qb.where(ThreadInfoDao.Properties.Id.eq(fileId)).orderAsc(ThreadInfoDao.Properties.Start);
        List<ThreadInfo> list = qb.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public List<ThreadInfo> queryThreadInfoList() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ThreadInfoDao dao = daoSession.getThreadInfoDao();
        QueryBuilder<ThreadInfo> qb = dao.queryBuilder();
        // Returns all thread rows without filter or order.
        return qb.list();
    }




    // 按书本查询当前用户最新的资源id
    public ResourceId findByBookId(String bookId){
        // Both query branches need the current user's uid, so without a logged-in user the method
        // returns null before touching the database.
        if (GlobalVariable.getInstance().getUser() == null) {
            return null;
        }
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ResourceIdDao dao = daoSession.getResourceIdDao();
        if (!TextUtils.isEmpty(bookId)) {
            // Filters by book and current user, newest CreateTime first, and the first element is
            // returned; for example rows created at 100 and 200 give the one created at 200.
            List<ResourceId> list = dao.queryBuilder()
                    .where(ResourceIdDao.Properties.BookId.eq(bookId), ResourceIdDao.Properties.UserId.eq(GlobalVariable
                            .getInstance().getUser().getUid())).orderDesc(ResourceIdDao.Properties.CreateTime).list();
            if (!StringUtils.isEmpty(list)) {
                return list.get(0);
            } else {
                return null;
            }
        } else {
            // With a null or empty bookId the newest row of this user across all books is taken;
            // limit(1) caps the result at one row.
            List<ResourceId> list = dao.queryBuilder()
                    .where(ResourceIdDao.Properties.UserId.eq(GlobalVariable.getInstance().getUser().getUid())).limit(1)
                    .orderDesc(ResourceIdDao.Properties.CreateTime).list();
            if (!StringUtils.isEmpty(list)) {
                return list.get(0);
            } else {
                return null;
            }
        }
    }

    // 按科目查询当前用户最新的资源id
    public ResourceId findBySubjectId(String subId){
        // Same user guard as findByBookId: no user means null.
        if (GlobalVariable.getInstance().getUser() == null) {
            return null;
        }
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ResourceIdDao dao = daoSession.getResourceIdDao();
        if (!TextUtils.isEmpty(subId)) {
            // Filters by subject and current user, newest CreateTime first, returning the first
            // element when StringUtils reports the list non-empty.
            List<ResourceId> list = dao.queryBuilder()
                    .where(ResourceIdDao.Properties.SubjectId.eq(subId), ResourceIdDao.Properties.UserId.eq(GlobalVariable
                            .getInstance().getUser().getUid())).orderDesc(ResourceIdDao.Properties.CreateTime).list();
            if (!StringUtils.isEmpty(list)) {
                return list.get(0);
            } else {
                return null;
            }
        } else {
            // A null or empty subId falls back to the user's single newest row over all subjects.
            List<ResourceId> list = dao.queryBuilder()
                    .where(ResourceIdDao.Properties.UserId.eq(GlobalVariable.getInstance().getUser().getUid())).limit(1)
                    .orderDesc(ResourceIdDao.Properties.CreateTime).list();
            if (!StringUtils.isEmpty(list)) {
                return list.get(0);
            } else {
                return null;
            }
        }
    }

    // 保存资源Id到表中，同一用户同一书本已有记录时更新
   public void saveResourceId(ResourceId resourceId){
       // Nothing is saved without a logged-in user, because the row must carry the user's uid.
       if (GlobalVariable.getInstance().getUser() == null) {
           return;
       }
       // The timestamp is set on the argument even when the update branch below writes an existing
       // row instead.
       resourceId.setCreateTime(System.currentTimeMillis());	//设置创建时间
       DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
       DaoSession daoSession = daoMaster.newSession();
       ResourceIdDao dao = daoSession.getResourceIdDao();
       // Looks for an existing row with the same book for the current user; this decides between
       // update and insert.
       List<ResourceId> list = dao.queryBuilder()
               .where(ResourceIdDao.Properties.BookId.eq(resourceId.getBookId()), ResourceIdDao.Properties.UserId.eq(GlobalVariable.getInstance().getUser().getUid())).list();
       if (!StringUtils.isEmpty(list)) {
           // Only the first match is changed: it gets a fresh CreateTime and the argument's DirId,
           // StudyPhase and Content, and keeps its own key, so the passed object itself is not
           // stored in this branch.
           list.get(0).setCreateTime(System.currentTimeMillis());
           list.get(0).setDirId(resourceId.getDirId());
           list.get(0).setStudyPhase(resourceId.getStudyPhase());
           list.get(0).setContent(resourceId.getContent());
           list.get(0).setUserId(GlobalVariable.getInstance().getUser().getUid());
           dao.update(list.get(0));
       } else {
           // With no existing row the argument is stamped with the current uid and inserted as a
           // new row.
           resourceId.setUserId(GlobalVariable.getInstance().getUser().getUid());
           dao.insert(resourceId);
       }
   }

    /**
     * 清空表
     */
    public void deleteAll() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ResourceIdDao dao = daoSession.getResourceIdDao();
        // Removes every ResourceId row for all users, not only the current one.
        dao.deleteAll();
    }

    public void deleteByBookId(String bookId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ResourceIdDao dao = daoSession.getResourceIdDao();
        // Loads every row of this book regardless of user and deletes them in one transaction.
        List<ResourceId> list = dao.queryBuilder().where(ResourceIdDao.Properties.BookId.eq(bookId)).list();
        dao.deleteInTx(list);
    }

    // 老师批改填写时，缓存

    public void insertTeaCorrectedCache(TeaCorrectedCache teacCorrected){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TeaCorrectedCacheDao dao = daoSession.getTeaCorrectedCacheDao();
        // Plain insert of one cache entry; repeated calls add separate rows unless their keys
        // clash.
        dao.insert(teacCorrected);
    }

    public void deleteTeaCorrectedCache(String taskId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TeaCorrectedCacheDao dao = daoSession.getTeaCorrectedCacheDao();
        QueryBuilder<TeaCorrectedCache> qb = dao.queryBuilder();
        qb.where(TeaCorrectedCacheDao.Properties.TaskId.eq(taskId));
        // One DELETE removes every cache row with this TaskId.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAllTeaCorrected() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TeaCorrectedCacheDao dao = daoSession.getTeaCorrectedCacheDao();
        QueryBuilder<TeaCorrectedCache> qb = dao.queryBuilder();
        // A query with no condition, so the built DELETE clears the whole cache table.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteTeaCorrectedAll(){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TeaCorrectedCacheDao dao = daoSession.getTeaCorrectedCacheDao();
        // Also clears the whole cache table, through the DAO's deleteAll instead of a built query.
        dao.deleteAll();
    }

    public List<TeaCorrectedCache> queryTeaCorrectedCache(String taskId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TeaCorrectedCacheDao dao = daoSession.getTeaCorrectedCacheDao();
        QueryBuilder<TeaCorrectedCache> qb = dao.queryBuilder();
        // Returns all cache rows stored for the task, an empty list when none.
        qb.where(TeaCorrectedCacheDao.Properties.TaskId.eq(taskId));
        return qb.list();
    }


    // 登录历史

    public void insertLoginHistory(LoginHistory history) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LoginHistoryDao dao = daoSession.getLoginHistoryDao();
        // insertOrReplace overwrites a row whose key already exists instead of failing, so saving
        // the same history again keeps one row for that key.
        dao.insertOrReplace(history);
    }

    public void deleteLoginHistory(LoginHistory history) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LoginHistoryDao dao = daoSession.getLoginHistoryDao();
        QueryBuilder<LoginHistory> qb = dao.queryBuilder();
        // Matches on UserName alone, so every row with that user name is removed, not only the
        // passed entity.
        qb.where(LoginHistoryDao.Properties.UserName.eq(history.getUserName()));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<LoginHistory> queryLoginHistoryList() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LoginHistoryDao dao = daoSession.getLoginHistoryDao();
        QueryBuilder<LoginHistory> qb = dao.queryBuilder();
        // Returns all login history rows without ordering.
        return qb.list();
    }

    public List<LoginHistory> queryLoginHistoryListByUserString(String userString) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LoginHistoryDao dao = daoSession.getLoginHistoryDao();
        QueryBuilder<LoginHistory> qb = dao.queryBuilder();
        // Returns the rows whose UserString equals the argument.
        qb.where(LoginHistoryDao.Properties.UserString.eq(userString));
        return qb.list();
    }

    public List<LoginHistory> queryLoginHistoryListByUpdate() {
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LoginHistoryDao dao = daoSession.getLoginHistoryDao();
        QueryBuilder<LoginHistory> qb = dao.queryBuilder();
        // Newest UpdataTime first, so index 0 holds the most recently updated entry.
        qb.orderDesc(LoginHistoryDao.Properties.UpdataTime);
        return qb.list();
    }


    //----------学生任务表---------------------------------------------------------------------------------------------------
    public void deleteStudentTask(String taskId,String userId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TableStudentTaskDao dao = daoSession.getTableStudentTaskDao();
        QueryBuilder<TableStudentTask> qb = dao.queryBuilder();
        // Both TaskId and UserId must match; another user's row for the same task is left alone.
        qb.where(TableStudentTaskDao.Properties.TaskId.eq(taskId),TableStudentTaskDao.Properties.UserId.eq(userId));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void insertStudentTask(TableStudentTask task){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TableStudentTaskDao dao = daoSession.getTableStudentTaskDao();
        // Plain insert; callers add one row per task and user.
        dao.insert(task);
    }


    public List<TableStudentTask> queryStudentTask(String taskId,String userId) {
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        TableStudentTaskDao dao = daoSession.getTableStudentTaskDao();
        QueryBuilder<TableStudentTask> qb = dao.queryBuilder();
        // Same two conditions as deleteStudentTask, so it returns exactly the rows that delete
        // would remove.
        qb.where(TableStudentTaskDao.Properties.TaskId.eq(taskId),TableStudentTaskDao.Properties.UserId.eq(userId));
        Query<TableStudentTask> query = qb.build();
        return query.list();
    }
}
