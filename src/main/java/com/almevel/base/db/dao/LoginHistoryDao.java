/*
 * Maps LoginHistory objects to rows of LOGIN_HISTORY, keyed by the string userString. Unlike
 * FILE_INFO, the key is not the first column. updataTime is ordinal 0, so the key sits at bind
 * index 2 and cursor offset + 1, and readKey, bindValues and readEntity must all use that
 * position. Ordinal n, SQL column n, bind index n + 1 and cursor offset + n stay aligned for every
 * field, so reordering Properties means reordering the CREATE statement and all four mapping
 * methods too.
 */
package com.almevel.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.almevel.base.bean.LoginHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_HISTORY".
 * One row per account: userString is the primary key, so insertOrReplace updates the row of an
 * account that logged in before.
*/
public class LoginHistoryDao extends AbstractDao<LoginHistory, String> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LOGIN_HISTORY";

    /**
     * Properties of entity LoginHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Stored in a NOT NULL INTEGER column and bound without a null check, so it is never read
         * back as null.
         */
        public final static Property UpdataTime = new Property(0, long.class, "updataTime", false, "UPDATA_TIME");
        /**
         * The account string is the primary key. It is never generated, so it must be set before insert.
         */
        public final static Property UserString = new Property(1, String.class, "userString", true, "USER_STRING");
        public final static Property HeadUrl = new Property(2, String.class, "headUrl", false, "HEAD_URL");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
    }


    public LoginHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public LoginHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, SQLite raises an error when LOGIN_HISTORY already exists; with true, the
        // statement is a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_HISTORY\" (" + //
                "\"UPDATA_TIME\" INTEGER NOT NULL ," + // 0: updataTime
                "\"USER_STRING\" TEXT PRIMARY KEY NOT NULL ," + // 1: userString
                "\"HEAD_URL\" TEXT," + // 2: headUrl
                "\"USER_NAME\" TEXT);"); // 3: userName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginHistory entity) {
        // Clearing first keeps a null headUrl or userName from reusing the previous entity's bound
        // value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUpdataTime());
 
        String userString = entity.getUserString();
        // A null userString leaves the key parameter NULL, which the NOT NULL primary key rejects.
        if (userString != null) {
            stmt.bindString(2, userString);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(3, headUrl);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginHistory entity) {
        // Mirrors the DatabaseStatement overload, and both must keep the same indices: updataTime
        // at 1 and the key at 2.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUpdataTime());
 
        String userString = entity.getUserString();
        if (userString != null) {
            stmt.bindString(2, userString);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(3, headUrl);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads offset + 1 because the key is ordinal 1: with offset 0, column 0 is updataTime and
        // column 1 is the key.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public LoginHistory readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order, with updataTime first and the key
        // second.
        LoginHistory entity = new LoginHistory( //
            cursor.getLong(offset + 0), // updataTime
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userString
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginHistory entity, int offset) {
        // Overwrites every field of an existing object, so a cached instance is refreshed in
        // place.
        entity.setUpdataTime(cursor.getLong(offset + 0));
        entity.setUserString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(LoginHistory entity, long rowId) {
        // The key is the entity's own userString, not the rowid SQLite assigned.
        return entity.getUserString();
    }
    
    @Override
    public String getKey(LoginHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUserString();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginHistory entity) {
        // False only when userString is null, the case in which greenDAO treats the entity as
        // having no key.
        return entity.getUserString() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets loaded login entries be updated and refreshed in place.
        return true;
    }
    
}
