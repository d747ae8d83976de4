/*
 * Room generates the SQL for reading every boxInfo row, clearing the table and bulk-inserting
 * rows.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landarix.hnxy.box.data.model.BoxInfoDb

/**
 * The boxInfo table's DAO; BoxInfoDao is its implementation.
 */
@Dao
interface DbMarker {
    @Query("select * from boxInfo")
    fun getAllBoxInfo(): List<BoxInfoDb>

    @Query("delete from boxInfo")
    fun deleteAll()

    /**
     * Returns one row id per inserted item.
     */
    @Insert
    fun insertAndReturnIdsList(boxInfoList: List<BoxInfoDb>): List<Long>
}
