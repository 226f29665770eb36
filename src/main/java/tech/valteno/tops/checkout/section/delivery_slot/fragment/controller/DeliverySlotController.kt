/*
 * Builds the Epoxy list of checkout delivery time slots from a DeliverySlotViewState and reports
 * slot taps through a relay. buildModels draws nothing unless at least one shipping method has an
 * available slot. Once one does, each method adds an optional prime surcharge row, followed by one
 * row per available slot. Slot rows get their prime flag and price set by TopsPrimeProvider and
 * are marked selected by matching the view state's selected slot. They also share the single relay
 * that bindDeliveryTimeSlotRelay exposes.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.checkout.model.constant.ShippingMethodType
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliverySlotModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.SurchargeDeliverySlotModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.DeliverySlotViewState
import tech.valteno.tops.delivery_bar.relay.DeliveryTimeSlotRelay
import tech.valteno.tops.prime.provider.TopsPrimeProvider

@Suppress("SpellCheckingInspection")
class DeliverySlotController @Inject constructor(
    private val topsPrimeProvider: TopsPrimeProvider
) : TypedEpoxyController<DeliverySlotViewState>() {

    /**
     * Created on first use and handed to every slot row, so all rows push into one stream. A
     * PublishRelay replays nothing, so taps made before anyone subscribes are lost.
     */
    private val deliveryTimeSlotRelay: PublishRelay<DeliveryTimeSlotRelay> by lazy {
        PublishRelay.create<DeliveryTimeSlotRelay>()
    }

    override fun buildModels(viewState: DeliverySlotViewState?) {
        // A null view state or null slot data leaves the list empty.
        viewState?.topsDeliveryTimeSlot?.let { topsDeliveryTimeSlot ->
            topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.forEach { topsDeliveryTimeSlotInfo ->
                if (
                    topsDeliveryTimeSlotInfo.topsDeliveryTimeSlotInfoItemList.any {
                        it.isAvailable
                    }
                ) {
                    // Once a qualifying method is found, every method is drawn, and methods
                    // without available slots add no slot rows. The return below stops the outer
                    // loop, so the models are added only once.
                    topsDeliveryTimeSlot.topsDeliveryTimeSlotInfoList.forEach {
                        val allAvailableTimeSlots =
                            it.topsDeliveryTimeSlotInfoItemList.filter { slot ->
                                slot.isAvailable
                            }

                        var isPrimeSlotPresent = false
                        var maxPrimeSurchargeValue = 0.0
                        // With prime disabled, both values keep their defaults, so no surcharge
                        // row appears.
                        if (topsPrimeProvider.isPrimeEnabled) {
                            allAvailableTimeSlots.forEach { timeSlot ->
                                if (timeSlot.isPrime) {
                                    isPrimeSlotPresent = true
                                }
                                // The maximum is taken over the available prime slots only. For
                                // example, a prime slot at 40 and another slot at 60 give 40.
                                if (timeSlot.isPrime && maxPrimeSurchargeValue < timeSlot.cost) {
                                    maxPrimeSurchargeValue = timeSlot.cost
                                }
                            }
                        }

                        // Shown only when an available prime slot costs more than zero. If all
                        // prime slots cost 0.0, no row is added.
                        if (isPrimeSlotPresent && maxPrimeSurchargeValue > 0) {
                            SurchargeDeliverySlotModel_()
                                .id(it.topsShippingMethod.methodSlug + "surcharge")
                                .sum(maxPrimeSurchargeValue.toDouble())
                                .addTo(this@DeliverySlotController)
                        }

                        allAvailableTimeSlots.forEach { timeSlot ->
                            DeliverySlotModel_()
                                .id(it.topsShippingMethod.methodSlug + "_" + timeSlot.id)
                                .apply {
                                    // When prime is allowed and the free-delivery sum is 0, pickup
                                    // slots are shown as free prime slots. For example, a pickup
                                    // slot costing 30.0 is drawn at 0.0 with isPrime true. Any
                                    // other sum keeps the slot unchanged.
                                    if (this@DeliverySlotController.topsPrimeProvider.isPrimeAllowed) {
                                        topsDeliveryTimeSlotInfoItem(
                                            if (
                                                timeSlot.carrierCode == ShippingMethodType.PICKUP.carrierCode
                                            ) {
                                                if (
                                                    viewState.primeFreeDeliverySum == 0
                                                ) {
                                                    timeSlot.copy(cost = 0.0, isPrime = true)
                                                } else {
                                                    timeSlot
                                                }
                                            } else {
                                                timeSlot
                                            }
                                        )
                                    } else {
                                        // Without prime allowed, only the prime flag is cleared,
                                        // on a copy, and the cost is kept.
                                        topsDeliveryTimeSlotInfoItem(timeSlot.copy(isPrime = false))
                                    }
                                    val selectedTimeSlot = viewState.selectedTopsDeliveryTimeSlotInfoItem
                                    // A slot counts as selected only when both its id and its date
                                    // match, so the same id on another day stays unselected.
                                    isSelected(
                                        selectedTimeSlot != null &&
                                                timeSlot.id == selectedTimeSlot.id &&
                                                timeSlot.date == selectedTimeSlot.date
                                    )
                                    deliveryTimeSlotRelay(this@DeliverySlotController.deliveryTimeSlotRelay)
                                }
                                .addTo(this@DeliverySlotController)
                        }
                    }

                    return
                }
            }
        }
    }

    /**
     * Returns the relay typed as Observable, so callers can subscribe but not emit through this
     * reference.
     */
    fun bindDeliveryTimeSlotRelay(): Observable<DeliveryTimeSlotRelay> {
        return deliveryTimeSlotRelay
    }

    companion object {
        private val TAG = DeliverySlotController::class.java.simpleName
    }
}
