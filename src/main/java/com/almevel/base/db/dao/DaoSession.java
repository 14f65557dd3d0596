/*
 * Builds the per-session DAO objects for the schema registered in DaoMaster. The constructor
 * clones each DaoConfig from the shared map, gives the clone an identity scope and wraps it in a
 * DAO bound to this session. It then registers each DAO under its entity class, so the base
 * class's generic insert, load and query calls can route an entity to the right DAO. Sessions
 * share the database but not their caches, because every session owns separate config clones. The
 * getters return these fixed DAO instances for the whole life of the session.
 */
package com.almevel.base.db.dao;

import com.almevel.mumuclass.lib_common.DB.dao.UploadResInfoDao;

import com.almevel.base.bean.applist.AppBean;
import com.almevel.base.bean.FileInfo;
import com.almevel.base.bean.LoginHistory;
import com.almevel.base.bean.ResourceId;
import com.almevel.base.bean.TableStudentTask;
import com.almevel.base.bean.TeaCorrectedCache;
import com.almevel.base.bean.ThreadInfo;
import com.almevel.base.bean.UploadResInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the "mumu_db" schema, each with its own cloned DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs; each holds this session's identity scope, so
     * filling or clearing it never affects another session.
     */
    private final DaoConfig appBeanDaoConfig;
    private final DaoConfig fileInfoDaoConfig;
    private final DaoConfig loginHistoryDaoConfig;
    private final DaoConfig resourceIdDaoConfig;
    private final DaoConfig tableStudentTaskDaoConfig;
    private final DaoConfig teaCorrectedCacheDaoConfig;
    private final DaoConfig threadInfoDaoConfig;
    private final DaoConfig uploadResInfoDaoConfig;

    /**
     * Created once in the constructor and reused by every call made through this session.
     */
    private final AppBeanDao appBeanDao;
    private final FileInfoDao fileInfoDao;
    private final LoginHistoryDao loginHistoryDao;
    private final ResourceIdDao resourceIdDao;
    private final TableStudentTaskDao tableStudentTaskDao;
    private final TeaCorrectedCacheDao teaCorrectedCacheDao;
    private final ThreadInfoDao threadInfoDao;
    private final UploadResInfoDao uploadResInfoDao;

    /**
     * Each DaoConfig is cloned so that this session gets its own identity scope. The type argument
     * decides whether loaded entities are cached per key.
     */
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone is needed because daoConfigMap belongs to DaoMaster and is shared by every
        // session; setting the scope on the original would make sessions share one cache.
        appBeanDaoConfig = daoConfigMap.get(AppBeanDao.class).clone();
        // The scope must be set before the DAO below is constructed, because the DAO takes the
        // config as it stands.
        appBeanDaoConfig.initIdentityScope(type);

        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        loginHistoryDaoConfig = daoConfigMap.get(LoginHistoryDao.class).clone();
        loginHistoryDaoConfig.initIdentityScope(type);

        resourceIdDaoConfig = daoConfigMap.get(ResourceIdDao.class).clone();
        resourceIdDaoConfig.initIdentityScope(type);

        tableStudentTaskDaoConfig = daoConfigMap.get(TableStudentTaskDao.class).clone();
        tableStudentTaskDaoConfig.initIdentityScope(type);

        teaCorrectedCacheDaoConfig = daoConfigMap.get(TeaCorrectedCacheDao.class).clone();
        teaCorrectedCacheDaoConfig.initIdentityScope(type);

        threadInfoDaoConfig = daoConfigMap.get(ThreadInfoDao.class).clone();
        // Its key is an Integer, which greenDAO's numeric (Long-keyed) identity scope cannot hold, so
        // this DAO never caches entities, whatever the type argument.
        threadInfoDaoConfig.initIdentityScope(IdentityScopeType.None);

        uploadResInfoDaoConfig = daoConfigMap.get(UploadResInfoDao.class).clone();
        uploadResInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and passing this session ties
        // each DAO to it.
        appBeanDao = new AppBeanDao(appBeanDaoConfig, this);
        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);
        loginHistoryDao = new LoginHistoryDao(loginHistoryDaoConfig, this);
        resourceIdDao = new ResourceIdDao(resourceIdDaoConfig, this);
        tableStudentTaskDao = new TableStudentTaskDao(tableStudentTaskDaoConfig, this);
        teaCorrectedCacheDao = new TeaCorrectedCacheDao(teaCorrectedCacheDaoConfig, this);
        threadInfoDao = new ThreadInfoDao(threadInfoDaoConfig, this);
        uploadResInfoDao = new UploadResInfoDao(uploadResInfoDaoConfig, this);

        // Maps each entity class to its DAO. The base session's generic methods look up an
        // entity's class here, so an entity left unregistered cannot be stored through those
        // methods.
        registerDao(AppBean.class, appBeanDao);
        registerDao(FileInfo.class, fileInfoDao);
        registerDao(LoginHistory.class, loginHistoryDao);
        registerDao(ResourceId.class, resourceIdDao);
        registerDao(TableStudentTask.class, tableStudentTaskDao);
        registerDao(TeaCorrectedCache.class, teaCorrectedCacheDao);
        registerDao(ThreadInfo.class, threadInfoDao);
        registerDao(UploadResInfo.class, uploadResInfoDao);
    }

    /**
     * All getters return the instance built in the constructor, never a new DAO, so work done
     * through them shares this session's caches.
     */
    public AppBeanDao getAppBeanDao() {
        return appBeanDao;
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }

    public LoginHistoryDao getLoginHistoryDao() {
        return loginHistoryDao;
    }

    public ResourceIdDao getResourceIdDao() {
        return resourceIdDao;
    }

    public TableStudentTaskDao getTableStudentTaskDao() {
        return tableStudentTaskDao;
    }

    public TeaCorrectedCacheDao getTeaCorrectedCacheDao() {
        return teaCorrectedCacheDao;
    }

    public ThreadInfoDao getThreadInfoDao() {
        return threadInfoDao;
    }

    public UploadResInfoDao getUploadResInfoDao() {
        return uploadResInfoDao;
    }

}
