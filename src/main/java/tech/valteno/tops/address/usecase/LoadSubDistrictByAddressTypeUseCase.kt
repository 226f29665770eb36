/*
 * Chooses the sub-district source by address type, then relabels sub-districts whose id appears
 * more than once in the list. It uses the delivery list for shipping and the general list for
 * billing.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.address.model.contact.AddressType

class LoadSubDistrictByAddressTypeUseCase @Inject constructor(
    private val subDistrictUseCase: LoadSubDistrictUseCase,
    private val deliverySubDistrictUseCase: LoadDeliverySubDistrictUseCase
) {

    fun execute(
        addressType: AddressType,
        provinceId: String,
        districtId: String
    ): Single<List<SubDistrict>> = when (addressType) {
        // The when is used as an expression, so it must cover every AddressType value. Adding a
        // value means adding a branch here.
        AddressType.SHIPPING -> deliverySubDistrictUseCase.execute(provinceId, districtId)
        AddressType.BILLING -> subDistrictUseCase.execute(provinceId, districtId)
    }.map(::applyOverlapSubDistrictDisambiguation)
}

/**
 * Appends the zip code to the names of sub-districts whose id is returned more than once.
 */
private fun applyOverlapSubDistrictDisambiguation(
    subDistricts: List<SubDistrict>
) = subDistricts.map { subDistrict ->
    val countName = subDistricts.count { it.subdistrictId == subDistrict.subdistrictId }
    // For example, two entries with id "10" and zip codes 10100 and 10200 become "Name (10100)"
    // and "Name (10200)". Entries with a unique id pass through unchanged.
    if (countName > 1) {
        // Both defaultName and name get the suffix, so whichever field is shown stays distinct.
        subDistrict.copy(
            defaultName = "${subDistrict.defaultName} (${subDistrict.zipCode})",
            name = "${subDistrict.name} (${subDistrict.zipCode})"
        )
    } else {
        subDistrict
    }
}
