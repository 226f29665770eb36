/*
 * Implements the recent-search-keyword DAO on a Room database over the `keywords` table. Writes
 * (add, delete one keyword, trim to the latest five, clear) are returned as RxJava Completables
 * that run one statement inside a transaction when subscribed. Each delete borrows a shared
 * compiled statement and gives it back afterwards. Reads turn every row into a
 * TopsRecentKeywordEntity through the same SuggestionTypeConverter used for writes, either at once
 * (loadAllKeywords) or as a Flowable that runs the query again whenever the `keywords` table
 * changes. cleanUp's subquery and loadKeywords pick the same five keyword groups, so trimming
 * keeps exactly what the live list shows.
 */
package tech.valteno.tops.base.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tech.valteno.tops.base.database.converter.SuggestionTypeConverter;
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity;
import tech.valteno.tops.base.model.constant.SuggestionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopsRecentKeywordDao_Impl extends TopsRecentKeywordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopsRecentKeywordEntity> __insertionAdapterOfTopsRecentKeywordEntity;

  // One converter instance serves both the insert binding and both read loops, so a SuggestionType
  // is written and read back through the same mapping.
  private final SuggestionTypeConverter __suggestionTypeConverter = new SuggestionTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyword;

  private final SharedSQLiteStatement __preparedStmtOfCleanUp;

  private final SharedSQLiteStatement __preparedStmtOfClearAllKeywords;

  public TopsRecentKeywordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopsRecentKeywordEntity = new EntityInsertionAdapter<TopsRecentKeywordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity gets a database-chosen id; a
        // nonzero id is written as given, and OR REPLACE overwrites whichever row it conflicts
        // with.
        return "INSERT OR REPLACE INTO `keywords` (`id`,`keyword`,`original_term`,`sku`,`category_id`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TopsRecentKeywordEntity value) {
        // Bind indexes 1 to 6 follow the column list in createQuery; reordering either one without
        // the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKeyword());
        stmt.bindString(3, value.getOriginalTerm());
        stmt.bindString(4, value.getSku());
        stmt.bindLong(5, value.getCategoryId());
        final String _tmp;
        _tmp = __suggestionTypeConverter.fromSuggestionType(value.getSuggestionType());
        // A null converter result is stored as SQL NULL; on read a NULL type column reaches
        // toSuggestionType as null.
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteKeyword = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM keywords WHERE keywords.keyword == ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps only the ids in the newest five keyword groups, one id per keyword, and deletes
        // every other row. For example, seven distinct keywords with ids 1 to 7 lose ids 1 and 2,
        // and extra rows that repeat a kept keyword are deleted too.
        final String _query = "DELETE FROM keywords WHERE keywords.id NOT IN (SELECT id FROM keywords GROUP BY keyword ORDER BY id DESC LIMIT 5)";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllKeywords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM keywords";
        return _query;
      }
    };
  }

  @Override
  public Completable addKeyword(final TopsRecentKeywordEntity keywordEntity) {
    // fromCallable delays the work until subscription, and each new subscription inserts again;
    // the thread is whatever scheduler the caller subscribes on.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // If insert throws, endTransaction runs without setTransactionSuccessful and the
        // transaction is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopsRecentKeywordEntity.insert(keywordEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable cleanUp() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The shared statement is borrowed for this run and handed back in the outer finally, even
        // when the delete fails, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUp.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCleanUp.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearAllKeywords() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllKeywords.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllKeywords.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteKeyword(final String searchKeyword) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyword.acquire();
        // The keyword is bound before the transaction starts. The match is exact, so every row
        // holding that text is removed, duplicates included.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, searchKeyword);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteKeyword.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<TopsRecentKeywordEntity> loadAllKeywords() {
    // GROUP BY keyword returns one row per distinct keyword, newest id first, with no limit,
    // unlike loadKeywords.
    final String _sql = "SELECT * FROM keywords GROUP BY keyword ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and returns a plain List, so the caller chooses the thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the lookups do not depend on the column order of SELECT
      // *. A missing column throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfOriginalTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "original_term");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<TopsRecentKeywordEntity> _result = new ArrayList<TopsRecentKeywordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopsRecentKeywordEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        final String _tmpOriginalTerm;
        _tmpOriginalTerm = _cursor.getString(_cursorIndexOfOriginalTerm);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final SuggestionType _tmpType;
        final String _tmp;
        // The NULL check keeps getString from being called on a NULL type column and passes null
        // to the converter.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __suggestionTypeConverter.toSuggestionType(_tmp);
        _item = new TopsRecentKeywordEntity(_tmpId,_tmpKeyword,_tmpOriginalTerm,_tmpSku,_tmpCategoryId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TopsRecentKeywordEntity>> loadKeywords() {
    // Same grouping as loadAllKeywords, cut to five rows, the same set that cleanUp's subquery
    // keeps.
    final String _sql = "SELECT * FROM keywords GROUP BY keyword ORDER BY id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable runs call() on subscription and again each time the `keywords` table is
    // invalidated. The one acquired statement is reused for every run, while each run opens and
    // closes its own cursor.
    return RxRoom.createFlowable(__db, false, new String[]{"keywords"}, new Callable<List<TopsRecentKeywordEntity>>() {
      @Override
      @NonNull
      public List<TopsRecentKeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfOriginalTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "original_term");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<TopsRecentKeywordEntity> _result = new ArrayList<TopsRecentKeywordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopsRecentKeywordEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpOriginalTerm;
            _tmpOriginalTerm = _cursor.getString(_cursorIndexOfOriginalTerm);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final SuggestionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __suggestionTypeConverter.toSuggestionType(_tmp);
            _item = new TopsRecentKeywordEntity(_tmpId,_tmpKeyword,_tmpOriginalTerm,_tmpSku,_tmpCategoryId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, because later re-queries
        // still need it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no extra converter classes; SuggestionTypeConverter is created directly as a field.
    return Collections.emptyList();
  }
}
