/*
 * Serves province, district and sub-district lookups for address entry, mostly by forwarding to
 * TopsAddressService with a site code that defaults to the current store's code. The one
 * exception, deliveryProvinceCollection, is a suspending call that goes to the GraphQL region
 * service held by the networking provider. The Single-returning methods build nothing themselves
 * and pass their arguments through by name. District calls need a province id, and sub-district
 * calls need both a province and a district id, so lookups go down that chain.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.falconnetworking.base.service.GraphQLRegionService
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.base.service.TopsAddressService

@Singleton
data class TopsAddressServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val topsAddressService: TopsAddressService,
    private val storeConfigProvider: StoreConfigProvider,
) {
    /**
     * A getter rather than a stored field, so each access reads whatever region service the
     * networking provider holds at that moment.
     */
    private val graphQLRegionService: GraphQLRegionService
        get() = mmoNetworkingProvider.graphQLRegionService

    /**
     * Read on every call, so a defaulted siteCode follows the store config at call time. With no
     * config loaded it falls back to an empty code, which is still sent.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    /**
     * Unlike the other methods, this takes no site code and returns no Single. It suspends and may
     * return null.
     */
    suspend fun deliveryProvinceCollection(): List<Province>? {
        return graphQLRegionService.getDeliveryProvinceCollection()
    }

    /**
     * Default arguments are evaluated per call, so storeCode is read when district is invoked, not
     * when the provider is built.
     */
    fun district(
        siteCode: String = storeCode,
        provinceId: String
    ): Single<List<District>> {
        return topsAddressService.district(siteCode = siteCode, provinceId = provinceId)
    }

    fun districtById(
        siteCode: String = storeCode,
        provinceId: String,
        districtId: String
    ): Single<List<District>> {
        return topsAddressService.districtById(
            siteCode = siteCode,
            provinceId = provinceId,
            districtId = districtId
        )
    }

    /**
     * The delivery variants call separate service methods from the plain lookups, with the same
     * parameters.
     */
    fun districtDelivery(
        siteCode: String = storeCode, provinceId: String
    ): Single<List<District>> {
        return topsAddressService.districtDelivery(siteCode = siteCode, provinceId = provinceId)
    }

    fun province(
        siteCode: String = storeCode
    ): Single<List<Province>> {
        return topsAddressService.province(siteCode = siteCode)
    }

    fun provinceById(
        siteCode: String = storeCode, provinceId: String
    ): Single<List<Province>> {
        return topsAddressService.provinceById(
            siteCode = siteCode, provinceId = provinceId
        )
    }

    fun provinceDelivery(
        siteCode: String = storeCode
    ): Single<List<Province>> {
        return topsAddressService.provinceDelivery(
            siteCode = siteCode
        )
    }

    fun subDistrict(
        siteCode: String = storeCode,
        provinceId: String,
        districtId: String
    ): Single<List<SubDistrict>> {
        return topsAddressService.subDistrict(
            siteCode = siteCode, provinceId = provinceId, districtId = districtId
        )
    }

    /**
     * Like the other ById methods, this still returns a list rather than a single item.
     */
    fun subDistrictById(
        siteCode: String = storeCode, provinceId: String, districtId: String, subDistrictId: String
    ): Single<List<SubDistrict>> {
        return topsAddressService.subDistrictById(
            siteCode = siteCode,
            provinceId = provinceId,
            districtId = districtId,
            subDistrictId = subDistrictId
        )
    }

    fun subDistrictDelivery(
        siteCode: String = storeCode,
        provinceId: String,
        districtId: String
    ): Single<List<SubDistrict>> {
        return topsAddressService.subDistrictDelivery(
            siteCode = siteCode, provinceId = provinceId, districtId = districtId
        )
    }
}
