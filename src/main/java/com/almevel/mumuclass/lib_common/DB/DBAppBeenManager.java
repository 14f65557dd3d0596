/*
 * Keeps one lazily created manager for a SQLite database named by dbName and offers insert,
 * delete, update and query calls for AppBean and UploadResInfo rows. Each method opens the
 * database through the shared DevOpenHelper, builds a fresh DaoMaster and DaoSession, takes the
 * matching DAO and runs one operation, so no session or entity cache lasts between calls. Writes
 * ask for a writable database and queries for a readable one. The Context is read from
 * GlobalVariable when the manager is built, so that global must already hold a context before
 * getInstance is first called.
 */
package com.almevel.mumuclass.lib_common.DB;

import android.content.Context;

import com.almevel.base.db.dao.AppBeanDao;
import com.almevel.base.db.dao.DaoMaster;
import com.almevel.base.db.dao.DaoSession;
import com.almevel.mumuclass.lib_common.DB.dao.UploadResInfoDao;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.base.bean.applist.AppBean;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBAppBeenManager {

   private static final String dbName = "mumu_db";
    /**
     * Field initializers run in textual order, so context must stay declared above openHelper;
     * moved below it, the helper would be built with a null context.
     */
    private  Context context = GlobalVariable.getInstance().getContext();
    private static DBAppBeenManager mInstance;
    private DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper( context, dbName, null );

    /**
     * The outer null test skips locking once the manager exists, and the second test under the
     * class lock stops two threads that both saw null from building two managers.
     */
    public static DBAppBeenManager getInstance(){
        if (mInstance == null) {
            synchronized (DBAppBeenManager.class) {
                if (mInstance == null) {
                    mInstance = new DBAppBeenManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * A plain insert: if a row with the bean's key already exists, SQLite rejects it and the DAO
     * throws.
     */
    public void insertAppBean(AppBean app){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao appBeanDao = daoSession.getAppBeanDao();
        appBeanDao.insert(app);
    }

    /**
     * A null or empty list returns at once and opens no database; otherwise all rows are inserted
     * in one transaction, so a failure on any row leaves none of them inserted.
     */
    public void insertAppBeanList(List<AppBean> appBeans){
        if (appBeans!=null&&!appBeans.isEmpty()){
            DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
            DaoSession daoSession = daoMaster.newSession();
            AppBeanDao appBeanDao = daoSession.getAppBeanDao();
            appBeanDao.insertInTx(appBeans);
        }
    }

    /**
     * Delete and update find the row by the entity's primary key, so the bean must carry the key
     * it was stored or loaded with.
     */
    public  void deleteAppBean(AppBean appBean){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao appBeanDao = daoSession.getAppBeanDao();
        appBeanDao.delete(appBean);
    }

    public void updateAppBean(AppBean appBean){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao appBeanDao = daoSession.getAppBeanDao();
        appBeanDao.update(appBean);
    }

    public List<AppBean> queryAppBeanList(){
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao appBeanDao = daoSession.getAppBeanDao();
        QueryBuilder<AppBean> qb = appBeanDao.queryBuilder();
        List<AppBean> list = qb.list();
        return list;
    }

    /**
     * Returns rows whose AppId compares greater than appId, sorted by AppId ascending; the row
     * equal to appId is not included.
     */
    public List<AppBean> queryAppBeanList(String appId){
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        AppBeanDao appBeanDao = daoSession.getAppBeanDao();
        QueryBuilder<AppBean> qb = appBeanDao.queryBuilder();
        qb.where(AppBeanDao.Properties.AppId.gt(appId)).orderAsc(AppBeanDao.Properties.AppId);
        List<AppBean> list = qb.list();
        return list;
    }

    /**
     * An UploadResInfo with id 0 gets its key from SQLite, and the DAO writes that key back into
     * the passed object.
     */
    public void insertUploadResInfo(UploadResInfo app){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao appBeanDao = daoSession.getUploadResInfoDao();
        appBeanDao.insert(app);
    }

    public void insertUploadResList(List<UploadResInfo> appBeans){
        if (appBeans!=null&&!appBeans.isEmpty()){
            DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
            DaoSession daoSession = daoMaster.newSession();
            UploadResInfoDao appBeanDao = daoSession.getUploadResInfoDao();
            appBeanDao.insertInTx(appBeans);
        }
    }

    public  void deleteUploadResInfo(UploadResInfo appBean){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao appBeanDao = daoSession.getUploadResInfoDao();
        appBeanDao.delete(appBean);
    }

    public void updateUploadResInfo(UploadResInfo appBean){
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao appBeanDao = daoSession.getUploadResInfoDao();
        appBeanDao.update(appBean);
    }

    /**
     * Matches rows whose _id is strictly greater than the argument, so the row with that exact id
     * is not returned; no ordering is set on this query.
     */
    public List<UploadResInfo> queryUploadResInfoListById(String appId){
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao appBeanDao = daoSession.getUploadResInfoDao();
        QueryBuilder<UploadResInfo> qb = appBeanDao.queryBuilder();
        qb.where(UploadResInfoDao.Properties.Id.gt(appId));
        List<UploadResInfo> list = qb.list();
        return list;
    }

    /**
     * Returns every stored UploadResInfo row, or an empty list when the table has none.
     */
    public List<UploadResInfo> queryAllUploadResInfoList(){
        DaoMaster daoMaster = new DaoMaster(openHelper.getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UploadResInfoDao appBeanDao = daoSession.getUploadResInfoDao();
        QueryBuilder<UploadResInfo> qb = appBeanDao.queryBuilder();
        List<UploadResInfo> list = qb.list();
        return list;
    }

}
