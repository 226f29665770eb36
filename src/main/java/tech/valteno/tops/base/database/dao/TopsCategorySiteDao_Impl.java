package tech.valteno.tops.base.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity;
import tech.valteno.tops.base.database.entity.query.TopsCategorySiteEntityWithChild;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopsCategorySiteDao_Impl implements TopsCategorySiteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopsCategorySiteEntity> __insertionAdapterOfTopsCategorySiteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategorySiteEntityByParentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopsCategorySiteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopsCategorySiteEntity = new EntityInsertionAdapter<TopsCategorySiteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `category_site` (`id`,`is_active`,`level`,`parentId`,`productCount`,`name`,`position`,`store_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TopsCategorySiteEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getLevel());
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        statement.bindLong(5, entity.getProductCount());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        statement.bindLong(7, entity.getPosition());
        if (entity.getStoreCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStoreCode());
        }
      }
    };
    this.__preparedStmtOfDeleteCategorySiteEntityByParentId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from category_site WHERE store_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from category_site";
        return _query;
      }
    };
  }

  @Override
  public Completable addCategorySiteEntity(
      final List<TopsCategorySiteEntity> categorySiteEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopsCategorySiteEntity.insert(categorySiteEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCategorySiteEntityByParentId(final String storeCode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategorySiteEntityByParentId.acquire();
        int _argIndex = 1;
        if (storeCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storeCode);
        }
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
          __preparedStmtOfDeleteCategorySiteEntityByParentId.release(_stmt);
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
  public Single<List<TopsCategorySiteEntity>> loadCategoryByLevel(final String storeCode,
      final int level) {
    final String _sql = "SELECT * FROM category_site WHERE store_code = ? AND level == ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    return RxRoom.createSingle(new Callable<List<TopsCategorySiteEntity>>() {
      @Override
      @Nullable
      public List<TopsCategorySiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final List<TopsCategorySiteEntity> _result = new ArrayList<TopsCategorySiteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopsCategorySiteEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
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
            final String _tmpStoreCode;
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _tmpStoreCode = null;
            } else {
              _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            }
            _item = new TopsCategorySiteEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpStoreCode);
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
  public Single<TopsCategorySiteEntity> loadMainCategory(final String storeCode) {
    final String _sql = "SELECT * FROM category_site WHERE level == 1 AND store_code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    return RxRoom.createSingle(new Callable<TopsCategorySiteEntity>() {
      @Override
      @Nullable
      public TopsCategorySiteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final TopsCategorySiteEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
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
            final String _tmpStoreCode;
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _tmpStoreCode = null;
            } else {
              _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            }
            _result = new TopsCategorySiteEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpStoreCode);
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

  @Override
  public Maybe<TopsCategorySiteEntityWithChild> categorySiteEntityWithChild(
      final String storeCode) {
    final String _sql = "SELECT * FROM category_site WHERE level = 1 AND store_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    return Maybe.fromCallable(new Callable<TopsCategorySiteEntityWithChild>() {
      @Override
      @Nullable
      public TopsCategorySiteEntityWithChild call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
            final ArrayMap<String, ArrayList<TopsCategorySiteEntity>> _collectionChildrenData = new ArrayMap<String, ArrayList<TopsCategorySiteEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionChildrenData.containsKey(_tmpKey)) {
                  _collectionChildrenData.put(_tmpKey, new ArrayList<TopsCategorySiteEntity>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategorySiteAstechValtenoTopsBaseDatabaseEntityTopsCategorySiteEntity(_collectionChildrenData);
            final TopsCategorySiteEntityWithChild _result;
            if (_cursor.moveToFirst()) {
              final TopsCategorySiteEntity _tmpCategorySiteEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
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
              final String _tmpStoreCode;
              if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                _tmpStoreCode = null;
              } else {
                _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
              }
              _tmpCategorySiteEntity = new TopsCategorySiteEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpStoreCode);
              final ArrayList<TopsCategorySiteEntity> _tmpChildrenDataCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpChildrenDataCollection = _collectionChildrenData.get(_tmpKey_1);
              } else {
                _tmpChildrenDataCollection = new ArrayList<TopsCategorySiteEntity>();
              }
              _result = new TopsCategorySiteEntityWithChild(_tmpCategorySiteEntity,_tmpChildrenDataCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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

  private void __fetchRelationshipcategorySiteAstechValtenoTopsBaseDatabaseEntityTopsCategorySiteEntity(
      @NonNull final ArrayMap<String, ArrayList<TopsCategorySiteEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipcategorySiteAstechValtenoTopsBaseDatabaseEntityTopsCategorySiteEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`is_active`,`level`,`parentId`,`productCount`,`name`,`position`,`store_code` FROM `category_site` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIsActive = 1;
      final int _cursorIndexOfLevel = 2;
      final int _cursorIndexOfParentId = 3;
      final int _cursorIndexOfProductCount = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfPosition = 6;
      final int _cursorIndexOfStoreCode = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TopsCategorySiteEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TopsCategorySiteEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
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
            final String _tmpStoreCode;
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _tmpStoreCode = null;
            } else {
              _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            }
            _item_1 = new TopsCategorySiteEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpParentId,_tmpProductCount,_tmpName,_tmpPosition,_tmpStoreCode);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
