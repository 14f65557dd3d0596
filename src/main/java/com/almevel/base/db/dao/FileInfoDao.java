/*
 * Maps FileInfo objects to rows of FILE_INFO, keyed by the string resId. DaoMaster calls
 * createTable and dropTable. greenDAO calls bindValues to fill insert and update statements, and
 * calls readEntity or readKey to turn cursor rows back into objects. Four positions must stay
 * aligned: property ordinal n, SQL column n, bind index n + 1 and cursor offset + n, so resId is
 * ordinal 0, bind index 1 and cursor offset + 0. Adding a field means changing Properties, the
 * CREATE statement, both bindValues methods and both readEntity methods together.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.FileInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FILE_INFO".
 * One row per resource: the resource id is the primary key, so deleteByKey takes a resId.
*/
public class FileInfoDao extends AbstractDao<FileInfo, String> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FILE_INFO";

    /**
     * Properties of entity FileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The resource id is the primary key. It is never generated, so it must be set before insert.
         */
        public final static Property ResId = new Property(0, String.class, "resId", true, "RES_ID");
        /**
         * In each Property, the first argument is the ordinal that fixes the column's position,
         * and the last is the SQL column name that QueryBuilder conditions refer to.
         */
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property RealName = new Property(2, String.class, "realName", false, "REAL_NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * Primitive fields such as progress, length, speed and finishedCode have NOT NULL columns
         * and are always bound, so they never read back as null.
         */
        public final static Property Progress = new Property(4, int.class, "progress", false, "PROGRESS");
        public final static Property Length = new Property(5, long.class, "length", false, "LENGTH");
        public final static Property Speed = new Property(6, int.class, "speed", false, "SPEED");
        public final static Property FinishedCode = new Property(7, int.class, "finishedCode", false, "FINISHED_CODE");
        public final static Property FileType = new Property(8, String.class, "fileType", false, "FILE_TYPE");
        public final static Property SubjectName = new Property(9, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property DirName = new Property(10, String.class, "dirName", false, "DIR_NAME");
        /**
         * A boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property AddScroe = new Property(11, boolean.class, "addScroe", false, "ADD_SCROE");
        public final static Property FinishedTime = new Property(12, String.class, "finishedTime", false, "FINISHED_TIME");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument constructor instead.
     */
    public FileInfoDao(DaoConfig config) {
        super(config);
    }
    
    public FileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if FILE_INFO already exists; with true,
        // the statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RES_ID is a TEXT primary key, so SQLite still keeps a separate hidden rowid for each
        // row, which is why updateKeyAfterInsert ignores the rowId it is given.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_INFO\" (" + //
                "\"RES_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: resId
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"REAL_NAME\" TEXT," + // 2: realName
                "\"URL\" TEXT," + // 3: url
                "\"PROGRESS\" INTEGER NOT NULL ," + // 4: progress
                "\"LENGTH\" INTEGER NOT NULL ," + // 5: length
                "\"SPEED\" INTEGER NOT NULL ," + // 6: speed
                "\"FINISHED_CODE\" INTEGER NOT NULL ," + // 7: finishedCode
                "\"FILE_TYPE\" TEXT," + // 8: fileType
                "\"SUBJECT_NAME\" TEXT," + // 9: subjectName
                "\"DIR_NAME\" TEXT," + // 10: dirName
                "\"ADD_SCROE\" INTEGER NOT NULL ," + // 11: addScroe
                "\"FINISHED_TIME\" TEXT);"); // 12: finishedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is a no-op instead of an error, which DevOpenHelper
        // relies on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileInfo entity) {
        // Statements are reused across entities; without clearing, a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        String resId = entity.getResId();
        // A null resId leaves parameter 1 unbound, that is NULL, and the NOT NULL primary key then
        // makes the insert fail.
        if (resId != null) {
            stmt.bindString(1, resId);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        // Primitive values are bound without a null check, and ints are widened to long for
        // bindLong.
        stmt.bindLong(5, entity.getProgress());
        stmt.bindLong(6, entity.getLength());
        stmt.bindLong(7, entity.getSpeed());
        stmt.bindLong(8, entity.getFinishedCode());
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(9, fileType);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(10, subjectName);
        }
 
        String dirName = entity.getDirName();
        if (dirName != null) {
            stmt.bindString(11, dirName);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(12, entity.isAddScroe() ? 1L: 0L);
 
        String finishedTime = entity.getFinishedTime();
        if (finishedTime != null) {
            stmt.bindString(13, finishedTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileInfo entity) {
        // Applies the same mapping as the DatabaseStatement overload, but for a raw
        // SQLiteStatement. The two must change together, or rows would differ depending on which
        // statement type greenDAO uses.
        stmt.clearBindings();
 
        String resId = entity.getResId();
        if (resId != null) {
            stmt.bindString(1, resId);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getProgress());
        stmt.bindLong(6, entity.getLength());
        stmt.bindLong(7, entity.getSpeed());
        stmt.bindLong(8, entity.getFinishedCode());
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(9, fileType);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(10, subjectName);
        }
 
        String dirName = entity.getDirName();
        if (dirName != null) {
            stmt.bindString(11, dirName);
        }
        stmt.bindLong(12, entity.isAddScroe() ? 1L: 0L);
 
        String finishedTime = entity.getFinishedTime();
        if (finishedTime != null) {
            stmt.bindString(13, finishedTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // resId is ordinal 0, so the key is read at the row's starting offset, and a NULL column
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FileInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which is nonzero when they
        // follow other columns. For offset 5, resId comes from column 5 and finishedTime from
        // column 17.
        FileInfo entity = new FileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // resId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.getInt(offset + 4), // progress
            cursor.getLong(offset + 5), // length
            cursor.getInt(offset + 6), // speed
            cursor.getInt(offset + 7), // finishedCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fileType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subjectName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dirName
            cursor.getShort(offset + 11) != 0, // addScroe
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // finishedTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FileInfo entity, int offset) {
        // Fills an existing object in place, so a cached instance keeps its identity while every
        // field is overwritten from the row.
        entity.setResId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProgress(cursor.getInt(offset + 4));
        entity.setLength(cursor.getLong(offset + 5));
        entity.setSpeed(cursor.getInt(offset + 6));
        entity.setFinishedCode(cursor.getInt(offset + 7));
        entity.setFileType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubjectName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDirName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any nonzero stored value reads as true, and a stored 0 reads as false.
        entity.setAddScroe(cursor.getShort(offset + 11) != 0);
        entity.setFinishedTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Returns the key that greenDAO uses for the freshly inserted entity, for example in the
     * identity scope.
     */
    @Override
    protected final String updateKeyAfterInsert(FileInfo entity, long rowId) {
        // The key is the entity's own resId, not the rowid SQLite assigned.
        return entity.getResId();
    }
    
    @Override
    public String getKey(FileInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getResId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileInfo entity) {
        // greenDAO uses this to tell whether the entity already has a key, and it is false only
        // when resId is null.
        return entity.getResId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write a loaded entity's changed fields back with update,
        // and refresh the entity through the in-place readEntity.
        return true;
    }
    
}
