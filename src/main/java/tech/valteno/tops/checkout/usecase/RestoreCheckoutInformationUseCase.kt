/*
 * Rebuilds the customer's earlier checkout choices from three loads (the cart, the delivery-bar
 * info and the default time slot), which run at the same time. execute zips them, takes the slot
 * title from the cart where it can, and passes everything to buildCheckoutInfo. buildCheckoutInfo
 * picks the shipping method type, the time slot and the collector. applyShippingSelection then
 * fills in the address or the pickup store for the chosen type, loading the address book or the
 * store list only when a shipping assignment with a method is present. Each step returns a new
 * copy of the info and leaves the earlier one unchanged.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.ShippingAssignment
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.compareText
import tech.valteno.tops.base.extension.comparePickupStoreText
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.TopsRestoreCheckoutInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.section.address_book.usecase.LoadAddressBookUseCase
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadPickupStoreUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase

class RestoreCheckoutInformationUseCase @Inject constructor(
    private val loadCartUseCase: LoadCartUseCase,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val loadAddressBookUseCase: LoadAddressBookUseCase,
    private val loadPickupStoreUseCase: LoadPickupStoreUseCase,
    private val loadDefaultTimeSlotUseCase: LoadDefaultTimeSlotUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade
) {
    /**
     * Restores the customer's shipping information from the cart, the delivery-bar info
     * and the default time slot.
     */
    fun execute(topsShippingMethodTypes: List<TopsShippingMethodType>): Single<TopsRestoreCheckoutInfo> {
        // Each load subscribes on the io scheduler, so the zip below runs all three at once rather
        // than one after another; an error from any of them fails the whole result.
        val cartObs = loadCartUseCase.execute()
            .subscribeOn(schedulersFacade.io)

        val deliveryBarInfoObs = loadDeliveryBarInfoUseCase.execute()
            .subscribeOn(schedulersFacade.io)

        val defaultTimeSlotObs = loadDefaultTimeSlotUseCase.execute()
            .subscribeOn(schedulersFacade.io)

        // The destructuring order follows the zip order: the cart, then the delivery-bar info,
        // then the default slot.
        return Singles.zip(cartObs, deliveryBarInfoObs, defaultTimeSlotObs)
            .flatMap { (cart, topsDeliveryBarInfo, defaultTimeSlot) ->
                // no shipping-assignment is restored
                val shippingAssignment: ShippingAssignment? = null

                // pickup-store(from cart information)
                val pickupStore = cart.extensionAttributes.pickupStore

                // Takes the title of the first cart shipping method whose methodCode equals the
                // default slot's; for example, a slot code of "a" and cart methods [b, a] give
                // method a's title, and with no match the slot keeps its own title.
                val customShippingMethodTitle = cart.shippingMethods.firstOrNull {
                    it.methodCode == defaultTimeSlot.methodCode
                }?.methodTitle

                val partialTopsRestoreCheckoutInfo = buildCheckoutInfo(
                    shippingAssignment,
                    pickupStore,
                    topsShippingMethodTypes,
                    topsDeliveryBarInfo,
                    defaultTimeSlot.copy(
                        title = customShippingMethodTitle ?: defaultTimeSlot.title
                    )
                )

                // The assignment is set to null above, so buildCheckoutInfo uses the delivery-bar
                // branch and applyShippingSelection copies the address or store from the
                // delivery-bar info.
                applyShippingSelection(partialTopsRestoreCheckoutInfo, shippingAssignment, topsDeliveryBarInfo)
            }
    }

    /**
     * Build checkout info from shipping-assignment, falling back to delivery-bar info
     */
    private fun buildCheckoutInfo(
        shippingAssignment: ShippingAssignment?,
        pickupStore: PickupStore?,
        topsShippingMethodTypes: List<TopsShippingMethodType>,
        topsDeliveryBarInfo: TopsDeliveryBarInfo,
        defaultTimeSlot: TopsDeliveryTimeSlotInfoItem
    ): TopsRestoreCheckoutInfo {
        // This branch needs both a non-null assignment and a non-empty method slug; in any other
        // case the delivery-bar info decides.
        if (shippingAssignment != null && shippingAssignment.shipping.method.isNotEmpty()) {
            // check shipping-assignment info
            val shippingMethodSlug = shippingAssignment.shipping.method
            // Picks the first method type that holds a method with the same slug; if none does,
            // the result is null, and the address and store are then left unset.
            val topsShippingMethodType = topsShippingMethodTypes.find { methodType ->
                methodType.topsShippingMethods.any { it.methodSlug == shippingMethodSlug }
            }
            // A missing pickup store gives a collector with an empty name and mobile rather than a
            // null collector.
            val collector = TopsCollectorInfo(name = pickupStore?.receiverName ?: "", mobile = pickupStore?.receiverPhone ?: "")

            // return data
            return TopsRestoreCheckoutInfo(
                selectedTopsShippingMethodType = topsShippingMethodType,
                selectedShippingAddress = null,
                selectedTopsDeliveryTimeSlotInfoItem = null,
                selectedStorePickupInfo = null,
                selectedPickupTimeSlotInfoItem = null,
                collectorInfo = collector
            )
        } else {
            // check delivery-bar info
            val customerShippingMethodType = topsDeliveryBarInfo.topsCustomerShippingMethodType
            // The when is used as a value over the enum, so a new TopsCustomerShippingMethodType
            // constant needs its own branch here before this compiles.
            return when (customerShippingMethodType) {
                // DELIVERY and EXPRESS share one branch, which chooses the first method type with
                // no pickup-enabled method; none() is true for an empty method list, so a type
                // with no methods can be chosen here.
                TopsCustomerShippingMethodType.DELIVERY,
                TopsCustomerShippingMethodType.EXPRESS -> {
                    // find shipping method
                    val topsShippingMethodType = topsShippingMethodTypes.find { topsShippingMethodType ->
                        topsShippingMethodType.topsShippingMethods.none { it.extensionAttributes.storePickupEnabled }
                    }

                    // find time slot
                    val timeSlot = if (defaultTimeSlot.isValid && defaultTimeSlot.isDelivery) {
                        // The slot is kept only when it is valid and flagged for delivery; a
                        // pickup slot or an invalid slot leaves the delivery slot null.
                        defaultTimeSlot
                    } else {
                        null
                    }

                    // return data
                    TopsRestoreCheckoutInfo(
                        selectedTopsShippingMethodType = topsShippingMethodType,
                        selectedShippingAddress = null,
                        selectedTopsDeliveryTimeSlotInfoItem = timeSlot,
                        selectedStorePickupInfo = null,
                        selectedPickupTimeSlotInfoItem = null,
                        collectorInfo = null

                    )
                }
                // This is the opposite test to delivery: every method in the type must be
                // pickup-enabled; all() is also true for an empty list, so an empty type can match
                // here as well.
                TopsCustomerShippingMethodType.PICKUP -> {
                    // find shipping method
                    val topsShippingMethodType = topsShippingMethodTypes.find { topsShippingMethodType ->
                        topsShippingMethodType.topsShippingMethods.all { it.extensionAttributes.storePickupEnabled }
                    }

                    // find time slot
                    val timeSlot = if (defaultTimeSlot.isValid && defaultTimeSlot.isPickup) {
                        // Only a valid pickup slot is kept; in any other case the pickup slot
                        // stays null.
                        defaultTimeSlot
                    } else {
                        null
                    }

                    // return data
                    val collector = TopsCollectorInfo(name = pickupStore?.receiverName ?: "", mobile = pickupStore?.receiverPhone ?: "")

                    // The collector again falls back to empty strings when the cart has no pickup
                    // store.
                    TopsRestoreCheckoutInfo(
                        selectedTopsShippingMethodType = topsShippingMethodType,
                        selectedShippingAddress = null,
                        selectedTopsDeliveryTimeSlotInfoItem = null,
                        selectedStorePickupInfo = null,
                        selectedPickupTimeSlotInfoItem = timeSlot,
                        collectorInfo = collector
                    )
                }
                // Nothing is selected, so applyShippingSelection returns this info unchanged
                // through its else branch.
                TopsCustomerShippingMethodType.UNKNOWN -> {
                    // return data
                    TopsRestoreCheckoutInfo(
                        selectedTopsShippingMethodType = null,
                        selectedShippingAddress = null,
                        selectedTopsDeliveryTimeSlotInfoItem = null,
                        selectedStorePickupInfo = null,
                        selectedPickupTimeSlotInfoItem = null,
                        collectorInfo = null
                    )
                }
            }
        }
    }

    private fun applyShippingSelection(
        topsRestoreCheckoutInfo: TopsRestoreCheckoutInfo,
        shippingAssignment: ShippingAssignment?,
        topsDeliveryBarInfo: TopsDeliveryBarInfo
    ): Single<TopsRestoreCheckoutInfo> {
        // Dispatches on the subclass chosen by buildCheckoutInfo; a null type or any other type
        // falls to else, and the info passes through unchanged.
        return when (topsRestoreCheckoutInfo.selectedTopsShippingMethodType) {
            is TopsShippingMethodType.HomeDelivery -> {
                if (shippingAssignment != null && shippingAssignment.shipping.method.isNotEmpty()) {
                    // Loads the shipping address book and keeps the first address whose compare
                    // text equals that of the assignment address; with no match,
                    // selectedShippingAddress stays null.
                    loadAddressBookUseCase.execute(AddressBookMode.SHIPPING)
                        .map { topsAddresses ->
                            val topsAddress = topsAddresses.find { address ->
                                address.getCompareText() == shippingAssignment.shipping.address.compareText
                            }
                            topsRestoreCheckoutInfo.copy(
                                selectedShippingAddress = topsAddress
                            )
                        }
                } else {
                    // Without an assignment, the address comes straight from the delivery-bar
                    // info, with no extra load.
                    Single.just(
                        topsRestoreCheckoutInfo.copy(
                            selectedShippingAddress = topsDeliveryBarInfo.topsAddress
                        )
                    )
                }
            }
            is TopsShippingMethodType.PickupLocation -> {
                if (shippingAssignment != null && shippingAssignment.shipping.method.isNotEmpty()) {
                    // Only the first page of 100 stores is loaded, so a store beyond that page
                    // cannot be matched and the selection stays null.
                    loadPickupStoreUseCase.execute(pageSize = 100, page = 1)
                        .map { storePickupAll ->
                            storePickupAll.items.map { storePickup ->
                                TopsStorePickupInfo.createFrom(storePickup)
                            }
                        }
                        .map { topsStorePickupAddresses ->
                            val shippingAddressPickupArea =
                                shippingAssignment.shipping.address.comparePickupStoreText

                            // Each store is turned into an address using the user profile and
                            // compared by its pickup-store text with the assignment address; the
                            // first match wins.
                            val topsStorePickupInfo = topsStorePickupAddresses.find { storePickup ->
                                storePickup.toTopsAddress(userProfileProvider).getComparePickupStoreText() == shippingAddressPickupArea
                            }
                            topsRestoreCheckoutInfo.copy(
                                selectedStorePickupInfo = topsStorePickupInfo
                            )
                        }
                } else {
                    // Without an assignment, the store comes straight from the delivery-bar info.
                    Single.just(
                        topsRestoreCheckoutInfo.copy(
                            selectedStorePickupInfo = topsDeliveryBarInfo.topsStorePickupInfo
                        )
                    )
                }
            }
            else -> {
                // do nothing
                Single.just(topsRestoreCheckoutInfo)
            }
        }
    }
}
