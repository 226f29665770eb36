/*
 * Opens one Room database per component and hands out its DAOs as singletons. provideTopsDatabase
 * builds the database from the Application, and each DAO provider asks that same instance for its
 * DAO, so all DAOs share one database. Dagger orders these calls by dependency, not by their order
 * in the file.
 */
package tech.valteno.tops.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tech.valteno.tops.base.database.TopsDatabase
import tech.valteno.tops.base.database.dao.DistrictDao
import tech.valteno.tops.base.database.dao.ProvinceDao
import tech.valteno.tops.base.database.dao.SubDistrictDao
import tech.valteno.tops.base.database.dao.TopsCategoryDao
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao
import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao

@Module
class RoomModule {
    companion object {
        private val LOG_TAG = RoomModule::class.java.simpleName
    }

    @Provides
    @Singleton
    fun provideDistrictDao(
        topsDatabase: TopsDatabase
    ): DistrictDao {
        // Because of @Singleton this runs once per component, and later injections reuse the
        // returned DAO.
        return topsDatabase.districtDao()
    }

    @Provides
    @Singleton
    fun provideProvinceDao(
        topsDatabase: TopsDatabase
    ): ProvinceDao {
        return topsDatabase.provinceDao()
    }

    @Provides
    @Singleton
    fun provideSubDistrictDao(
        topsDatabase: TopsDatabase
    ): SubDistrictDao {
        return topsDatabase.subDistrictDao()
    }

    @Provides
    @Singleton
    fun provideTopsCategoryDao(
        topsDatabase: TopsDatabase
    ): TopsCategoryDao {
        return topsDatabase.topsCategoryDao()
    }

    @Provides
    @Singleton
    fun provideTopsCategoryInfoDao(
        topsDatabase: TopsDatabase
    ): TopsCategoryInfoDao {
        return topsDatabase.topsCategoryInfoDao()
    }

    @Provides
    @Singleton
    fun provideTopsCategorySiteDao(
        topsDatabase: TopsDatabase
    ): TopsCategorySiteDao {
        return topsDatabase.topsCategorySiteDao()
    }

    /**
     * The database file is named tops_db. If the schema version changes with no matching
     * migration, Room drops and recreates all tables, so stored rows are lost rather than the app
     * crashing.
     */
    @Provides
    @Singleton
    fun provideTopsDatabase(application: Application): TopsDatabase {
        return Room.databaseBuilder(
            application,
            TopsDatabase::class.java,
            "tops_db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideTopsRecentKeywordDao(
        topsDatabase: TopsDatabase
    ): TopsRecentKeywordDao {
        return topsDatabase.topsRecentKeywordDao()
    }
}
