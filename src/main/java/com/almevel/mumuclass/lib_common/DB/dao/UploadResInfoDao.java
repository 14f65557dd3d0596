/*
 * Maps UploadResInfo objects to rows of the UPLOAD_RES_INFO table for greenDAO. Properties gives
 * each field a fixed ordinal that is also its column position: both bindValues methods bind field
 * n at parameter n+1, and readEntity and readKey read column offset+n, so the column list in
 * createTable, the ordinals and these methods must keep the same order. The key is the long id in
 * column _id; an id of 0 means the object has no row yet, and updateKeyAfterInsert copies the key
 * SQLite assigns back into it. Text fields may be NULL, while the int and boolean fields are NOT
 * NULL columns.
 */
package com.almevel.mumuclass.lib_common.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.UploadResInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UPLOAD_RES_INFO".
*/
public class UploadResInfoDao extends AbstractDao<UploadResInfo, Long> {

    public static final String TABLENAME = "UPLOAD_RES_INFO";

    /**
     * Properties of entity UploadResInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal doubles as column index: FileName is 0, so it binds at parameter 1 and reads
         * from offset+0; the last, ChapterId at 15, binds at 16 and reads from offset+15.
         */
        public final static Property FileName = new Property(0, String.class, "fileName", false, "FILE_NAME");
        public final static Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property FileCategory = new Property(3, int.class, "fileCategory", false, "FILE_CATEGORY");
        public final static Property FileSize = new Property(4, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property FileType = new Property(5, String.class, "fileType", false, "FILE_TYPE");
        public final static Property Progress = new Property(6, int.class, "progress", false, "PROGRESS");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
        public final static Property State = new Property(8, int.class, "state", false, "STATE");
        public final static Property Size = new Property(9, String.class, "size", false, "SIZE");
        public final static Property Suffix = new Property(10, String.class, "suffix", false, "SUFFIX");
        public final static Property IsSelected = new Property(11, boolean.class, "isSelected", false, "IS_SELECTED");
        /**
         * The key is a primitive long and so can't be null; 0 stands for an object not yet stored.
         */
        public final static Property Id = new Property(12, long.class, "id", true, "_id");
        public final static Property FileId = new Property(13, String.class, "fileId", false, "FILE_ID");
        public final static Property Thumbnails = new Property(14, String.class, "thumbnails", false, "THUMBNAILS");
        public final static Property ChapterId = new Property(15, String.class, "chapterId", false, "CHAPTER_ID");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form so the DAO is tied
     * to it.
     */
    public UploadResInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UploadResInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns since they always have a value to bind; text
        // columns accept NULL, which is what an unbound parameter becomes. AUTOINCREMENT on _id
        // keeps SQLite from handing out the key of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_RES_INFO\" (" + //
                "\"FILE_NAME\" TEXT," + // 0: fileName
                "\"FILE_PATH\" TEXT," + // 1: filePath
                "\"DATE\" TEXT," + // 2: date
                "\"FILE_CATEGORY\" INTEGER NOT NULL ," + // 3: fileCategory
                "\"FILE_SIZE\" TEXT," + // 4: fileSize
                "\"FILE_TYPE\" TEXT," + // 5: fileType
                "\"PROGRESS\" INTEGER NOT NULL ," + // 6: progress
                "\"LOCATION\" TEXT," + // 7: location
                "\"STATE\" INTEGER NOT NULL ," + // 8: state
                "\"SIZE\" TEXT," + // 9: size
                "\"SUFFIX\" TEXT," + // 10: suffix
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 11: isSelected
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 12: id
                "\"FILE_ID\" TEXT," + // 13: fileId
                "\"THUMBNAILS\" TEXT," + // 14: thumbnails
                "\"CHAPTER_ID\" TEXT);"); // 15: chapterId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that isn't there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_RES_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from entity; greenDAO reuses such statements, so
     * one statement object sees many entities in turn.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadResInfo entity) {
        // Clearing first is needed because null text fields are skipped below; without it a value
        // left from the previous entity would be written instead of NULL.
        stmt.clearBindings();
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(1, fileName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        // Int fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getFileCategory());
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(5, fileSize);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(6, fileType);
        }
        stmt.bindLong(7, entity.getProgress());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
        stmt.bindLong(9, entity.getState());
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(10, size);
        }
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(11, suffix);
        }
        // Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(12, entity.getIsSelected() ? 1L: 0L);
        // An id of 0 is left unbound (NULL), so SQLite generates a rowid for the key. Any other
        // id is bound, so that insert uses the entity's own id.
        if (entity.getId() != 0) {
            stmt.bindLong(13, entity.getId());
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(14, fileId);
        }
 
        String thumbnails = entity.getThumbnails();
        if (thumbnails != null) {
            stmt.bindString(15, thumbnails);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(16, chapterId);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the plain Android statement type; a
     * change to one column's binding has to be made in both methods or the two paths will write
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadResInfo entity) {
        stmt.clearBindings();
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(1, fileName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        stmt.bindLong(4, entity.getFileCategory());
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(5, fileSize);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(6, fileType);
        }
        stmt.bindLong(7, entity.getProgress());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
        stmt.bindLong(9, entity.getState());
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(10, size);
        }
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(11, suffix);
        }
        stmt.bindLong(12, entity.getIsSelected() ? 1L: 0L);
        if (entity.getId() != 0) {
            stmt.bindLong(13, entity.getId());
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(14, fileId);
        }
 
        String thumbnails = entity.getThumbnails();
        if (thumbnails != null) {
            stmt.bindString(15, thumbnails);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(16, chapterId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+12, matching the Id ordinal; offset shifts every read when this
        // entity's columns don't start at cursor column 0.
        return cursor.getLong(offset + 12);
    }    

    /** @inheritdoc */
    @Override
    public UploadResInfo readEntity(Cursor cursor, int offset) {
        // Values go to the constructor in ordinal order; text columns are checked with isNull so a
        // NULL becomes a Java null, while NOT NULL int columns are read directly.
        UploadResInfo entity = new UploadResInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.getInt(offset + 3), // fileCategory
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileType
            cursor.getInt(offset + 6), // progress
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // location
            cursor.getInt(offset + 8), // state
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // suffix
            cursor.getShort(offset + 11) != 0, // isSelected
            cursor.getLong(offset + 12), // id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fileId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // thumbnails
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // chapterId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UploadResInfo entity, int offset) {
        // Overwrites every field of an existing object from the current row, id included, so
        // greenDAO can refresh an object in place instead of building a new one.
        entity.setFileName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileCategory(cursor.getInt(offset + 3));
        entity.setFileSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProgress(cursor.getInt(offset + 6));
        entity.setLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState(cursor.getInt(offset + 8));
        entity.setSize(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSuffix(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsSelected(cursor.getShort(offset + 11) != 0);
        entity.setId(cursor.getLong(offset + 12));
        entity.setFileId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setThumbnails(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChapterId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UploadResInfo entity, long rowId) {
        // Stores the rowid SQLite chose as the entity's id: an object inserted with id 0 that
        // lands in row 7 leaves with id 7, so a later update or delete through the same object
        // finds that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UploadResInfo entity) {
        // A null entity yields a null key rather than an exception; an object never inserted
        // yields 0.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UploadResInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these objects as writable by the DAO, which lets it store generated
        // keys back into them after inserts.
        return true;
    }
    
}
