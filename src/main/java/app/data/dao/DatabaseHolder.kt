/*
 * Builds one Room database file, mph.db, on first use and hands out that same instance through
 * getDatabase. An upgrade from schema 1 to 2 runs Migration1To2, which adds two nullable double
 * columns to boxInfo. Any version step without a registered migration wipes the data instead.
 */
package app.data.dao

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.landarix.hnxy.box.db.MphDatabase
import me.hgj.jetpackmvvm.base.Ktx

object DatabaseHolder {

    private val migrations = arrayOf(
        Migration1To2,
    )

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * database.
     */
    private val instance: MphDatabase by lazy {
        Room.databaseBuilder(Ktx.app.applicationContext, MphDatabase::class.java, "mph.db")
            .fallbackToDestructiveMigration() // 缺少迁移时重建数据库而不是报错
            .addMigrations(*migrations)
            .addCallback(OpenCallback)
            .build()
    }

    fun getDatabase(): MphDatabase {
        return instance
    }

    private object Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table boxInfo add column minPrice double")
            database.execSQL("alter table boxInfo add column newUserGiftBoxPrice double")
        }
    }


    private object OpenCallback : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
        }
    }
}
