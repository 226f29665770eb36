/*
 * Saves the shipping choice from a store change to a signed-in user's profile and then refreshes
 * the local copy. Each mode first runs its own server call: delivery adds or updates the address
 * and sets shipping information, while pickup and express set shipping information directly. The
 * resulting Single is then chained to fetch the shipping information back and hand it to the local
 * update use case. Guests get a completed Completable with no calls.
 */
package tech.valteno.tops.store_change.usecase

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import tech.valteno.mmonetworking.model.request.UpdateCustomerShippingInformationItemRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerShippingInformationRequest
import tech.valteno.tops.address.usecase.AddAddressUseCase
import tech.valteno.tops.address.usecase.UpdateAddressUseCase
import tech.valteno.tops.authentication.usecase.UpdateLocalCustomerShippingInformationUseCase
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.store_change.model.StoreChangeMode

class UpdateDeliveryProfileUseCase @Inject constructor(
    private val localShippingInfoUseCase: UpdateLocalCustomerShippingInformationUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val userServiceProvider: UserServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(storeChangeMode: StoreChangeMode): Completable {
        if (userProfileProvider.isGuestUser) return Completable.complete()
        return when (storeChangeMode) {
            is StoreChangeMode.Delivery -> {
                // An id of 0 means a new address, so it is added first. The billing address is
                // added after it if present, otherwise the first add's result is passed on. This
                // branch never calls updateShippingInformation.
                if (storeChangeMode.topsAddress.id == 0) {
                    addAddressUseCase.execute(storeChangeMode.topsAddress).flatMap { list ->
                        storeChangeMode.billingAddress?.let { addAddressUseCase.execute(it) }
                            ?: Single.just(list)
                    }
                } else {
                    // Delivery leaves currentStore empty and identifies the location through
                    // getLocationId.
                    val request = UpdateCustomerShippingInformationRequest(
                        UpdateCustomerShippingInformationItemRequest(
                            currentStore = "",
                            shippingMethod = storeChangeMode.topsCustomerShippingMethodType.slug,
                            locationId = storeChangeMode.getLocationId()
                        )
                    )

                    // The address itself is updated only when its id matches the profile's
                    // location; either way, the shipping information update follows.
                    if (userProfileProvider.isSameLocationId(storeChangeMode.topsAddress.id)) {
                        updateAddressUseCase.execute(storeChangeMode.topsAddress)
                    } else {
                        Single.just(true)
                    }.flatMap {
                        userServiceProvider.updateShippingInformation(request)
                    }
                }
            }
            is StoreChangeMode.Pickup -> {
                // Pickup records the store's seller code as the current store.
                userServiceProvider.updateShippingInformation(
                    UpdateCustomerShippingInformationRequest(
                        customerInfo = UpdateCustomerShippingInformationItemRequest(
                            currentStore = storeChangeMode.topsStorePickupInfo.sellerCode,
                            shippingMethod = storeChangeMode.topsCustomerShippingMethodType.slug,
                            locationId = storeChangeMode.getLocationId()
                        )
                    )
                )
            }
            is StoreChangeMode.Express -> {
                // Express leaves currentStore empty and sends the express store id instead.
                userServiceProvider.updateShippingInformation(
                    UpdateCustomerShippingInformationRequest(
                        customerInfo = UpdateCustomerShippingInformationItemRequest(
                            currentStore = "",
                            shippingMethod = storeChangeMode.topsCustomerShippingMethodType.slug,
                            locationId = storeChangeMode.getLocationId(),
                            storeId = storeChangeMode.expressStoreId
                        )
                    )
                )
            }
        }.flatMap {
            // Runs only after the chosen mode's branch emits. If that branch fails, this step is
            // skipped and the Completable fails.
            userServiceProvider.shippingInformation()
        }.flatMapCompletable {
            localShippingInfoUseCase.execute(it)
        }
    }
}
