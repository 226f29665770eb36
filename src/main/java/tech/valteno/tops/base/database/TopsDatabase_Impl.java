package tech.valteno.tops.base.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import tech.valteno.tops.base.database.dao.DistrictDao;
import tech.valteno.tops.base.database.dao.DistrictDao_Impl;
import tech.valteno.tops.base.database.dao.ProvinceDao;
import tech.valteno.tops.base.database.dao.ProvinceDao_Impl;
import tech.valteno.tops.base.database.dao.SubDistrictDao;
import tech.valteno.tops.base.database.dao.SubDistrictDao_Impl;
import tech.valteno.tops.base.database.dao.TopsCategoryDao;
import tech.valteno.tops.base.database.dao.TopsCategoryDao_Impl;
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao;
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao_Impl;
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao;
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao_Impl;
import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao;
import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao_Impl;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopsDatabase_Impl extends TopsDatabase {
  private volatile TopsCategoryDao _topsCategoryDao;

  private volatile TopsRecentKeywordDao _topsRecentKeywordDao;

  private volatile TopsCategorySiteDao _topsCategorySiteDao;

  private volatile TopsCategoryInfoDao _topsCategoryInfoDao;

  private volatile ProvinceDao _provinceDao;

  private volatile DistrictDao _districtDao;

  private volatile SubDistrictDao _subDistrictDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `level` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `productCount` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `cloudinaryUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `isAlcohol` INTEGER NOT NULL, `alcoholCms` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `original_term` TEXT NOT NULL, `sku` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_site` (`id` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `level` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `productCount` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `store_code` TEXT NOT NULL, PRIMARY KEY(`id`, `store_code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_info` (`id` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `level` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `customAttributes` TEXT NOT NULL, `path` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `children` TEXT NOT NULL, `parentId` TEXT NOT NULL, `availableSortBy` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `include_in_menu` INTEGER NOT NULL, `store_code` TEXT NOT NULL, `productCount` INTEGER NOT NULL, PRIMARY KEY(`id`, `store_code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`region_code` TEXT NOT NULL, `region_id` TEXT NOT NULL, `name` TEXT NOT NULL, `default_name` TEXT NOT NULL, PRIMARY KEY(`region_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`region_id` TEXT NOT NULL, `district_id` TEXT NOT NULL, `name` TEXT NOT NULL, `default_name` TEXT NOT NULL, PRIMARY KEY(`region_id`, `district_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_district` (`district_id` TEXT NOT NULL, `subdistrict_id` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `name` TEXT NOT NULL, `default_name` TEXT NOT NULL, PRIMARY KEY(`district_id`, `subdistrict_id`, `zip_code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1e237aab0d3887b36a1cc667972232d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `keywords`");
        db.execSQL("DROP TABLE IF EXISTS `category_site`");
        db.execSQL("DROP TABLE IF EXISTS `category_info`");
        db.execSQL("DROP TABLE IF EXISTS `province`");
        db.execSQL("DROP TABLE IF EXISTS `district`");
        db.execSQL("DROP TABLE IF EXISTS `sub_district`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(12);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("productCount", new TableInfo.Column("productCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("cloudinaryUrl", new TableInfo.Column("cloudinaryUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("isAlcohol", new TableInfo.Column("isAlcohol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("alcoholCms", new TableInfo.Column("alcoholCms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(tech.valteno.tops.base.database.entity.TopsCategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsKeywords = new HashMap<String, TableInfo.Column>(6);
        _columnsKeywords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("original_term", new TableInfo.Column("original_term", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeywords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeywords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeywords = new TableInfo("keywords", _columnsKeywords, _foreignKeysKeywords, _indicesKeywords);
        final TableInfo _existingKeywords = TableInfo.read(db, "keywords");
        if (!_infoKeywords.equals(_existingKeywords)) {
          return new RoomOpenHelper.ValidationResult(false, "keywords(tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity).\n"
                  + " Expected:\n" + _infoKeywords + "\n"
                  + " Found:\n" + _existingKeywords);
        }
        final HashMap<String, TableInfo.Column> _columnsCategorySite = new HashMap<String, TableInfo.Column>(8);
        _columnsCategorySite.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("productCount", new TableInfo.Column("productCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySite.put("store_code", new TableInfo.Column("store_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorySite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorySite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategorySite = new TableInfo("category_site", _columnsCategorySite, _foreignKeysCategorySite, _indicesCategorySite);
        final TableInfo _existingCategorySite = TableInfo.read(db, "category_site");
        if (!_infoCategorySite.equals(_existingCategorySite)) {
          return new RoomOpenHelper.ValidationResult(false, "category_site(tech.valteno.tops.base.database.entity.TopsCategorySiteEntity).\n"
                  + " Expected:\n" + _infoCategorySite + "\n"
                  + " Found:\n" + _existingCategorySite);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsCategoryInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("customAttributes", new TableInfo.Column("customAttributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("availableSortBy", new TableInfo.Column("availableSortBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("include_in_menu", new TableInfo.Column("include_in_menu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("store_code", new TableInfo.Column("store_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("productCount", new TableInfo.Column("productCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryInfo = new TableInfo("category_info", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
        final TableInfo _existingCategoryInfo = TableInfo.read(db, "category_info");
        if (!_infoCategoryInfo.equals(_existingCategoryInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "category_info(tech.valteno.tops.base.database.entity.TopsCategoryInfoEntity).\n"
                  + " Expected:\n" + _infoCategoryInfo + "\n"
                  + " Found:\n" + _existingCategoryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(4);
        _columnsProvince.put("region_code", new TableInfo.Column("region_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("region_id", new TableInfo.Column("region_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("default_name", new TableInfo.Column("default_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(db, "province");
        if (!_infoProvince.equals(_existingProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "province(tech.valteno.tops.base.database.entity.TopsProvinceEntity).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(4);
        _columnsDistrict.put("region_id", new TableInfo.Column("region_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("district_id", new TableInfo.Column("district_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("default_name", new TableInfo.Column("default_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(db, "district");
        if (!_infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "district(tech.valteno.tops.base.database.entity.TopsDistrictEntity).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, TableInfo.Column> _columnsSubDistrict = new HashMap<String, TableInfo.Column>(5);
        _columnsSubDistrict.put("district_id", new TableInfo.Column("district_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDistrict.put("subdistrict_id", new TableInfo.Column("subdistrict_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDistrict.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDistrict.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDistrict.put("default_name", new TableInfo.Column("default_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubDistrict = new TableInfo("sub_district", _columnsSubDistrict, _foreignKeysSubDistrict, _indicesSubDistrict);
        final TableInfo _existingSubDistrict = TableInfo.read(db, "sub_district");
        if (!_infoSubDistrict.equals(_existingSubDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_district(tech.valteno.tops.base.database.entity.TopsSubDistrictEntity).\n"
                  + " Expected:\n" + _infoSubDistrict + "\n"
                  + " Found:\n" + _existingSubDistrict);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f1e237aab0d3887b36a1cc667972232d", "c36fc34cb12b4658c2289affb638ae0a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","keywords","category_site","category_info","province","district","sub_district");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `keywords`");
      _db.execSQL("DELETE FROM `category_site`");
      _db.execSQL("DELETE FROM `category_info`");
      _db.execSQL("DELETE FROM `province`");
      _db.execSQL("DELETE FROM `district`");
      _db.execSQL("DELETE FROM `sub_district`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopsCategoryDao.class, TopsCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopsRecentKeywordDao.class, TopsRecentKeywordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopsCategorySiteDao.class, TopsCategorySiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopsCategoryInfoDao.class, TopsCategoryInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProvinceDao.class, ProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubDistrictDao.class, SubDistrictDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TopsCategoryDao topsCategoryDao() {
    if (_topsCategoryDao != null) {
      return _topsCategoryDao;
    } else {
      synchronized(this) {
        if(_topsCategoryDao == null) {
          _topsCategoryDao = new TopsCategoryDao_Impl(this);
        }
        return _topsCategoryDao;
      }
    }
  }

  @Override
  public TopsRecentKeywordDao topsRecentKeywordDao() {
    if (_topsRecentKeywordDao != null) {
      return _topsRecentKeywordDao;
    } else {
      synchronized(this) {
        if(_topsRecentKeywordDao == null) {
          _topsRecentKeywordDao = new TopsRecentKeywordDao_Impl(this);
        }
        return _topsRecentKeywordDao;
      }
    }
  }

  @Override
  public TopsCategorySiteDao topsCategorySiteDao() {
    if (_topsCategorySiteDao != null) {
      return _topsCategorySiteDao;
    } else {
      synchronized(this) {
        if(_topsCategorySiteDao == null) {
          _topsCategorySiteDao = new TopsCategorySiteDao_Impl(this);
        }
        return _topsCategorySiteDao;
      }
    }
  }

  @Override
  public TopsCategoryInfoDao topsCategoryInfoDao() {
    if (_topsCategoryInfoDao != null) {
      return _topsCategoryInfoDao;
    } else {
      synchronized(this) {
        if(_topsCategoryInfoDao == null) {
          _topsCategoryInfoDao = new TopsCategoryInfoDao_Impl(this);
        }
        return _topsCategoryInfoDao;
      }
    }
  }

  @Override
  public ProvinceDao provinceDao() {
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      synchronized(this) {
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }

  @Override
  public DistrictDao districtDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  @Override
  public SubDistrictDao subDistrictDao() {
    if (_subDistrictDao != null) {
      return _subDistrictDao;
    } else {
      synchronized(this) {
        if(_subDistrictDao == null) {
          _subDistrictDao = new SubDistrictDao_Impl(this);
        }
        return _subDistrictDao;
      }
    }
  }
}
