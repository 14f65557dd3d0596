/*
 * Maps TeaCorrectedCache rows, each holding a question, a student, a score and a task, to
 * TEA_CORRECTED_CACHE. bindValues writes the four columns in Properties order for inserts, and
 * readEntity rebuilds entities from a cursor at a given offset. Because the key type is Void,
 * every key method returns null or false, and no rowid is written back into the entity. Only
 * stuScore is a primitive, so it is always bound and never read as null; the three strings may be
 * NULL.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.TeaCorrectedCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEA_CORRECTED_CACHE".
 * The entity has no key column (key type Void): rows are found and deleted only through queries,
 * by taskId or all at once. load, update and deleteByKey do not apply.
*/
public class TeaCorrectedCacheDao extends AbstractDao<TeaCorrectedCache, Void> {

    public static final String TABLENAME = "TEA_CORRECTED_CACHE";

    /**
     * Properties of entity TeaCorrectedCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property QuestionId = new Property(0, String.class, "questionId", false, "QUESTION_ID");
        public final static Property StudentId = new Property(1, String.class, "studentId", false, "STUDENT_ID");
        /**
         * float.class matches the primitive field, which is stored as REAL NOT NULL.
         */
        public final static Property StuScore = new Property(2, float.class, "stuScore", false, "STU_SCORE");
        public final static Property TaskId = new Property(3, String.class, "taskId", false, "TASK_ID");
    }


    public TeaCorrectedCacheDao(DaoConfig config) {
        super(config);
    }
    
    public TeaCorrectedCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key is declared, so SQLite's hidden rowid is the only row identity. Several
        // rows with the same question, student and task can therefore exist side by side.
        db.execSQL("CREATE TABLE " + constraint + "\"TEA_CORRECTED_CACHE\" (" + //
                "\"QUESTION_ID\" TEXT," + // 0: questionId
                "\"STUDENT_ID\" TEXT," + // 1: studentId
                "\"STU_SCORE\" REAL NOT NULL ," + // 2: stuScore
                "\"TASK_ID\" TEXT);"); // 3: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEA_CORRECTED_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeaCorrectedCache entity) {
        // Clears the bindings left by the previous entity, since null strings below are skipped
        // rather than bound.
        stmt.clearBindings();
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(1, questionId);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }
        // Always bound, widened from float to double, which satisfies the NOT NULL column; e.g.
        // 7.5f binds as 7.5.
        stmt.bindDouble(3, entity.getStuScore());
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(4, taskId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeaCorrectedCache entity) {
        stmt.clearBindings();
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(1, questionId);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }
        // Mirrors the DatabaseStatement overload; the two must stay in step.
        stmt.bindDouble(3, entity.getStuScore());
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(4, taskId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the cursor and offset are ignored.
        return null;
    }    

    @Override
    public TeaCorrectedCache readEntity(Cursor cursor, int offset) {
        // Column positions run from offset: QUESTION_ID at offset, STUDENT_ID at +1, STU_SCORE at
        // +2 and TASK_ID at +3. The score has no isNull check because its column is NOT NULL.
        TeaCorrectedCache entity = new TeaCorrectedCache( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // questionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentId
            cursor.getFloat(offset + 2), // stuScore
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // taskId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeaCorrectedCache entity, int offset) {
        entity.setQuestionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStudentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuScore(cursor.getFloat(offset + 2));
        entity.setTaskId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(TeaCorrectedCache entity, long rowId) {
        // The rowid is dropped because the entity has no field to receive it.
        return null;
    }
    
    @Override
    public Void getKey(TeaCorrectedCache entity) {
        return null;
    }

    @Override
    public boolean hasKey(TeaCorrectedCache entity) {
        // False for every entity, so no entity ever counts as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // False because no key exists to locate a row for an update.
        return false;
    }
    
}
