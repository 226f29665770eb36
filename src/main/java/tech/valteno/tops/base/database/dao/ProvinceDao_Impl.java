/*
 * Stores and reads rows of the `province` table through Room as TopsProvinceEntity values: it can
 * look up one row by region id, list all rows, or upsert a batch. The lookups bind into a pooled
 * RoomSQLiteQuery and run a Callable through CoroutinesRoom.execute, which maps cursor rows by
 * column name and always closes the cursor and releases the statement. The batch write uses the
 * single insertion adapter made in the constructor, inside one transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.valteno.tops.base.database.entity.TopsProvinceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvinceDao_Impl implements ProvinceDao {
    // Database shared by both lookups and by the insertion adapter. It also provides the
    // transaction used by insertAll.
    private final RoomDatabase database;

    // Created once per DAO and reused by every insertAll call.
    private final EntityInsertionAdapter<TopsProvinceEntity> __insertionAdapterOfTopsProvinceEntity;

    public ProvinceDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfTopsProvinceEntity = new EntityInsertionAdapter<TopsProvinceEntity>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a conflicting row on a unique or primary key overwrite the
                // stored one instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `province` (`region_code`,`region_id`,`name`,`default_name`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final TopsProvinceEntity entity) {
                // Bind positions 1 to 4 must stay in step with the column list in createQuery:
                // region_code, region_id, name, default_name.
                statement.bindString(1, entity.getRegionCode());
                statement.bindString(2, entity.getRegionId());
                statement.bindString(3, entity.getName());
                statement.bindString(4, entity.getDefaultName());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every province column is stored and read as a String.
        return Collections.emptyList();
    }

    @Override
    public Object getProvince(final String regionId,
            final Continuation<? super TopsProvinceEntity> $completion) {
        // LIMIT 1 means at most one province comes back for a region id.
        final String _sql = "SELECT * FROM province WHERE region_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound before execute, so the Callable only runs a ready statement.
        _statement.bindString(_argIndex, regionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument reads without a transaction. The cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TopsProvinceEntity>() {
            @Override
            @NonNull
            public TopsProvinceEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are resolved by name once before any row is read, so the order of
                    // SELECT * columns is irrelevant. A missing column throws.
                    final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    final TopsProvinceEntity _result;
                    // When no row matches, moveToFirst is false and the method yields null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpRegionCode;
                        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
                        final String _tmpRegionId;
                        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _result = new TopsProvinceEntity(_tmpRegionCode,_tmpRegionId,_tmpName,_tmpDefaultName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor and hands the statement back to Room's pool on every path.
                    // The statement must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getProvinces(final Continuation<? super List<TopsProvinceEntity>> $completion) {
        final String _sql = "SELECT * FROM province";
        // The query has no placeholders, so it is acquired with zero argument slots and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TopsProvinceEntity>>() {
            @Override
            @NonNull
            public List<TopsProvinceEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    // Presized to the cursor's row count. An empty table gives an empty list, and
                    // there is no ORDER BY, so rows keep SQLite's order.
                    final List<TopsProvinceEntity> _result = new ArrayList<TopsProvinceEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopsProvinceEntity _item;
                        final String _tmpRegionCode;
                        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
                        final String _tmpRegionId;
                        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _item = new TopsProvinceEntity(_tmpRegionCode,_tmpRegionId,_tmpName,_tmpDefaultName);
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
    public Object insertAll(final List<TopsProvinceEntity> provinces,
            final Continuation<? super Unit> $completion) {
        // The true argument runs the Callable in Room's transaction context, and the begin and end
        // calls below group the whole list.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Either all provinces in the list are written or none are. An exception skips
                // setTransactionSuccessful, and endTransaction then rolls back.
                database.beginTransaction();
                try {
                    __insertionAdapterOfTopsProvinceEntity.insert(provinces);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always runs, and it commits only if setTransactionSuccessful was called
                    // first.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
