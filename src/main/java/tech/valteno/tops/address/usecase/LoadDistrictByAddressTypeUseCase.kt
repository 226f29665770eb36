/*
 * Picks the district lookup for a province by address type and returns that use case's Single
 * unchanged, with the same province id. The when has no else and covers both AddressType values,
 * so any new type needs its own branch here.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.District
import tech.valteno.tops.address.model.contact.AddressType

class LoadDistrictByAddressTypeUseCase @Inject constructor(
    private val loadDistrictUseCase: LoadDistrictUseCase,
    private val loadDeliveryDistrictUseCase: LoadDeliveryDistrictUseCase
) {

    /**
     * Shipping lists come from the delivery lookup, billing lists from the general one.
     */
    fun execute(addressType: AddressType, provinceId: String): Single<List<District>> =
        when (addressType) {
            AddressType.SHIPPING -> loadDeliveryDistrictUseCase.execute(provinceId)
            AddressType.BILLING -> loadDistrictUseCase.execute(provinceId)
        }
}
