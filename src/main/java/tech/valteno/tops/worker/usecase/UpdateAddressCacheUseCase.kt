/*
 * Rebuilds the local province, district and sub-district tables from the delivery address service
 * on the io dispatcher. It skips the work when the tables already hold data and the saved
 * timestamp equals the store config's location timestamp. After the inserts it stores that
 * timestamp, so the next call can skip.
 */
package tech.valteno.tops.worker.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.database.dao.DistrictDao
import tech.valteno.tops.base.database.dao.ProvinceDao
import tech.valteno.tops.base.database.dao.SubDistrictDao
import tech.valteno.tops.base.database.entity.TopsDistrictEntity
import tech.valteno.tops.base.database.entity.TopsProvinceEntity
import tech.valteno.tops.base.database.entity.TopsSubDistrictEntity
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsAddressServiceProvider

class UpdateAddressCacheUseCase @Inject constructor(
  private val preferenceProvider: PreferenceProvider,
  private val storeConfigProvider: StoreConfigProvider,
  private val topsAddressServiceProvider: TopsAddressServiceProvider,
  private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
  private val provinceDao: ProvinceDao,
  private val districtDao: DistrictDao,
  private val subDistrictDao: SubDistrictDao,
) {
  suspend fun execute() = withContext(coroutineDispatcherProvider.io()) {
    val storeConfig = storeConfigProvider.storeConfig
    // A missing store config gives a null timestamp. If the saved value is also null and provinces
    // exist, the refresh is skipped.
    val storePickupUpdatedAt = storeConfig?.locationLastUpdatedAt
    val provinces = provinceDao.getProvinces().orEmpty()
    // Skip the refresh when the cache is filled and matches the server's last location update
    if (provinces.isNotEmpty() && preferenceProvider.getAddressCacheLastUpdated() == storePickupUpdatedAt) {
      return@withContext
    }
    // A null response becomes an empty list. The three inserts then receive empty lists, and the
    // timestamp is still saved.
    val provinceCollection = topsAddressServiceProvider.deliveryProvinceCollection().orEmpty()
    val provinceEntities = mutableListOf<TopsProvinceEntity>()
    val districtEntities = mutableListOf<TopsDistrictEntity>()
    val subDistrictEntities = mutableListOf<TopsSubDistrictEntity>()
    // Flattens the nested response into three lists. Each district entity is built with its
    // province, and each sub-district entity with its district.
    provinceCollection.forEach { province ->
      provinceEntities.add(TopsProvinceEntity.fromProvince(province))
      province.districts.forEach { district ->
        districtEntities.add(TopsDistrictEntity.fromDistrict(province, district))
        district.subDistricts.forEach { subDistrict ->
          subDistrictEntities.add(
            TopsSubDistrictEntity.fromSubDistrict(district, subDistrict),
          )
        }
      }
    }
    provinceDao.insertAll(provinceEntities)
    districtDao.insertAll(districtEntities)
    subDistrictDao.insertAll(subDistrictEntities)
    // The timestamp is written only after all three inserts return. If an insert throws, the old
    // timestamp stays and the next run fetches again.
    preferenceProvider.setAddressCacheLastUpdated(storePickupUpdatedAt)
  }
}
