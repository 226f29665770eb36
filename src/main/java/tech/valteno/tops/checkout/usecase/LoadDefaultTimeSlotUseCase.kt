/*
 * Fetches the cart's default delivery time slot and converts it to a TopsDeliveryTimeSlotInfoItem,
 * replacing a zero slot cost with the cart's base shipping cost including tax.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Slot
import tech.valteno.mmonetworking.model.TimeSlot
import tech.valteno.tops.base.provider.CartProvider
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

class LoadDefaultTimeSlotUseCase @Inject constructor(
    private val cartProvider: CartProvider,
    private val cartServiceProvider: UserCartServiceProvider
) {


    /**
     * Ignores the error and supplies an empty item, so an upstream failure reaches callers as a
     * successful default value rather than an error.
     */
    private fun emptyTimeSlotItem(it: Throwable): TopsDeliveryTimeSlotInfoItem  {
        return TopsDeliveryTimeSlotInfoItem()
    }

    fun execute(): Single<TopsDeliveryTimeSlotInfoItem> {


        return cartServiceProvider
            .getDefaultTimeSlot()
            .map { slot ->

                // A free slot falls back to the cart's base shipping cost
                val cost = if(slot.slot.cost == 0.0){
                    // With no cart or no totals the cost stays 0.0; for example, a 0.0 slot with
                    // base shipping 40.0 becomes 40.0, while a 25.0 slot keeps 25.0.
                    cartProvider.topsCart?.topsCartTotal?.baseShippingInclTax ?: 0.0
                }else{
                    slot.slot.cost
                }

                slot.copy(
                    slot = slot.slot.copy(
                        cost = cost
                    )
                )

            }
            .map(TopsDeliveryTimeSlotInfoItem.Companion::createFrom)
            .onErrorReturn(::emptyTimeSlotItem)
    }

}
