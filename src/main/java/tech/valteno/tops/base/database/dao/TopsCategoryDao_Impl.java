package tech.valteno.tops.base.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import tech.valteno.tops.base.database.entity.TopsCategoryEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopsCategoryDao_Impl extends TopsCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopsCategoryEntity> __insertionAdapterOfTopsCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<TopsCategoryEntity> __deletionAdapterOfTopsCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopsCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopsCategoryEntity = new EntityInsertionAdapter<TopsCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`isActive`,`level`,`parentId`,`productCount`,`name`,`position`,`imageUrl`,`cloudinaryUrl`,`iconUrl`,`isAlcohol`,`alcoholCms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TopsCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getLevel());
        statement.bindLong(4, entity.getParentId());
        statement.bindLong(5, entity.getProductCount());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        statement.bindLong(7, entity.getPosition());
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        if (entity.getCloudinaryUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCloudinaryUrl());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconUrl());
        }
        final int _tmp_1 = entity.isAlcohol() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getAlcoholCms() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAlcoholCms());
        }
      }
    };
    this.__deletionAdapterOfTopsCategoryEntity = new EntityDeletionOrUpdateAdapter<TopsCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `categories` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TopsCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public Completable addCategories(final List<TopsCategoryEntity> categoriesEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopsCategoryEntity.insert(categoriesEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCategories(final List<TopsCategoryEntity> categoriesEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTopsCategoryEntity.handleMultiple(categoriesEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TopsCategoryEntity>> loadCategories() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TopsCategoryEntity>>() {
      @Override
      @Nullable
      public List<TopsCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCloudinaryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudinaryUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIsAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcohol");
          final int _cursorIndexOfAlcoholCms = CursorUtil.getColumnIndexOrThrow(_cursor, "alcoholCms");
          final List<TopsCategoryEntity> _result = new ArrayList<TopsCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopsCategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpCloudinaryUrl;
            if (_cursor.isNull(_cursorIndexOfCloudinaryUrl)) {
              _tmpCloudinaryUrl = null;
            } else {
              _tmpCloudinaryUrl = _cursor.getString(_cursorIndexOfCloudinaryUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final boolean _tmpIsAlcohol;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlcohol);
            _tmpIsAlcohol = _tmp_1 != 0;
            final String _tmpAlcoholCms;
            if (_cursor.isNull(_cursorIndexOfAlcoholCms)) {
              _tmpAlcoholCms = null;
            } else {
              _tmpAlcoholCms = _cursor.getString(_cursorIndexOfAlcoholCms);
            }
            _item = new TopsCategoryEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpImageUrl,_tmpCloudinaryUrl,_tmpIconUrl,_tmpIsAlcohol,_tmpAlcoholCms);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TopsCategoryEntity>> loadCategoryByLevel(final int level) {
    final String _sql = "SELECT * FROM categories WHERE level == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return RxRoom.createSingle(new Callable<List<TopsCategoryEntity>>() {
      @Override
      @Nullable
      public List<TopsCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCloudinaryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudinaryUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIsAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcohol");
          final int _cursorIndexOfAlcoholCms = CursorUtil.getColumnIndexOrThrow(_cursor, "alcoholCms");
          final List<TopsCategoryEntity> _result = new ArrayList<TopsCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopsCategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpCloudinaryUrl;
            if (_cursor.isNull(_cursorIndexOfCloudinaryUrl)) {
              _tmpCloudinaryUrl = null;
            } else {
              _tmpCloudinaryUrl = _cursor.getString(_cursorIndexOfCloudinaryUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final boolean _tmpIsAlcohol;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlcohol);
            _tmpIsAlcohol = _tmp_1 != 0;
            final String _tmpAlcoholCms;
            if (_cursor.isNull(_cursorIndexOfAlcoholCms)) {
              _tmpAlcoholCms = null;
            } else {
              _tmpAlcoholCms = _cursor.getString(_cursorIndexOfAlcoholCms);
            }
            _item = new TopsCategoryEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpImageUrl,_tmpCloudinaryUrl,_tmpIconUrl,_tmpIsAlcohol,_tmpAlcoholCms);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TopsCategoryEntity> loadMainCategory() {
    final String _sql = "SELECT * FROM categories WHERE level == 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<TopsCategoryEntity>() {
      @Override
      @Nullable
      public TopsCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCloudinaryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudinaryUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIsAlcohol = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcohol");
          final int _cursorIndexOfAlcoholCms = CursorUtil.getColumnIndexOrThrow(_cursor, "alcoholCms");
          final TopsCategoryEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpCloudinaryUrl;
            if (_cursor.isNull(_cursorIndexOfCloudinaryUrl)) {
              _tmpCloudinaryUrl = null;
            } else {
              _tmpCloudinaryUrl = _cursor.getString(_cursorIndexOfCloudinaryUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final boolean _tmpIsAlcohol;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlcohol);
            _tmpIsAlcohol = _tmp_1 != 0;
            final String _tmpAlcoholCms;
            if (_cursor.isNull(_cursorIndexOfAlcoholCms)) {
              _tmpAlcoholCms = null;
            } else {
              _tmpAlcoholCms = _cursor.getString(_cursorIndexOfAlcoholCms);
            }
            _result = new TopsCategoryEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpImageUrl,_tmpCloudinaryUrl,_tmpIconUrl,_tmpIsAlcohol,_tmpAlcoholCms);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
