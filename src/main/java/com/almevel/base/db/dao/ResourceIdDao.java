/*
 * Maps ResourceId objects to rows of RESOURCE_ID, whose key is a numeric _id that SQLite can
 * generate. On insert, a null id leaves the key unbound so SQLite picks the next value.
 * updateKeyAfterInsert then copies the assigned rowid back into the entity, so later updates and
 * deletes can find the row. bindValues and readEntity translate between the thirteen properties
 * and the row, with ordinal n at bind index n + 1 and cursor offset + n. Apart from id and
 * createTime, every property is a String whose null getter result is stored as NULL.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.ResourceId;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RESOURCE_ID".
 * ResourceId.getBookId and getDirId return "" for null, so those columns store "" rather than NULL.
*/
public class ResourceIdDao extends AbstractDao<ResourceId, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "RESOURCE_ID";

    /**
     * Properties of entity ResourceId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * "_id" is the primary key. It is a boxed Long: a null id lets SQLite assign the next rowid on
         * insert, and updateKeyAfterInsert writes it back into the entity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The string columns have no NOT NULL constraint, so a null value is stored as NULL and
         * read back as null.
         */
        public final static Property SubjectId = new Property(1, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property DirId = new Property(3, String.class, "dirId", false, "DIR_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property BookName = new Property(5, String.class, "bookName", false, "BOOK_NAME");
        public final static Property SubjectName = new Property(6, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property Uid = new Property(7, String.class, "uid", false, "UID");
        public final static Property Unit = new Property(8, String.class, "unit", false, "UNIT");
        public final static Property StudyPhase = new Property(9, String.class, "studyPhase", false, "STUDY_PHASE");
        public final static Property StudyPhaseName = new Property(10, String.class, "studyPhaseName", false, "STUDY_PHASE_NAME");
        /**
         * A primitive long in a NOT NULL column, so it is always bound and never read back as
         * null.
         */
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
        /**
         * Stored last, at bind index 13 and cursor offset + 12.
         */
        public final static Property UserId = new Property(12, String.class, "userId", false, "USER_ID");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument constructor instead.
     */
    public ResourceIdDao(DaoConfig config) {
        super(config);
    }
    
    public ResourceIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, SQLite raises an error when RESOURCE_ID already exists; with true, the
        // statement does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the row's rowid, and AUTOINCREMENT stops SQLite from
        // reusing the id of a deleted row. After ids 1 to 5 with 5 deleted, the next generated id
        // is 6, not 5.
        db.execSQL("CREATE TABLE " + constraint + "\"RESOURCE_ID\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUBJECT_ID\" TEXT," + // 1: subjectId
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"DIR_ID\" TEXT," + // 3: dirId
                "\"CONTENT\" TEXT," + // 4: content
                "\"BOOK_NAME\" TEXT," + // 5: bookName
                "\"SUBJECT_NAME\" TEXT," + // 6: subjectName
                "\"UID\" TEXT," + // 7: uid
                "\"UNIT\" TEXT," + // 8: unit
                "\"STUDY_PHASE\" TEXT," + // 9: studyPhase
                "\"STUDY_PHASE_NAME\" TEXT," + // 10: studyPhaseName
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: createTime
                "\"USER_ID\" TEXT);"); // 12: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESOURCE_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResourceId entity) {
        // Clearing matters most for id: a reused statement would otherwise keep the previous
        // entity's id and insert a duplicate key, instead of letting SQLite assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A non-null id is inserted as given, so an id already in the table makes a plain insert
        // fail on the primary key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String dirId = entity.getDirId();
        if (dirId != null) {
            stmt.bindString(4, dirId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(6, bookName);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(7, subjectName);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(9, unit);
        }
 
        String studyPhase = entity.getStudyPhase();
        if (studyPhase != null) {
            stmt.bindString(10, studyPhase);
        }
 
        String studyPhaseName = entity.getStudyPhaseName();
        if (studyPhaseName != null) {
            stmt.bindString(11, studyPhaseName);
        }
        // createTime is primitive and always bound, matching its NOT NULL column.
        stmt.bindLong(12, entity.getCreateTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResourceId entity) {
        // Uses the same indices as the DatabaseStatement overload, and the two must change
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String dirId = entity.getDirId();
        if (dirId != null) {
            stmt.bindString(4, dirId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(6, bookName);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(7, subjectName);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(9, unit);
        }
 
        String studyPhase = entity.getStudyPhase();
        if (studyPhase != null) {
            stmt.bindString(10, studyPhase);
        }
 
        String studyPhaseName = entity.getStudyPhaseName();
        if (studyPhaseName != null) {
            stmt.bindString(11, studyPhaseName);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key; otherwise the value from getLong is boxed into a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ResourceId readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start. For offset 0, the id is column 0 and userId
        // is column 12, and each nullable column becomes null when it is NULL.
        ResourceId entity = new ResourceId( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dirId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subjectName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unit
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // studyPhase
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // studyPhaseName
            cursor.getLong(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ResourceId entity, int offset) {
        // Overwrites every field of an existing object, so a cached instance is refreshed in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDirId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubjectName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStudyPhase(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStudyPhaseName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Because _id is the rowid, rowId is the new key. An insert with a null id that SQLite numbers
     * 7 sets the entity's id to 7 and returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(ResourceId entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ResourceId entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ResourceId entity) {
        // False exactly when id is null, which is the state in which an insert lets SQLite choose
        // the key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets loaded rows be changed and written back with update, located through
        // their id.
        return true;
    }
    
}
