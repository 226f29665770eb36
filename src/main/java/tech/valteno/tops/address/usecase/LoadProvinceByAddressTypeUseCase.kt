/*
 * Chooses which province list an address form loads, by whether the address is for shipping or
 * billing.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Province
import tech.valteno.tops.address.model.contact.AddressType

class LoadProvinceByAddressTypeUseCase @Inject constructor(
    private val loadProvinceUseCase: LoadProvinceUseCase,
    private val loadDeliveryProvinceUseCase: LoadDeliveryProvinceUseCase
) {

    /**
     * Shipping lists come from the delivery lookup, billing lists from the general one.
     */
    fun execute(addressType: AddressType): Single<List<Province>> = when (addressType) {
        // The when is an expression, so it must be exhaustive and a new AddressType value will not
        // compile until mapped here.
        AddressType.SHIPPING -> loadDeliveryProvinceUseCase.execute()
        AddressType.BILLING -> loadProvinceUseCase.execute()
    }
}
