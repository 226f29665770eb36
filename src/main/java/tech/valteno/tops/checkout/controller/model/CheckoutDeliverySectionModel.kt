/*
 * Renders the checkout delivery section as an Epoxy model: a Compose row of delivery-method
 * choices on top and a nested carousel of address or store rows and time-slot rows below. Each
 * bind re-sets the Compose content, shows the required star and check icon according to whether a
 * shipping method type is selected, and rebuilds the carousel. The carousel rows depend on that
 * type and on which selected fields are non-null. The Compose row and every carousel row send taps
 * back through the same checkoutSectionRelay. The selected fields and uiState are plain
 * properties, not Epoxy attributes, so the generated model's equality does not include them.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.thanTypography
import com.jakewharton.rxrelay3.Relay

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.model.DashLineModel_
import tech.valteno.tops.base.extension.dropAsRequiredFieldAlwaysStar
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliverySectionBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

import timber.log.Timber

@EpoxyModelClass
abstract class CheckoutDeliverySectionModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliverySectionBinding>() {

    /**
     * Must be set before bind, because the Compose row and every carousel row read it, and reading
     * an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    @EpoxyAttribute
    lateinit var collectorInfo: TopsCollectorInfo

    /**
     * Decides which carousel branch buildModels takes; while it is null the carousel and check
     * icon are hidden and the title shows the required star.
     */
    var selectedTopsShippingMethodType: TopsShippingMethodType? = null

    var selectedShippingAddress: TopsAddress? = null

    var selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null

    var selectedTopsStorePickupInfo: TopsStorePickupInfo? = null

    var selectedPickupTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null

    /**
     * Only the empty delivery-slot row receives this flag.
     */
    @EpoxyAttribute
    @JvmField
    var isPopupErrorVisible: Boolean = false

    /**
     * Only the empty home-delivery address row receives this flag.
     */
    @EpoxyAttribute
    @JvmField
    var isShippingAvailable: Boolean = false

    /**
     * DeliveryMethodsContent reads it for the method list, selection and enabled flags, and the
     * filled delivery-slot row also receives it.
     */
    var uiState: DeliveryMethodUiState? = null

    override fun getDefaultLayout() = R.layout.list_new_item_checkout_delivery_section

    /**
     * Runs inside the carousel's withModels. Each branch adds one address or store row, a divider
     * and one slot row, using fixed ids that stay unique within a branch. For example,
     * HomeDelivery with an address but no slot yields shipping_address, shipping_divider and
     * shipping_time_slot_empty.
     */
    private fun buildModels(controller: EpoxyController) {
        when (val info = selectedTopsShippingMethodType) {
            is TopsShippingMethodType.HomeDelivery -> {
                // A non-null address gives the filled row, and the elvis falls through to the
                // empty-address row only when the address is null.
                selectedShippingAddress?.let {
                    CheckoutDeliveryAddressModel_()
                        .id("shipping_address")
                        .topsAddress(it)
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                } ?: kotlin.run {
                    CheckoutDeliveryAddressEmptyModel_()
                        .id("shipping_address_empty")
                        .isShippingAvailable(isShippingAvailable)
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                }

                DashLineModel_()
                    .id("shipping_divider")
                    .addTo(controller)

                // The filled slot row also receives the method type, smart-cast to HomeDelivery by
                // the when, and uiState.
                selectedTopsDeliveryTimeSlotInfoItem?.let {
                    CheckoutDeliverySlotModel_()
                        .id("shipping_time_slot")
                        .selectedTopsShippingMethodType(info)
                        .selectedTopsDeliveryTimeSlotInfoItem(it)
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .uiState(uiState)
                        .addTo(controller)
                } ?: kotlin.run {
                    CheckoutDeliveryEmptySlotModel_()
                        .id("shipping_time_slot_empty")
                        .isPopupErrorVisible(isPopupErrorVisible)
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                }
            }

            is TopsShippingMethodType.PickupLocation -> {
                // Pickup uses its own store and slot fields, so any home-delivery selections stay
                // stored but are not shown.
                selectedTopsStorePickupInfo?.let {
                    CheckoutPickupStoreModel_()
                        .id("pickup_store")
                        .storePickupInfo(it)
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                } ?: kotlin.run {
                    CheckoutPickupStoreEmptyModel_()
                        .id("pickup_store_empty")
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                }

                DashLineModel_()
                    .id("pickup_store_divider")
                    .addTo(controller)

                selectedPickupTimeSlotInfoItem?.let {
                    // Pickup slots reuse the delivery time-slot item type but are passed to a
                    // separate pickup slot row.
                    CheckoutPickupStoreSlotModel_()
                        .id("pickup_time_slot")
                        .selectedTopsShippingMethodType(info)
                        .selectedTopsDeliveryTimeSlotInfoItem(it)
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                } ?: kotlin.run {
                    CheckoutPickupStoreSlotEmptyModel_()
                        .id("pickup_time_slot_empty")
                        .checkoutSectionRelay(checkoutSectionRelay)
                        .addTo(controller)
                }
            }

            // A virtual delivery has no address or slot rows (the controller leaves the section out).
            is TopsShippingMethodType.VirtualDelivery -> Unit

            // The carousel is already GONE in this case, so nothing is added and the call only
            // logs.
            null -> Timber.i("info $info")
        }
    }

    override fun ListNewItemCheckoutDeliverySectionBinding.bind(
        context: Context
    ) {
        // Gives the whole model to the composable, which then reads uiState and the relay at
        // composition time rather than copied values.
        composeView.setContent {
            TopsTheme(thanTypography) {
                DeliveryMethodsContent(
                    this@CheckoutDeliverySectionModel
                )
            }
        }

        // The star marks the delivery method as still required until a shipping method type is
        // chosen.
        if (selectedTopsShippingMethodType == null) {
            textViewDeliveryMethodTitle.displayAsRequiredFieldAlwaysStar()
        } else {
            textViewDeliveryMethodTitle.dropAsRequiredFieldAlwaysStar()
        }

        imageViewCheck.setVisibility(
            if (selectedTopsShippingMethodType == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )

        (carousel).apply {
            // Removes padding so the carousel rows line up with the section edges.
            setPaddingDp(0)
            visibility =
                if (selectedTopsShippingMethodType == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The nested build reads this model's fields on every bind, so the selected fields and
            // uiState must already be up to date when bind runs.
            withModels { buildModels(this) }
        }
    }
}
