package com.landarix.hnxy.box.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.DbMarker
import com.landarix.hnxy.box.data.model.BoxInfoDb

/**
 * The app's Room database (mph.db) caching the home boxes; MphDatabase_Impl is its implementation.
 */
@Database(entities = [BoxInfoDb::class], version = 2)
abstract class MphDatabase : RoomDatabase() {
    abstract fun boxInfoDao(): DbMarker
}
