/*
 * Maps ThreadInfo entities, each a url with end, start and finished counters under an int id, to
 * THREAD_INFO. Unlike the rowid-generated DAOs, the id is a primitive int set by the caller and is
 * always bound. A plain insert with an id that is already present therefore breaks the primary key
 * constraint. readKey and readEntity read columns in Properties order, and updateKeyAfterInsert
 * narrows the long rowid back to int.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.ThreadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "THREAD_INFO".
 * The key is the entity's int id, so it is an Integer. greenDAO's session identity scope for numeric
 * keys only takes Long keys, so DaoSession gives this DAO no identity scope.
*/
public class ThreadInfoDao extends AbstractDao<ThreadInfo, Integer> {

    public static final String TABLENAME = "THREAD_INFO";

    /**
     * Properties of entity ThreadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * "_id" is the primary key. It maps to a primitive int that the caller sets, so SQLite never
         * generates it.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property End = new Property(2, long.class, "end", false, "END");
        public final static Property Start = new Property(3, long.class, "start", false, "START");
        /**
         * The three long counters are NOT NULL INTEGER columns; note that END comes before START
         * in column order.
         */
        public final static Property Finished = new Property(4, long.class, "finished", false, "FINISHED");
    }


    public ThreadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ThreadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column aliases the rowid, so the id bound from getId becomes the
        // row's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"THREAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"END\" INTEGER NOT NULL ," + // 2: end
                "\"START\" INTEGER NOT NULL ," + // 3: start
                "\"FINISHED\" INTEGER NOT NULL );"); // 4: finished
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THREAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThreadInfo entity) {
        stmt.clearBindings();
        // The int id is widened to long and always bound, including 0, so an entity left at the
        // default 0 is stored with id 0 rather than a generated one.
        stmt.bindLong(1, entity.getId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        // The counters need no null checks; END is bound at 3 and START at 4, and swapping them
        // would swap the stored values.
        stmt.bindLong(3, entity.getEnd());
        stmt.bindLong(4, entity.getStart());
        stmt.bindLong(5, entity.getFinished());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThreadInfo entity) {
        stmt.clearBindings();
        // Mirrors the DatabaseStatement overload; the two must stay in step.
        stmt.bindLong(1, entity.getId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        stmt.bindLong(3, entity.getEnd());
        stmt.bindLong(4, entity.getStart());
        stmt.bindLong(5, entity.getFinished());
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is NOT NULL.
        return cursor.getInt(offset + 0);
    }    

    @Override
    public ThreadInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, so end comes before start here as well.
        ThreadInfo entity = new ThreadInfo( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.getLong(offset + 2), // end
            cursor.getLong(offset + 3), // start
            cursor.getLong(offset + 4) // finished
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ThreadInfo entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnd(cursor.getLong(offset + 2));
        entity.setStart(cursor.getLong(offset + 3));
        entity.setFinished(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Integer updateKeyAfterInsert(ThreadInfo entity, long rowId) {
        // Since _id aliases the rowid, rowId equals the bound id, so the int cast round-trips
        // exactly: e.g. id 7 binds as 7, comes back as rowId 7 and is stored as 7 again.
        entity.setId((int) rowId);
        return entity.getId();
    }
    
    @Override
    public Integer getKey(ThreadInfo entity) {
        if(entity != null) {
            // The int id is boxed to Integer.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThreadInfo entity) {
        // Always throws, so no code path may call hasKey for this DAO; a primitive id cannot
        // express that a key is absent.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update rows by their id.
        return true;
    }
    
}
