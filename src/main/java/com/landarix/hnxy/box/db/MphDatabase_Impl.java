/*
 * Defines the Room database for a single boxInfo table and lazily builds one shared DAO. An inner
 * delegate, handed to RoomOpenHelper, creates, drops, migrates and validates that table's schema.
 * createOpenHelper plugs this delegate into the configured SQLite helper factory, so its hooks run
 * whenever the file is created, opened or migrated. onOpen stores the open database and starts
 * invalidation tracking, which createInvalidationTracker limits to boxInfo. The DAO and
 * clearAllTables both work against this same database instance.
 */
package com.landarix.hnxy.box.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.BoxInfoDao;
import app.data.dao.DbMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class MphDatabase_Impl extends MphDatabase {

    /**
     * Volatile so the double-checked locking in boxInfoDao never hands out a partly built DAO.
     */
    public volatile DbMarker dao;

    /**
     * Supplies the schema hooks RoomOpenHelper calls; the version given to the constructor is the
     * schema version the file is checked against.
     */
    private final class SchemaDelegate extends RoomOpenHelper.Delegate {
        SchemaDelegate(int version) {
            super(version);
        }

        /**
         * Creates the entity table with dbId as an autoincrement primary key. It then writes the
         * identity hash into row 42 of room_master_table so that a later open can match it against
         * the hash passed to RoomOpenHelper.
         */
        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `boxInfo` (`id` TEXT NOT NULL, `boxId` TEXT, `boxName` TEXT, `price` REAL NOT NULL, `fivePrice` REAL NOT NULL, `tenPrice` REAL NOT NULL, `threePrice` REAL NOT NULL, `total` INTEGER NOT NULL, `count` INTEGER NOT NULL, `boxCoverImg` TEXT, `animatedImg` TEXT, `originalPrice` REAL, `defaultWinRate` REAL, `redoCardCount` INTEGER NOT NULL, `minPrice` REAL, `newUserGiftBoxPrice` REAL, `dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47cae033a44a07a5241546206e1a41a4')");
        }

        /**
         * Used for a destructive migration: drops the table, then notifies each registered
         * callback; the null check covers a database built without callbacks.
         */
        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `boxInfo`");
            List<RoomDatabase.Callback> list = MphDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MphDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Runs only when the file is first created, after createAllTables, and forwards the
            // event to every callback.
            List<RoomDatabase.Callback> list = MphDatabase_Impl.this.mCallbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) callback.onCreate(db);
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The database is stored and invalidation tracking is set up before any callback's
            // onOpen runs, so callbacks see a fully initialized instance.
            MphDatabase_Impl.this.mDatabase = db;
            MphDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<RoomDatabase.Callback> list = MphDatabase_Impl.this.mCallbacks;
            if (list != null) {
                for (RoomDatabase.Callback callback : list) callback.onOpen(db);
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        /**
         * Before a migration, drops each trigger whose name starts with room_fts_content_sync_; if
         * none match, nothing is dropped.
         */
        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            ArrayList<String> arrayList = new ArrayList<>();
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                // Names are collected first and the cursor is closed before any DROP runs, so the
                // schema is not changed while it is still being read.
                while (cursor.moveToNext()) {
                    arrayList.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (String str : arrayList) {
                if (str.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS " + str);
                }
            }
        }

        /**
         * Compares the live boxInfo table with the expected 17-column layout. Any difference in
         * column name, type, nullability or primary-key position fails with a message that prints
         * both layouts.
         */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap hashMap = new HashMap(17);
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
            hashMap.put("boxId", new TableInfo.Column("boxId", "TEXT", false, 0, null, 1));
            hashMap.put("boxName", new TableInfo.Column("boxName", "TEXT", false, 0, null, 1));
            hashMap.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
            hashMap.put("fivePrice", new TableInfo.Column("fivePrice", "REAL", true, 0, null, 1));
            hashMap.put("tenPrice", new TableInfo.Column("tenPrice", "REAL", true, 0, null, 1));
            hashMap.put("threePrice", new TableInfo.Column("threePrice", "REAL", true, 0, null, 1));
            hashMap.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
            hashMap.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
            hashMap.put("boxCoverImg", new TableInfo.Column("boxCoverImg", "TEXT", false, 0, null, 1));
            hashMap.put("animatedImg", new TableInfo.Column("animatedImg", "TEXT", false, 0, null, 1));
            hashMap.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", false, 0, null, 1));
            hashMap.put("defaultWinRate", new TableInfo.Column("defaultWinRate", "REAL", false, 0, null, 1));
            hashMap.put("redoCardCount", new TableInfo.Column("redoCardCount", "INTEGER", true, 0, null, 1));
            hashMap.put("minPrice", new TableInfo.Column("minPrice", "REAL", false, 0, null, 1));
            hashMap.put("newUserGiftBoxPrice", new TableInfo.Column("newUserGiftBoxPrice", "REAL", false, 0, null, 1));
            // dbId is the only column with a primary-key position (1); every other column uses 0.
            hashMap.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
            // The two empty sets mean the expected table declares no foreign keys and no indices.
            TableInfo expected = new TableInfo("boxInfo", hashMap, new HashSet(0), new HashSet(0));
            TableInfo existing = TableInfo.read(db, "boxInfo");
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, "boxInfo(com.landarix.hnxy.box.data.model.BoxInfoDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
            return new RoomOpenHelper.ValidationResult(true, (String) null);
        }
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version is 2. The two strings are the identity hash and the legacy hash, which
        // RoomOpenHelper compares with the one stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(2), "47cae033a44a07a5241546206e1a41a4", "f543c654c4247870c900ecd58a34b74f");
        Context context = configuration.context;
        String str = configuration.name;
        // Checked before building anything, because the platform helper builder needs a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Builds the platform helper from the configured factory, with the file name and
        // RoomOpenHelper as its callback; a null name gives an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Tracks changes only to boxInfo; the two empty maps mean there are no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "boxInfo");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Records that DbMarker needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(DbMarker.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // The delete commits only if setTransactionSuccessful is reached. endTransaction in
        // finally always closes the transaction and rolls it back on an exception.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `boxInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override // com.landarix.hnxy.box.db.MphDatabase
    public DbMarker boxInfoDao() {
        DbMarker dbMarker;
        // Fast path without taking the lock once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads that both passed the first check
            // still create only one BoxInfoDao.
            if (this.dao == null) {
                this.dao = new BoxInfoDao(this);
            }
            dbMarker = this.dao;
        }
        return dbMarker;
    }
}
