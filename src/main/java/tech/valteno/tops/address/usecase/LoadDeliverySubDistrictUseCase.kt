/*
 * Returns a district's delivery sub-districts from the local database, and calls the address
 * service only when none are stored. The local query is keyed by the district id alone, while the
 * remote request also needs the province id.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.base.database.dao.SubDistrictDao
import tech.valteno.tops.base.provider.TopsAddressServiceProvider

class LoadDeliverySubDistrictUseCase
@Inject
constructor(
    private val topsAddressServiceProvider: TopsAddressServiceProvider,
    private val subDistrictDao: SubDistrictDao
) {
    fun execute(
        provinceId: String,
        districtId: String
    ): Single<List<SubDistrict>> {
        return rxSingle {
            // A null or empty local result leads to the network request; provinceId has no effect
            // on the database lookup and only matters for the remote call.
            subDistrictDao
                .getSubDistricts(districtId).orEmpty()
                .map { subDistrictEntity -> subDistrictEntity.toSubDistrict }
        }
            .flatMap { subDistricts ->
                if (subDistricts.isNotEmpty()) {
                    Single.just(subDistricts)
                } else {
                    topsAddressServiceProvider.subDistrictDelivery(
                        provinceId = provinceId,
                        districtId = districtId
                    )
                }
            }
    }
}
