/*
 * Maps TableStudentTask entities to rows of TABLE_STUDENT_TASK for greenDAO's AbstractDao. The
 * column order fixed in Properties and createTable is the order bindValues binds (1-based) and
 * readEntity reads (0-based from offset). An insert goes through bindValues, then
 * updateKeyAfterInsert copies SQLite's rowid into the entity. A load goes through readKey and
 * readEntity. Null fields are left unbound, so they are stored as SQL NULL and read back as null.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.TableStudentTask;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TABLE_STUDENT_TASK".
*/
public class TableStudentTaskDao extends AbstractDao<TableStudentTask, Long> {

    public static final String TABLENAME = "TABLE_STUDENT_TASK";

    /**
     * Properties of entity TableStudentTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * "_id" is the primary key. It is a boxed Long: a null id lets SQLite assign the next rowid on
         * insert, and updateKeyAfterInsert writes it back into the entity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TaskId and UserId are nullable TEXT columns; their ordinals 1 and 2 must match the
         * offsets that readEntity uses.
         */
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
    }


    public TableStudentTaskDao(DaoConfig config) {
        super(config);
    }
    
    public TableStudentTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, SQLite rejects this statement when the table already exists;
        // AUTOINCREMENT keeps SQLite from reusing the rowid of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_STUDENT_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"USER_ID\" TEXT);"); // 2: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_STUDENT_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableStudentTask entity) {
        // The statement is reused across entities and null fields are skipped, so without
        // clearing, a null field would keep the previous entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, which an INTEGER PRIMARY KEY column replaces with a fresh
        // rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableStudentTask entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, e.g. with offset 3, _id is at
        // 3, TASK_ID at 4 and USER_ID at 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TableStudentTask readEntity(Cursor cursor, int offset) {
        TableStudentTask entity = new TableStudentTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableStudentTask entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableStudentTask entity, long rowId) {
        // Writes the row's id back, so the entity can later be updated or deleted by key; the same
        // value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableStudentTask entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableStudentTask entity) {
        // Unlike getKey, this needs a non-null entity; an entity whose id is still null reports
        // false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update a row through its _id key.
        return true;
    }
    
}
