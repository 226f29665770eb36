/*
 * Reads and writes rows of the `district` table through Room: it has three suspending lookups (by
 * one id, by a list of ids, by region) and a batch upsert. Each lookup binds its arguments into a
 * pooled RoomSQLiteQuery and then hands a Callable to CoroutinesRoom.execute. The Callable maps
 * each cursor row to a TopsDistrictEntity by column name, and it closes the cursor and releases
 * the statement in a finally block. Every insertAll call writes through the single
 * EntityInsertionAdapter built in the constructor.
 */
package tech.valteno.tops.base.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.valteno.tops.base.database.entity.TopsDistrictEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDao_Impl implements DistrictDao {
    // Database that every query and the insertion adapter run against. It also owns the
    // transaction that insertAll opens and closes.
    private final RoomDatabase database;

    // Built once and reused by every insertAll call. It compiles its INSERT from createQuery and
    // fills the statement once per entity through bind.
    private final EntityInsertionAdapter<TopsDistrictEntity> __insertionAdapterOfTopsDistrictEntity;

    public DistrictDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfTopsDistrictEntity = new EntityInsertionAdapter<TopsDistrictEntity>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE turns this into an upsert: a row that clashes with an existing one on
                // a unique or primary key replaces it instead of aborting the batch.
                return "INSERT OR REPLACE INTO `district` (`region_id`,`district_id`,`name`,`default_name`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final TopsDistrictEntity entity) {
                // Indexes are 1-based and follow the column list in createQuery (region_id,
                // district_id, name, default_name), so reordering one side without the other would
                // write values into the wrong columns.
                statement.bindString(1, entity.getRegionId());
                statement.bindString(2, entity.getDistrictId());
                statement.bindString(3, entity.getName());
                statement.bindString(4, entity.getDefaultName());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column is bound and read as a plain String.
        return Collections.emptyList();
    }

    @Override
    public Object getDistrictById(final String districtId,
            final Continuation<? super TopsDistrictEntity> $completion) {
        // LIMIT 1 caps the result at one row, so the mapping below looks at the first match only.
        final String _sql = "SELECT * FROM district WHERE district_id = ? LIMIT 1";
        // Takes a statement with one argument slot from Room's shared pool. The release in the
        // finally block hands it back once the query ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound here on the calling side, so the Callable only runs an
        // already-filled statement.
        _statement.bindString(_argIndex, districtId);
        // Passed to execute so that cancelling the calling coroutine can abort the SQLite query
        // while it is still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs the read without opening a transaction. The Callable's return
        // value resumes the caller through $completion.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TopsDistrictEntity>() {
            @Override
            @NonNull
            public TopsDistrictEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, so the column order of SELECT *
                    // does not matter. A missing column throws here instead of reading the wrong
                    // data.
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    final TopsDistrictEntity _result;
                    // moveToFirst returns false when no row matched. That case gives a null
                    // result, not an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpRegionId;
                        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                        final String _tmpDistrictId;
                        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _result = new TopsDistrictEntity(_tmpRegionId,_tmpDistrictId,_tmpName,_tmpDefaultName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs on success and on failure alike. After release the pooled statement
                    // must not be touched again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getDistrictByIds(final List<String> districtId,
            final Continuation<? super List<TopsDistrictEntity>> $completion) {
        // Builds the IN list with one placeholder per id. For three ids the SQL becomes SELECT *
        // FROM district WHERE district_id IN(?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM district WHERE district_id IN(");
        final int _inputSize = districtId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list holds the only placeholders, so the argument count equals the list size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the ids in list order to slots 1..n. A duplicate id still yields its row only
        // once, because IN tests membership. Ids with no row are simply absent from the result.
        for (String _item : districtId) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TopsDistrictEntity>>() {
            @Override
            @NonNull
            public List<TopsDistrictEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    // Sized from the cursor's row count so the list never regrows. Rows come back
                    // in SQLite's order, not in the order of the given ids.
                    final List<TopsDistrictEntity> _result = new ArrayList<TopsDistrictEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopsDistrictEntity _item_1;
                        final String _tmpRegionId;
                        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                        final String _tmpDistrictId;
                        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _item_1 = new TopsDistrictEntity(_tmpRegionId,_tmpDistrictId,_tmpName,_tmpDefaultName);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getDistrictsByProvinceId(final String regionId,
            final Continuation<? super List<TopsDistrictEntity>> $completion) {
        // There is no LIMIT, so every district whose region_id matches is returned. No match gives
        // an empty list, not null.
        final String _sql = "SELECT * FROM district WHERE region_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, regionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TopsDistrictEntity>>() {
            @Override
            @NonNull
            public List<TopsDistrictEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    // Presized to the row count. Each row becomes one entity in cursor order.
                    final List<TopsDistrictEntity> _result = new ArrayList<TopsDistrictEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopsDistrictEntity _item;
                        final String _tmpRegionId;
                        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                        final String _tmpDistrictId;
                        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _item = new TopsDistrictEntity(_tmpRegionId,_tmpDistrictId,_tmpName,_tmpDefaultName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<TopsDistrictEntity> districts,
            final Continuation<? super Unit> $completion) {
        // The true argument makes Room run the Callable in its transaction context. The explicit
        // begin and end below then wrap the whole batch.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // One transaction covers the whole list. If any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row of
                // the batch.
                database.beginTransaction();
                try {
                    __insertionAdapterOfTopsDistrictEntity.insert(districts);
                    database.setTransactionSuccessful();
                    // Unit is returned because the suspending signature needs a value even though
                    // the insert has no result.
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction. It commits only when setTransactionSuccessful
                    // was reached.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
