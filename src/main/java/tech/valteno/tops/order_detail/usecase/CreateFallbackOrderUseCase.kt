/*
 * Builds a TopsOrder on the device from the checkout selections instead of from a server response.
 * Every nullable input falls back to an empty string, 0, 0.0 or an empty ShippingAddress, so the
 * order is still built when any input is missing. The shipping method type decides the shape of
 * the extension attributes. A pickup order gets a PickupStore built from the restored store and
 * collector details. Any other order gets one shipping assignment holding the selected address.
 * The totals come from the cart, and the TMS flag is read from remote config at build time.
 */
package tech.valteno.tops.order_detail.usecase

import javax.inject.Inject
import tech.valteno.mmonetworking.model.OrderExtensionAttributes
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.Shipping
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingAssignment
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.model.TopsRestoreCheckoutInfo
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPayment
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

class CreateFallbackOrderUseCase @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    fun execute(
        incrementId: String,
        cart: TopsCart?,
        selectedShippingMethodType: TopsShippingMethodType?,
        selectedShippingAddress: TopsAddress?,
        collectorInfo: TopsCollectorInfo?,
        selectedSlot: TopsDeliveryTimeSlotInfoItem?,
        selectedPayment: TopsPaymentMethodType?,
        topsRestoreCheckoutInfo: TopsRestoreCheckoutInfo?
    ): TopsOrder {
        // The payment method's title is kept under the name deliveryType and passed on as
        // paymentMethodLabel.
        val deliveryType = selectedPayment?.topsPaymentMethod?.title.orEmpty()
        val deliverySlot = selectedSlot?.title.orEmpty()
        val deliverySlotTimeRange = selectedSlot?.displayTimeSlot.orEmpty()
        val deliveryDate = selectedSlot?.date?.toDisplayFormat.orEmpty()

        // A pickup order sets picketStore and no shipping assignments. The else branch sets
        // shipping assignments and no pickup store. Both branches share the same four labels.
        val orderExtensionAttributes = if (selectedShippingMethodType is TopsShippingMethodType.PickupLocation) {
            val pickupStore = PickupStore(
                storeId = topsRestoreCheckoutInfo?.selectedStorePickupInfo?.id ?: 0,
                receiverName = collectorInfo?.name.orEmpty(),
                receiverPhone = collectorInfo?.mobile.orEmpty(),
                storeName = topsRestoreCheckoutInfo?.selectedStorePickupInfo?.name.orEmpty(),
                storeCode = topsRestoreCheckoutInfo?.selectedStorePickupInfo?.sellerCode.orEmpty()
            )
            OrderExtensionAttributes(
                picketStore = pickupStore,
                shippingMethodLabel = deliverySlot,
                shippingSlotTime = deliverySlotTimeRange,
                paymentMethodLabel = deliveryType,
                deliveryDate = deliveryDate
            )
        } else {
            // The address goes into a list holding exactly one ShippingAssignment. An empty
            // ShippingAddress is used when no address was selected.
            OrderExtensionAttributes(
                shippingAssignments = arrayListOf(
                    ShippingAssignment(
                        Shipping(selectedShippingAddress?.toShippingAddress ?: ShippingAddress())
                    )
                ),
                shippingMethodLabel = deliverySlot,
                shippingSlotTime = deliverySlotTimeRange,
                paymentMethodLabel = deliveryType,
                deliveryDate = deliveryDate
            )
        }

        // Cart totals default to 0.0 when the cart or its totals are null.
        return TopsOrder(
            discountAmount = cart?.topsCartTotal?.discountAmount ?: 0.0,
            baseTotalDue = cart?.topsCartTotal?.baseGrandTotal ?: 0.0,
            grandTotal = cart?.topsCartTotal?.baseGrandTotal ?: 0.0,
            subtotalInclTax = cart?.topsCartTotal?.subtotalInclTax ?: 0.0,
            shippingInclTax = cart?.topsCartTotal?.baseShippingInclTax ?: 0.0,
            payment = TopsPayment(method = selectedPayment?.topsPaymentMethod?.code.orEmpty()),
            extensionAttributes = orderExtensionAttributes,
            topsStorePickupInfo = TopsStorePickupInfo(
                name = topsRestoreCheckoutInfo?.selectedStorePickupInfo?.name.orEmpty(),
                customAttributes = topsRestoreCheckoutInfo?.selectedStorePickupInfo?.customAttributes.orEmpty()
            ),
            topsShippingAddress = selectedShippingAddress?.toShippingAddress ?: ShippingAddress(),
            incrementId = incrementId,
            isVirtual = if (cart?.isVirtual == true) 1 else 0,
            isTMSEnable = remoteConfigProvider.isTMSEnable()
        )
    }
}
