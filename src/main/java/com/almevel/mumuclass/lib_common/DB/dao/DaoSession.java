/*
 * Holds one greenDAO session with a DAO for AppBean and one for UploadResInfo. The constructor
 * clones each DAO's config so identity caches belong to this session alone, sets the cache kind
 * from type, builds both DAOs on the clones and registers each under its entity class so the base
 * session's generic entity methods reach the right DAO.
 */
package com.almevel.mumuclass.lib_common.DB.dao;

import com.almevel.base.db.dao.AppBeanDao;

import com.almevel.base.bean.UploadResInfo;
import com.almevel.base.bean.applist.AppBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appBeanDaoConfig;
    private final DaoConfig uploadResInfoDaoConfig;

    private final AppBeanDao appBeanDao;
    private final UploadResInfoDao uploadResInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Both DAO classes must be keys in daoConfigMap; a missing one makes get return null and
        // the clone call throws.
        appBeanDaoConfig = daoConfigMap.get(AppBeanDao.class).clone();
        appBeanDaoConfig.initIdentityScope(type);

        uploadResInfoDaoConfig = daoConfigMap.get(UploadResInfoDao.class).clone();
        uploadResInfoDaoConfig.initIdentityScope(type);

        appBeanDao = new AppBeanDao(appBeanDaoConfig, this);
        uploadResInfoDao = new UploadResInfoDao(uploadResInfoDaoConfig, this);

        registerDao(AppBean.class, appBeanDao);
        registerDao(UploadResInfo.class, uploadResInfoDao);
    }
    
    /**
     * Empties both identity caches, so later loads build objects from the database again rather
     * than returning cached ones.
     */
    public void clear() {
        appBeanDaoConfig.clearIdentityScope();
        uploadResInfoDaoConfig.clearIdentityScope();
    }

    public AppBeanDao getAppBeanDao() {
        return appBeanDao;
    }

    public UploadResInfoDao getUploadResInfoDao() {
        return uploadResInfoDao;
    }

}
