/*
 * Declares the Room database holding category, category-site, category-info, recent-keyword,
 * province, district and sub-district tables, with Room generating the implementation and DAO
 * bodies at compile time. An instance comes from Room's database builder, and tables are then
 * reached only through the seven DAO accessors.
 */
package tech.valteno.tops.base.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tech.valteno.tops.base.database.converter.CustomAttributeListConverter
import tech.valteno.tops.base.database.converter.MultiTypeValueConverter
import tech.valteno.tops.base.database.converter.StringListConverter
import tech.valteno.tops.base.database.converter.SuggestionTypeConverter
import tech.valteno.tops.base.database.converter.ZonedDateTimeConverter
import tech.valteno.tops.base.database.dao.DistrictDao
import tech.valteno.tops.base.database.dao.ProvinceDao
import tech.valteno.tops.base.database.dao.SubDistrictDao
import tech.valteno.tops.base.database.dao.TopsCategoryDao
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao
import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao
import tech.valteno.tops.base.database.entity.TopsCategoryEntity
import tech.valteno.tops.base.database.entity.TopsCategoryInfoEntity
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.database.entity.TopsDistrictEntity
import tech.valteno.tops.base.database.entity.TopsProvinceEntity
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.database.entity.TopsSubDistrictEntity

/**
 * Any change to these entities' columns or to the list itself needs the version raised past 9
 * together with a migration or a destructive fallback, or Room fails when it opens an existing
 * database whose stored schema hash no longer matches. Because exportSchema is false, no schema
 * JSON is written for migration tests.
 */
@Database(
    entities = [
        TopsCategoryEntity::class,
        TopsRecentKeywordEntity::class,
        TopsCategorySiteEntity::class,
        TopsCategoryInfoEntity::class,
        TopsProvinceEntity::class,
        TopsDistrictEntity::class,
        TopsSubDistrictEntity::class,
    ],
    exportSchema = false,
    version = 9
)
/**
 * Registered at database scope, so every entity field and DAO parameter can use these converters,
 * and Room selects one by matching its parameter and return types.
 */
@TypeConverters(
    ZonedDateTimeConverter::class,
    CustomAttributeListConverter::class,
    StringListConverter::class,
    MultiTypeValueConverter::class,
    SuggestionTypeConverter::class
)
/**
 * Abstract because Room generates the concrete TopsDatabase_Impl subclass, which implements each
 * DAO accessor against this database.
 */
abstract class TopsDatabase : RoomDatabase() {
    abstract fun topsCategoryDao(): TopsCategoryDao
    abstract fun topsRecentKeywordDao(): TopsRecentKeywordDao
    abstract fun topsCategorySiteDao(): TopsCategorySiteDao
    abstract fun topsCategoryInfoDao(): TopsCategoryInfoDao
    abstract fun provinceDao(): ProvinceDao
    abstract fun districtDao(): DistrictDao
    abstract fun subDistrictDao(): SubDistrictDao
}
