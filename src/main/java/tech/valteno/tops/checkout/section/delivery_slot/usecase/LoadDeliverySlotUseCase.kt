/*
 * Loads delivery or pickup time slots for checkout and shapes them into one entry per date.
 * execute resolves the cart id from the user profile and requests slots from the store service
 * once per matching shipping method. It converts each response with toDeliveryTimeSlotInfos, then
 * collects all responses into one list and regroups it by date with express entries first.
 */
package tech.valteno.tops.checkout.section.delivery_slot.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StoreTimeSlotInfo
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.StoreServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsShippingMethod
import tech.valteno.tops.checkout.model.constant.ShippingMethodType
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

class LoadDeliverySlotUseCase @Inject constructor(val storeServiceProvider: StoreServiceProvider,
                                                  val userProfileProvider: UserProfileProvider,
                                                  val schedulersFacade: SchedulersFacade)
{
    // Merges the slots of all store infos per date into one time slot info per date.
    private fun toDeliveryTimeSlotInfos(deliverySlots: List<StoreTimeSlotInfo>, topsShippingMethod: TopsShippingMethod): Collection<TopsDeliveryTimeSlotInfo>
    {
        // groupBy keeps dates in first-seen order. For example, two store infos both dated D with
        // 2 and 3 slots give one info for D holding 5 items, each tagged with this method and
        // flagged true.
        return deliverySlots.groupBy { slot -> slot.date }.mapValues { entry ->
            entry.value.flatMap { slot -> slot.slots }
        }.mapValues { (date, slots) ->
            slots.map { TopsDeliveryTimeSlotInfoItem.createFrom(date, it, topsShippingMethod) }
        }.map { (date, slots) -> TopsDeliveryTimeSlotInfo(date, true, slots, topsShippingMethod) }
    }

    fun execute(deliverySlotMode: DeliverySlotMode): Single<List<TopsDeliveryTimeSlot>>
    {
        // The cart id sent with every slot request comes from whichever user type the profile
        // reports, and both branches feed the same variable.
        val guestCartId = when (val userType = this.userProfileProvider.getUserType())
        {
            is UserType.Guest -> userType.guestCartId
            is UserType.User -> userType.userCartId
        }

        // flatMapSingle merges responses in arrival order, so order is restored at the end. toList
        // waits for all requests, flatten joins them, and sortedBy then groupBy date yields dates
        // ascending. Within a date, sortedByDescending puts express infos (true) ahead of the
        // rest, keeping their order. With no methods, the result is an empty list.
        return when (deliverySlotMode)
        {
            is DeliverySlotMode.ExpressDelivery ->
            {
                // Only express methods are queried, against the express store id. A failed request
                // counts as no slots rather than failing the result.
                deliverySlotMode.originTopsShippingMethodType.topsShippingMethods.toObservable()
                    .filter(TopsShippingMethod::isExpressDelivery)
                    .flatMapSingle { method ->
                        this.storeServiceProvider.deliveryTimeSlotWithCart(guestCartId, deliverySlotMode.expressStoreId, method.methodSlug).onErrorReturn { listOf() }.map { slots -> slots to method }
                    }
                    .map { (slots, method) -> toDeliveryTimeSlotInfos(slots, method) }
            }
            is DeliverySlotMode.StandardDelivery ->
            {
                // Only methods whose code matches the delivery code, ignoring case, are queried by
                // sub-district. There is no onErrorReturn here, so one failed request makes the
                // whole Single fail.
                deliverySlotMode.originTopsShippingMethodType.topsShippingMethods.toObservable()
                        .filter { shippingMethod -> ShippingMethodType.DELIVERY.methodCode.equals(shippingMethod.methodCode, true) }.flatMapSingle { method ->
                            this.storeServiceProvider.deliveryTimeSlotWithCart(guestCartId, deliverySlotMode.subDistrictId, method.methodSlug)
                                    .map { slots -> slots to method }
                        }
                        .map { (slots, method) -> toDeliveryTimeSlotInfos(slots, method) }
            }
            is DeliverySlotMode.Pickup ->
            {
                // Pickup queries every method of the origin type by retailer and turns errors into
                // empty slot lists.
                deliverySlotMode.originTopsShippingMethodType.topsShippingMethods.toObservable()
                        .flatMapSingle { method ->
                            this.storeServiceProvider.pickupTimeSlotWithCart(guestCartId, deliverySlotMode.retailerId, method.methodSlug).onErrorReturn { listOf() }.map { slots -> slots to method }
                        }
                        .map { (slots, method) -> toDeliveryTimeSlotInfos(slots, method) }
            }
        }.toList().map { list ->
            list.flatten().sortedBy { it.date }.groupBy { it.date }.map { slotInfo -> TopsDeliveryTimeSlot(slotInfo.value.sortedByDescending { it.isExpressDelivery() }) }
        }
    }
}
