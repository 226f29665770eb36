/*
 * Enriches a saved address for map display by running two independent lookups at once: the region,
 * district and sub-district records from the region-info use case, and a geocoder search on the
 * address text. Both results are zipped into a pair that AddressMapInfoMapper turns into a copy of
 * the input address. The region names are localized through the wrapped store context, and
 * coordinates are set only when the geocoder found a match.
 */
package tech.valteno.tops.address.usecase

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import kotlin.Pair
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.model.TopsRegionInfo
import tech.valteno.tops.base.provider.StoreConfigProvider

/**
 * Fills in the localized region names and, when the geocoder finds the address, its coordinates.
 * Falls back to the original address on any error.
 */
class LoadAddressMapInfoUseCase
@Inject
constructor(
  private val geocoder: Geocoder,
  private val loadRegionInfoUseCase: LoadRegionInfoUseCase,
  private val storeConfigProvider: StoreConfigProvider,
  private val schedulersFacade: SchedulersFacade,
) {

    fun execute(topsAddress: TopsAddress): Single<TopsAddress> {
        // Read once per call, so every name in this result uses the same language context, even if
        // the store configuration changes while the lookups run.
        val context = storeConfigProvider.wrapContext
        // Both sources subscribe on the IO scheduler and run in parallel; zip emits only after
        // both succeed, and a failure in either one skips the mapper entirely.
        return Singles.zip(
                loadRegionInfoUseCase
                    .execute(topsAddress.regionId.toString(), topsAddress.districtId, topsAddress.subDistrictId)
                    .subscribeOn(schedulersFacade.io),
                Single.fromCallable { geocodeAddress(topsAddress)!! }
                    .subscribeOn(schedulersFacade.io),
            )
            .map(AddressMapInfoMapper(topsAddress, context))
            .onErrorReturn{ fallbackAddress(topsAddress, it) }
    }

    // Requests at most one match for the address's search text; the list may be empty when nothing
    // is found.
    private fun geocodeAddress(
        topsAddress: TopsAddress,
    ): MutableList<Address>? {

        return geocoder.getFromLocationName(topsAddress.getSearchText(), 1)
    }

    // The error itself is ignored; any failure, whether from the region lookup, geocoding or
    // mapping, yields the input address as given.
    private fun fallbackAddress(
        topsAddress: TopsAddress,
        it: Throwable,
    ): TopsAddress {
        return topsAddress
    }

    private class AddressMapInfoMapper(private val topsAddress: TopsAddress, private val context: Context) :
        Function<Pair<TopsRegionInfo, MutableList<Address>?>, TopsAddress> {

        override fun apply(topsInfoList: Pair<TopsRegionInfo, MutableList<Address>?>): TopsAddress {

            val regionInfo = topsInfoList.first
            return topsInfoList.let { pair ->
                when (val addresses = pair.second!!.firstOrNull()) {
                    null -> {
                        topsAddress.copy(
                            region = topsAddress.region.copy(region = regionInfo.province.nameAccordingToLang(context)),
                            district = regionInfo.district.nameAccordingToLang(context),
                            subDistrict = regionInfo.subDistrict.nameAccordingToLang(context),
                        )
                    }
                    else -> {
                        topsAddress.copy(
                            region = topsAddress.region.copy(region = regionInfo.province.nameAccordingToLang(context)),
                            district = regionInfo.district.nameAccordingToLang(context),
                            subDistrict = regionInfo.subDistrict.nameAccordingToLang(context),
                            latitude = addresses.latitude,
                            longitude = addresses.longitude,
                        )
                    }
                }
            }
        }
    }
}
