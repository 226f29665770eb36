/*
 * Loads the province, district and sub-district records for the given ids and combines them into
 * one TopsRegionInfo. Each lookup is subscribed on the io scheduler, so the three requests run at
 * the same time.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsRegionInfo
import tech.valteno.tops.base.provider.TopsAddressServiceProvider

class LoadRegionInfoUseCase @Inject constructor(
    private val topsAddressServiceProvider: TopsAddressServiceProvider,
    private val schedulersFacade: SchedulersFacade
) {
    /**
     * zip emits only after all three lookups succeed, and any single failure fails the result. The
     * first() of an empty list throws inside the zipper and also becomes an error of the returned
     * Single. regionId is passed as provinceId to all three lookups.
     */
    fun execute(regionId: String, districtId: String, subDistrictId: String): Single<TopsRegionInfo> =
        Singles.zip(
            topsAddressServiceProvider.provinceById(provinceId = regionId)
                .subscribeOn(schedulersFacade.io),
            topsAddressServiceProvider.districtById(provinceId = regionId, districtId = districtId)
                .subscribeOn(schedulersFacade.io),
            topsAddressServiceProvider.subDistrictById(
                provinceId = regionId,
                districtId = districtId,
                subDistrictId = subDistrictId
            ).subscribeOn(schedulersFacade.io)
        ) { provinces, districts, subDistricts ->
            TopsRegionInfo(
                provinces.first(),
                districts.first(),
                subDistricts.first()
            )
        }
}
