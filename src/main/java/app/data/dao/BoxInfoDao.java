/*
 * Stores and reads box records in the boxInfo table through Room, mapping each BoxInfoDb to a row
 * of seventeen columns. The constructor builds one insert adapter and one shared delete statement
 * on the given database, and the public methods reuse them. insertAndReturnIdsList writes a batch
 * inside one transaction, getAllBoxInfo reads every row back into new BoxInfoDb objects, and
 * deleteAll empties the table in its own transaction. The insert column list, the bind indexes and
 * the read-back constructor arguments all follow the same sequence, so a column added to one must
 * be added to all three.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landarix.hnxy.box.data.model.BoxInfoDb;

import java.util.ArrayList;
import java.util.List;

public final class BoxInfoDao implements DbMarker {
    /**
     * Every query and transaction runs against this database, and the adapter and delete statement
     * below are built on it as well.
     */
    public final RoomDatabase database;

    /**
     * Reusable insert that binds one BoxInfoDb per execution; only insertAndReturnIdsList uses it.
     */
    public final EntityInsertionAdapter<BoxInfoDb> insertionAdapter;

    /**
     * Compiled once and shared; deleteAll acquires it and must release it afterwards so later
     * calls can reuse it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public BoxInfoDao(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BoxInfoDb>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw out of the insert. nullif(?, 0) turns
                // a bound dbId of 0 into NULL, so an entity whose dbId is still 0 is written with
                // NULL in that column rather than 0.
                return "INSERT OR ABORT INTO `boxInfo` (`id`,`boxId`,`boxName`,`price`,`fivePrice`,`tenPrice`,`threePrice`,`total`,`count`,`boxCoverImg`,`animatedImg`,`originalPrice`,`defaultWinRate`,`redoCardCount`,`minPrice`,`newUserGiftBoxPrice`,`dbId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Placeholders are 1-based and follow the insert's column list, so index 17 is dbId.
            // Fields checked for null bind NULL when absent; the prices, counts and dbId are bound
            // directly with no null check.
            @Override
            public void bind(SupportSQLiteStatement statement,
                             BoxInfoDb value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getBoxId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBoxId());
                }
                if (value.getBoxName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getBoxName());
                }
                statement.bindDouble(4, value.getPrice());
                statement.bindDouble(5, value.getFivePrice());
                statement.bindDouble(6, value.getTenPrice());
                statement.bindDouble(7, value.getThreePrice());
                statement.bindLong(8, value.getTotal());
                statement.bindLong(9, value.getCount());
                if (value.getBoxCoverImg() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBoxCoverImg());
                }
                if (value.getAnimatedImg() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAnimatedImg());
                }
                // The getter is unboxed into bindDouble only after the null check, since unboxing
                // a null Double would throw.
                if (value.getOriginalPrice() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, value.getOriginalPrice());
                }
                if (value.getDefaultWinRate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, value.getDefaultWinRate());
                }
                statement.bindLong(14, value.getRedoCardCount());
                if (value.getMinPrice() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, value.getMinPrice());
                }
                if (value.getNewUserGiftBoxPrice() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindDouble(16, value.getNewUserGiftBoxPrice());
                }
                statement.bindLong(17, value.getDbId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every row with no WHERE clause; the number of removed rows is not passed
                // back to callers.
                return "delete from boxInfo";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction and returns the row ids in list order. If any
     * insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls back
     * the rows already written, so the batch is stored all or nothing. The assert rejects this
     * blocking call when it is made inside a suspending Room transaction.
     */
    @Override
    public List<Long> insertAndReturnIdsList(final List<BoxInfoDb> boxInfoList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> __result = insertionAdapter.insertAndReturnIdsList(boxInfoList);
            // Must come after the insert and before endTransaction; without it the transaction
            // ends as a rollback even when every row went in.
            database.setTransactionSuccessful();
            return __result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads the whole table with no ordering clause, so row order is whatever SQLite returns. An
     * empty table gives an empty list, never null.
     */
    @Override
    public List<BoxInfoDb> getAllBoxInfo() {
        final String _sql = "select * from boxInfo";
        // The query has no bind arguments, hence 0; the query object comes from a shared pool and
        // is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // at once instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            final int _cursorIndexOfBoxName = CursorUtil.getColumnIndexOrThrow(_cursor, "boxName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFivePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fivePrice");
            final int _cursorIndexOfTenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tenPrice");
            final int _cursorIndexOfThreePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "threePrice");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfBoxCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "boxCoverImg");
            final int _cursorIndexOfAnimatedImg = CursorUtil.getColumnIndexOrThrow(_cursor, "animatedImg");
            final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
            final int _cursorIndexOfDefaultWinRate = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWinRate");
            final int _cursorIndexOfRedoCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "redoCardCount");
            final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
            final int _cursorIndexOfNewUserGiftBoxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserGiftBoxPrice");
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
            // Capacity is the row count, so the list never has to grow while rows are added.
            final List<BoxInfoDb> _result = new ArrayList<BoxInfoDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BoxInfoDb _item;
                final String _tmpId;
                // Text and boxed Double columns are checked with isNull first so a SQL NULL
                // becomes a Java null; the columns held in primitives below are read directly.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpBoxId;
                if (_cursor.isNull(_cursorIndexOfBoxId)) {
                    _tmpBoxId = null;
                } else {
                    _tmpBoxId = _cursor.getString(_cursorIndexOfBoxId);
                }
                final String _tmpBoxName;
                if (_cursor.isNull(_cursorIndexOfBoxName)) {
                    _tmpBoxName = null;
                } else {
                    _tmpBoxName = _cursor.getString(_cursorIndexOfBoxName);
                }
                final double _tmpPrice;
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                final double _tmpFivePrice;
                _tmpFivePrice = _cursor.getDouble(_cursorIndexOfFivePrice);
                final double _tmpTenPrice;
                _tmpTenPrice = _cursor.getDouble(_cursorIndexOfTenPrice);
                final double _tmpThreePrice;
                _tmpThreePrice = _cursor.getDouble(_cursorIndexOfThreePrice);
                final int _tmpTotal;
                _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final String _tmpBoxCoverImg;
                if (_cursor.isNull(_cursorIndexOfBoxCoverImg)) {
                    _tmpBoxCoverImg = null;
                } else {
                    _tmpBoxCoverImg = _cursor.getString(_cursorIndexOfBoxCoverImg);
                }
                final String _tmpAnimatedImg;
                if (_cursor.isNull(_cursorIndexOfAnimatedImg)) {
                    _tmpAnimatedImg = null;
                } else {
                    _tmpAnimatedImg = _cursor.getString(_cursorIndexOfAnimatedImg);
                }
                final Double _tmpOriginalPrice;
                if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
                    _tmpOriginalPrice = null;
                } else {
                    _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
                }
                final Double _tmpDefaultWinRate;
                if (_cursor.isNull(_cursorIndexOfDefaultWinRate)) {
                    _tmpDefaultWinRate = null;
                } else {
                    _tmpDefaultWinRate = _cursor.getDouble(_cursorIndexOfDefaultWinRate);
                }
                final int _tmpRedoCardCount;
                _tmpRedoCardCount = _cursor.getInt(_cursorIndexOfRedoCardCount);
                final Double _tmpMinPrice;
                if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                    _tmpMinPrice = null;
                } else {
                    _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
                }
                final Double _tmpNewUserGiftBoxPrice;
                if (_cursor.isNull(_cursorIndexOfNewUserGiftBoxPrice)) {
                    _tmpNewUserGiftBoxPrice = null;
                } else {
                    _tmpNewUserGiftBoxPrice = _cursor.getDouble(_cursorIndexOfNewUserGiftBoxPrice);
                }
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                // Arguments follow the insert column order; swapping two of the same type, such as
                // two prices, would still compile but mix up the values.
                _item = new BoxInfoDb(_tmpId,_tmpBoxId,_tmpBoxName,_tmpPrice,_tmpFivePrice,_tmpTenPrice,_tmpThreePrice,_tmpTotal,_tmpCount,_tmpBoxCoverImg,_tmpAnimatedImg,_tmpOriginalPrice,_tmpDefaultWinRate,_tmpRedoCardCount,_tmpMinPrice,_tmpNewUserGiftBoxPrice,_tmpDbId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exception alike, closing the cursor and returning the pooled
            // query for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empties the table inside its own transaction. The shared statement is acquired before the
     * transaction begins and released only after it ends.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Handing the statement back after endTransaction lets the next deleteAll acquire the
            // same compiled statement.
            deleteAllStatement.release(_stmt);
        }
    }
}
