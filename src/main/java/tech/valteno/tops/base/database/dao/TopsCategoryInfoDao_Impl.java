package tech.valteno.tops.base.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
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
import org.threeten.bp.ZonedDateTime;
import tech.valteno.mmonetworking.model.CustomAttribute;
import tech.valteno.tops.base.database.converter.CustomAttributeListConverter;
import tech.valteno.tops.base.database.converter.StringListConverter;
import tech.valteno.tops.base.database.converter.ZonedDateTimeConverter;
import tech.valteno.tops.base.database.entity.TopsCategoryInfoEntity;
import tech.valteno.tops.base.database.entity.embedded.TopsCategoryInfoExtensionAttributesEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopsCategoryInfoDao_Impl implements TopsCategoryInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopsCategoryInfoEntity> __insertionAdapterOfTopsCategoryInfoEntity;

  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  private final CustomAttributeListConverter __customAttributeListConverter = new CustomAttributeListConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryInfoEntityByStoreCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopsCategoryInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopsCategoryInfoEntity = new EntityInsertionAdapter<TopsCategoryInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `category_info` (`id`,`is_active`,`level`,`createdAt`,`customAttributes`,`path`,`updatedAt`,`children`,`parentId`,`availableSortBy`,`name`,`position`,`include_in_menu`,`store_code`,`productCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TopsCategoryInfoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getLevel());
        final String _tmp_1 = __zonedDateTimeConverter.fromZonedDateTime(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __customAttributeListConverter.fromCustomAttributeList(entity.getCustomAttributes());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPath());
        }
        final String _tmp_3 = __zonedDateTimeConverter.fromZonedDateTime(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        if (entity.getChildren() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getChildren());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getParentId());
        }
        final String _tmp_4 = __stringListConverter.fromStringList(entity.getAvailableSortBy());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        statement.bindLong(12, entity.getPosition());
        final int _tmp_5 = entity.getIncludeInMenu() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        if (entity.getStoreCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStoreCode());
        }
        final TopsCategoryInfoExtensionAttributesEntity _tmpExtensionAttributes = entity.getExtensionAttributes();
        statement.bindLong(15, _tmpExtensionAttributes.getProductCount());
      }
    };
    this.__preparedStmtOfDeleteCategoryInfoEntityByStoreCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from category_info WHERE store_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from category_info";
        return _query;
      }
    };
  }

  @Override
  public Completable addCategoryInfoEntity(
      final List<TopsCategoryInfoEntity> categoryInfoEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopsCategoryInfoEntity.insert(categoryInfoEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCategoryInfoEntityByStoreCode(final String storeCode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryInfoEntityByStoreCode.acquire();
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
          __preparedStmtOfDeleteCategoryInfoEntityByStoreCode.release(_stmt);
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
  public Maybe<List<TopsCategoryInfoEntity>> categoryInfoEntityWithChild(final String storeCode,
      final int level, final boolean isActive, final boolean includeInMenu) {
    final String _sql = "SELECT * FROM category_info WHERE store_code = ? AND level = ? AND is_active = ? AND include_in_menu = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (storeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    _argIndex = 3;
    final int _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = includeInMenu ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return Maybe.fromCallable(new Callable<List<TopsCategoryInfoEntity>>() {
      @Override
      @Nullable
      public List<TopsCategoryInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCustomAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttributes");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfAvailableSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "availableSortBy");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIncludeInMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_menu");
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final List<TopsCategoryInfoEntity> _result = new ArrayList<TopsCategoryInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopsCategoryInfoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final ZonedDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_3);
            final List<CustomAttribute> _tmpCustomAttributes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCustomAttributes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCustomAttributes);
            }
            _tmpCustomAttributes = __customAttributeListConverter.toCustomAttributeList(_tmp_4);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final ZonedDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __zonedDateTimeConverter.toZonedDateTime(_tmp_5);
            final String _tmpChildren;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmpChildren = null;
            } else {
              _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final List<String> _tmpAvailableSortBy;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAvailableSortBy)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAvailableSortBy);
            }
            _tmpAvailableSortBy = __stringListConverter.toStringList(_tmp_6);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIncludeInMenu;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIncludeInMenu);
            _tmpIncludeInMenu = _tmp_7 != 0;
            final String _tmpStoreCode;
            if (_cursor.isNull(_cursorIndexOfStoreCode)) {
              _tmpStoreCode = null;
            } else {
              _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            }
            final TopsCategoryInfoExtensionAttributesEntity _tmpExtensionAttributes;
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            _tmpExtensionAttributes = new TopsCategoryInfoExtensionAttributesEntity(_tmpProductCount);
            _item = new TopsCategoryInfoEntity(_tmpId,_tmpIsActive,_tmpLevel,_tmpCreatedAt,_tmpCustomAttributes,_tmpPath,_tmpUpdatedAt,_tmpChildren,_tmpParentId,_tmpAvailableSortBy,_tmpName,_tmpPosition,_tmpIncludeInMenu,_tmpStoreCode,_tmpExtensionAttributes);
            _result.add(_item);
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
