/*
 * Outcome of the coverage check: NotInCoverage, or InCoverage with the resolved AddressData plus
 * candidate district and sub-district lists whenever matching stopped above that level.
 */
package tech.valteno.tops.address.usecase

import tech.valteno.mmonetworking.model.AddressData
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.SubDistrict

sealed class DeliveryCoverageResult {
    data object NotInCoverage : DeliveryCoverageResult()
    data class InCoverage(
        val addressData: AddressData,
        val unmatchedDistrict: List<District>? = null,
        val unmatchedSubDistrict: List<SubDistrict>? = null,
    ) : DeliveryCoverageResult()
}
