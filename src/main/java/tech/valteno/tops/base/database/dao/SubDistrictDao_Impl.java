/*
 * Maps the `sub_district` table to TopsSubDistrictEntity values through Room: it can list the
 * sub-districts under one district id, list those sharing one zip code, or upsert a batch. Both
 * reads bind one string argument into a pooled RoomSQLiteQuery, then run a Callable through
 * CoroutinesRoom.execute, which turns every cursor row into an entity and releases the cursor and
 * statement in a finally block. Writes reuse the single insertion adapter made in the constructor,
 * with the whole batch in one transaction.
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

import tech.valteno.tops.base.database.entity.TopsSubDistrictEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubDistrictDao_Impl implements SubDistrictDao {
    // Database that runs both queries and the insertion adapter, and whose transaction insertAll
    // opens and closes.
    private final RoomDatabase database;

    // Shared by every insertAll call. createQuery supplies its statement, and bind fills it for
    // each entity.
    private final EntityInsertionAdapter<TopsSubDistrictEntity> __insertionAdapterOfTopsSubDistrictEntity;

    public SubDistrictDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfTopsSubDistrictEntity = new EntityInsertionAdapter<TopsSubDistrictEntity>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // There are five columns and five placeholders. OR REPLACE makes a row that
                // conflicts on a unique or primary key overwrite the stored one instead of failing
                // the batch.
                return "INSERT OR REPLACE INTO `sub_district` (`district_id`,`subdistrict_id`,`zip_code`,`name`,`default_name`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final TopsSubDistrictEntity entity) {
                // Positions 1 to 5 follow the createQuery column list: district_id,
                // subdistrict_id, zip_code, name, default_name. Changing one order without the
                // other swaps stored values.
                statement.bindString(1, entity.getDistrictId());
                statement.bindString(2, entity.getSubDistrictId());
                statement.bindString(3, entity.getZipCode());
                statement.bindString(4, entity.getName());
                statement.bindString(5, entity.getDefaultName());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because all five columns are plain Strings.
        return Collections.emptyList();
    }

    @Override
    public Object getSubDistricts(final String districtId,
            final Continuation<? super List<TopsSubDistrictEntity>> $completion) {
        // No LIMIT, so every sub-district with this district_id is returned.
        final String _sql = "SELECT * FROM sub_district WHERE district_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound before execute, on the caller's side. The statement comes from Room's pool and
        // goes back there through release.
        _statement.bindString(_argIndex, districtId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument reads without a transaction. The cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TopsSubDistrictEntity>>() {
            @Override
            @NonNull
            public List<TopsSubDistrictEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Resolves each column's index by name once before iterating, so SELECT *
                    // column order does not matter. A missing column throws.
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfSubDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict_id");
                    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    // Presized to the row count. No match gives an empty list, not null, and rows
                    // keep SQLite's order because there is no ORDER BY.
                    final List<TopsSubDistrictEntity> _result = new ArrayList<TopsSubDistrictEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopsSubDistrictEntity _item;
                        final String _tmpDistrictId;
                        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                        final String _tmpSubDistrictId;
                        _tmpSubDistrictId = _cursor.getString(_cursorIndexOfSubDistrictId);
                        final String _tmpZipCode;
                        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _item = new TopsSubDistrictEntity(_tmpDistrictId,_tmpSubDistrictId,_tmpZipCode,_tmpName,_tmpDefaultName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and returns the statement to the pool on success and on
                    // error. The statement must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSubDistrictsByZipCode(final String zipCode,
            final Continuation<? super List<TopsSubDistrictEntity>> $completion) {
        // A zip code is matched exactly as a string, and every sub-district sharing it is
        // returned, so the list can hold rows from different districts.
        final String _sql = "SELECT * FROM sub_district WHERE zip_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The zip code is bound as a String, so a value with leading zeros is compared as written.
        _statement.bindString(_argIndex, zipCode);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TopsSubDistrictEntity>>() {
            @Override
            @NonNull
            public List<TopsSubDistrictEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfSubDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict_id");
                    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_name");
                    // Each matching row becomes one entity in cursor order. No match leaves the
                    // list empty.
                    final List<TopsSubDistrictEntity> _result = new ArrayList<TopsSubDistrictEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopsSubDistrictEntity _item;
                        final String _tmpDistrictId;
                        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
                        final String _tmpSubDistrictId;
                        _tmpSubDistrictId = _cursor.getString(_cursorIndexOfSubDistrictId);
                        final String _tmpZipCode;
                        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultName;
                        _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
                        _item = new TopsSubDistrictEntity(_tmpDistrictId,_tmpSubDistrictId,_tmpZipCode,_tmpName,_tmpDefaultName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on every path so that neither the cursor nor the pooled statement is
                    // left open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<TopsSubDistrictEntity> subDistricts,
            final Continuation<? super Unit> $completion) {
        // The true argument runs the Callable in Room's transaction context. The explicit begin
        // and end below wrap the whole list.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // One transaction makes the batch all-or-nothing. If any row fails,
                // setTransactionSuccessful is skipped and endTransaction rolls back the rows
                // written so far.
                database.beginTransaction();
                try {
                    __insertionAdapterOfTopsSubDistrictEntity.insert(subDistricts);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction. It commits only when setTransactionSuccessful
                    // was reached before it.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
