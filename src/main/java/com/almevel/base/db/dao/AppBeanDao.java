/*
 * Maps AppBean to the APP_BEAN table for greenDAO. Properties gives each column's index and name,
 * and createTable and dropTable manage the schema. bindValues writes an entity into an insert or
 * update statement, and readKey and readEntity build entities back from a cursor. The Properties
 * index, the bind slot (index plus one) and the cursor offset must stay in the same order, so
 * changing one means changing all three. Int columns are NOT NULL and always bound; the id and
 * text columns are bound only when non-null.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.applist.AppBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "APP_BEAN".
 * Both DBAppBeenManager layers use it (lib_common's DaoSession too) on the table they share in
 * "mumu_db".
*/
public class AppBeanDao extends AbstractDao<AppBean, Long> {

    /**
     * Name used for queries. createTable and dropTable spell it out as a literal, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "APP_BEAN";

    /**
     * Properties of entity AppBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * "_id" is the primary key. It is a boxed Long: a null id lets SQLite assign the next rowid on
         * insert, and updateKeyAfterInsert writes it back into the entity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the cursor offset readEntity uses for this column.
         */
        public final static Property AppId = new Property(1, int.class, "appId", false, "APP_ID");
        /**
         * The field is spelled packeName and the column PACKE_NAME, so queries must use these
         * exact spellings.
         */
        public final static Property PackeName = new Property(2, String.class, "packeName", false, "PACKE_NAME");
        public final static Property AppName = new Property(3, String.class, "appName", false, "APP_NAME");
        public final static Property DownloadUrl = new Property(4, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property IconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property AppSize = new Property(7, int.class, "appSize", false, "APP_SIZE");
        public final static Property Progress = new Property(8, int.class, "progress", false, "PROGRESS");
        /**
         * Ordinal 9 is the last column, so a full row spans offsets 0 to 9.
         */
        public final static Property LocalPath = new Property(9, String.class, "localPath", false, "LOCAL_PATH");
    }


    public AppBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AppBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing a rowid, even after the highest row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_ID\" INTEGER NOT NULL ," + // 1: appId
                "\"PACKE_NAME\" TEXT," + // 2: packeName
                "\"APP_NAME\" TEXT," + // 3: appName
                "\"DOWNLOAD_URL\" TEXT," + // 4: downloadUrl
                "\"ICON_URL\" TEXT," + // 5: iconUrl
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"APP_SIZE\" INTEGER NOT NULL ," + // 7: appSize
                "\"PROGRESS\" INTEGER NOT NULL ," + // 8: progress
                "\"LOCAL_PATH\" TEXT);"); // 9: localPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppBean entity) {
        // The statement is reused, and a null field skips its bind. Without clearing, that slot
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based, so ordinal 0 binds to slot 1. An unbound id stays NULL, and
            // SQLite then picks the rowid.
            stmt.bindLong(1, id);
        }
        // appId is a primitive and its column is NOT NULL, so it is always bound; an unset value
        // is stored as 0.
        stmt.bindLong(2, entity.getAppId());
 
        String packeName = entity.getPackeName();
        // Skipping the bind leaves the slot NULL after clearBindings, so a null name is stored as
        // SQL NULL.
        if (packeName != null) {
            stmt.bindString(3, packeName);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(4, appName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(5, downloadUrl);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getAppSize());
        stmt.bindLong(9, entity.getProgress());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            // Slot 10 is the last of the ten columns created in createTable.
            stmt.bindString(10, localPath);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain SQLiteStatement; keep the two
     * bodies identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppId());
 
        String packeName = entity.getPackeName();
        if (packeName != null) {
            stmt.bindString(3, packeName);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(4, appName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(5, downloadUrl);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getAppSize());
        stmt.bindLong(9, entity.getProgress());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(10, localPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity start anywhere in a wider row. The key is column offset+0, so
        // with offset 0 it is the first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the AppBean constructor, which must match the column order. isNull
        // checks turn SQL NULL into Java null for the id and String fields.
        AppBean entity = new AppBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // appId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // downloadUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUrl
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // appSize
            cursor.getInt(offset + 8), // progress
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // localPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppBean entity, int offset) {
        // Fills an existing entity instead of making a new one, using the same offsets as the
        // other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppId(cursor.getInt(offset + 1));
        entity.setPackeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDownloadUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Int columns are NOT NULL, so getInt is read without an isNull check.
        entity.setType(cursor.getInt(offset + 6));
        entity.setAppSize(cursor.getInt(offset + 7));
        entity.setProgress(cursor.getInt(offset + 8));
        entity.setLocalPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppBean entity, long rowId) {
        // Copies the SQLite rowid into the entity so later updates and deletes find the row. The
        // returned value serves as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppBean entity) {
        // Unlike getKey, a null entity throws NullPointerException here. An entity with a null id
        // counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows of this type to be updated.
        return true;
    }
    
}
