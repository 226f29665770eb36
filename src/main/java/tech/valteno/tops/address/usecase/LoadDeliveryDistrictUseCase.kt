/*
 * Returns a province's delivery districts from the local database, and falls back to the address
 * service only when no stored districts exist. The database read runs as a coroutine wrapped in an
 * Rx Single.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import tech.valteno.mmonetworking.model.District
import tech.valteno.tops.base.database.dao.DistrictDao
import tech.valteno.tops.base.provider.TopsAddressServiceProvider

class LoadDeliveryDistrictUseCase
@Inject
constructor(
    private val topsAddressServiceProvider: TopsAddressServiceProvider,
    private val districtDao: DistrictDao
) {
    fun execute(provinceId: String): Single<List<District>> {
        return rxSingle {
            // A null DAO result counts as an empty list, so both cases lead to the network
            // request; the fetched list is not stored locally here.
            districtDao
                .getDistrictsByProvinceId(provinceId).orEmpty()
                .map { districtEntity -> districtEntity.toDistrict }
        }
            .flatMap { districts ->
                if (districts.isNotEmpty()) {
                    Single.just(districts)
                } else {
                    topsAddressServiceProvider.districtDelivery(provinceId = provinceId)
                }
            }
    }
}
