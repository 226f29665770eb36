/*
 * Decides whether a geocoded Android Address lies inside delivery coverage, and resolves it as far
 * as the locally stored sub-district, district and province tables allow. execute runs on the IO
 * dispatcher and validates the address. It resolves the postcode, which a remote-config mapping
 * may override, and loads that postcode's sub-districts. It then narrows first by sub-district
 * name, then by district, and otherwise settles for the province. Every path logs an analytic
 * event before returning, and every name comparison goes through namesMatch.
 */
package tech.valteno.tops.address.usecase

import android.location.Address
import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.mmonetworking.model.AddressData
import tech.valteno.tops.analytics.usecase.DeliveryCoverageAnalyticEventUseCase
import tech.valteno.tops.base.database.dao.DistrictDao
import tech.valteno.tops.base.database.dao.ProvinceDao
import tech.valteno.tops.base.database.dao.SubDistrictDao
import tech.valteno.tops.base.database.entity.TopsDistrictEntity
import tech.valteno.tops.base.database.entity.TopsSubDistrictEntity
import tech.valteno.tops.base.extension.district
import tech.valteno.tops.base.extension.lowercaseCutOffSpace
import tech.valteno.tops.base.extension.subDistrict
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class CheckDeliveryCoverageUseCase @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val provinceDao: ProvinceDao,
    private val districtDao: DistrictDao,
    private val subDistrictDao: SubDistrictDao,
    private val deliveryCoverageAnalyticEventUseCase: DeliveryCoverageAnalyticEventUseCase,
) {

    /**
     * Equality is on the lowercaseCutOffSpace form of both sides, so whatever that extension
     * yields for null decides whether two nulls match.
     */
    private fun namesMatch(a: String?, b: String?): Boolean {
        return a.lowercaseCutOffSpace == b.lowercaseCutOffSpace
    }

    private fun findDistrict(
        districtList: List<TopsDistrictEntity>,
        address: Address,
    ): TopsDistrictEntity? {
        // Localized once, outside the loop. The first entity whose name or defaultName equals
        // subAdminArea, subLocality or the localized district wins, so list order settles ties.
        val localizedDistrict = address.district(storeConfigProvider.wrapContext)
        return districtList.find { entity ->
            namesMatch(entity.name, address.subAdminArea)
                    || namesMatch(entity.defaultName, address.subAdminArea)
                    || namesMatch(entity.name, address.subLocality)
                    || namesMatch(entity.defaultName, address.subLocality)
                    || namesMatch(entity.name, localizedDistrict)
                    || namesMatch(entity.defaultName, localizedDistrict)
        }
    }

    private fun findSubDistrict(
        subDistrictList: List<TopsSubDistrictEntity>,
        address: Address,
    ): TopsSubDistrictEntity? {
        // Matches against featureName or the localized sub-district only; the first matching
        // entity in list order is returned.
        val localizedSubDistrict = address.subDistrict(storeConfigProvider.wrapContext)
        return subDistrictList.find { entity ->
            namesMatch(entity.name, address.featureName)
                    || namesMatch(entity.defaultName, address.featureName)
                    || namesMatch(entity.name, localizedSubDistrict)
                    || namesMatch(entity.defaultName, localizedSubDistrict)
        }
    }

    // Prefers a remotely configured postcode override for the sub-district, else the geocoded postcode.
    private fun resolvePostalCode(googleAddress: Address): String {
        val localizedSubDistrict = googleAddress.subDistrict(storeConfigProvider.wrapContext)
        // The mapping is keyed by the geocoded postcode. For example, geocoded P whose entry lists
        // a sub-district matching by subDistrictTh or subDistrictEn with expectedPostalCode Q
        // yields Q; with no matching entry it yields P.
        val expectedPostalCode = remoteConfigProvider
            .postcodeMapping[googleAddress.postalCode]
            ?.find { namesMatch(it.subDistrictTh, localizedSubDistrict)
                    || namesMatch(it.subDistrictEn, localizedSubDistrict) }
            ?.expectedPostalCode

        // orEmpty only applies to a null postcode, which execute already rejects before calling
        // this.
        return expectedPostalCode ?: googleAddress.postalCode.orEmpty()
    }

    private fun logCoverageEvent(status: Boolean, address: Address?) {
        // A null address is logged with empty district and sub-district names.
        val district = address?.district(storeConfigProvider.wrapContext) ?: ""
        val subdistrict = address?.subDistrict(storeConfigProvider.wrapContext) ?: ""
        // The status is sent as the string "true" or "false".
        deliveryCoverageAnalyticEventUseCase.execute(status.toString(), subdistrict, district)
    }

    suspend fun execute(googleAddress: Address?): DeliveryCoverageResult {
        return withContext(coroutineDispatcherProvider.io()) {
            // The country code is compared case-insensitively, and a missing postcode ends early
            // because every later lookup is keyed by it.
            if (googleAddress == null || !googleAddress.countryCode.equals("TH", true) || googleAddress.postalCode.isNullOrEmpty()) {
                logCoverageEvent(false, googleAddress)
                return@withContext DeliveryCoverageResult.NotInCoverage
            }

            val postalCode = resolvePostalCode(googleAddress)
            // A null DAO result is treated like an empty list, meaning the postcode is not served.
            val subDistrictList = subDistrictDao.getSubDistrictsByZipCode(postalCode).orEmpty()
            if (subDistrictList.isEmpty()) {
                logCoverageEvent(false, googleAddress)
                return@withContext DeliveryCoverageResult.NotInCoverage
            }

            val matchedSubDistrict = findSubDistrict(subDistrictList, googleAddress)
            // Exact sub-district match: ids that do not parse become 0, and regionId is 0 when the
            // district row is missing.
            if (matchedSubDistrict != null) {
                val district = districtDao.getDistrictById(matchedSubDistrict.districtId)
                logCoverageEvent(true, googleAddress)
                return@withContext DeliveryCoverageResult.InCoverage(
                    AddressData(
                        districtId = matchedSubDistrict.districtId.toIntOrNull() ?: 0,
                        regionId = district?.regionId?.toIntOrNull() ?: 0,
                        subdistrictId = matchedSubDistrict.subDistrictId.toIntOrNull() ?: 0,
                        postcode = matchedSubDistrict.zipCode,
                    ),
                )
            }

            // These are the distinct districts behind the postcode. With exactly one, it is taken
            // without name matching; with several, findDistrict chooses by name.
            val districtIds = subDistrictList.map { it.districtId }.toSet()
            val singleDistrict = if (districtIds.size == 1) {
                districtDao.getDistrictById(districtIds.first())
            } else {
                findDistrict(districtDao.getDistrictByIds(districtIds.toList()).orEmpty(), googleAddress)
            }

            // The district is resolved but not the sub-district, so subdistrictId keeps its
            // default and all of the postcode's sub-districts are returned as
            // unmatchedSubDistrict.
            if (singleDistrict != null) {
                logCoverageEvent(true, googleAddress)
                return@withContext DeliveryCoverageResult.InCoverage(
                    AddressData(
                        districtId = singleDistrict.districtId.toIntOrNull() ?: 0,
                        regionId = singleDistrict.regionId.toIntOrNull() ?: 0,
                        postcode = postalCode,
                    ),
                    unmatchedSubDistrict = subDistrictList.map { it.toSubDistrict },
                )
            }

            // Neither level matched, so the same district rows are reloaded and the province is
            // looked up through the first one's regionId.
            val districtList = districtDao.getDistrictByIds(districtIds.toList()).orEmpty()
            val province = provinceDao.getProvince(districtList.first().regionId)

            // This is still reported as covered, even though only the province was resolved.
            logCoverageEvent(true, googleAddress)

            return@withContext DeliveryCoverageResult.InCoverage(
                AddressData(
                    regionId = province?.regionId?.toIntOrNull() ?: 0,
                    postcode = postalCode,
                ),
                unmatchedDistrict = districtList.map { it.toDistrict },
                unmatchedSubDistrict = subDistrictList.map { it.toSubDistrict },
            )
        }
    }
}
