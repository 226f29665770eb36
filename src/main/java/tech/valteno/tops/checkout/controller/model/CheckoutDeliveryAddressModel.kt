/*
 * Epoxy list item for checkout that shows the chosen delivery address: name, phone number, address
 * text and, when the pin still needs confirming or has just been confirmed, a small map with a
 * notice. bind reads everything from topsAddress, so both lateinit attributes must be set before
 * the model is bound. Every tap is turned into a CheckoutSectionRelay event on the shared
 * checkoutSectionRelay. The map and the notice ask for DELIVERY_ADDRESS_CONFIRM_PIN, and the
 * change button asks for DELIVERY_ADDRESS. The consumer of the relay decides which screen opens.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliveryAddressBinding

@EpoxyModelClass
abstract class CheckoutDeliveryAddressModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliveryAddressBinding>() {
    @EpoxyAttribute lateinit var topsAddress: TopsAddress
    @EpoxyAttribute lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>


    override fun getDefaultLayout(): Int = R.layout.list_new_item_checkout_delivery_address


    /**
     * Runs from the getMapAsync callback once the map is ready. The camera moves to the address at
     * zoom 18 only when getLatLng() is non-null; otherwise the map keeps its default view. The
     * toolbar is turned off, and map taps go to onMapClick.
     */
    private fun setupMap(topsAddress: TopsAddress, model: CheckoutDeliveryAddressModel, map: GoogleMap) {
        topsAddress.getLatLng()?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 18f)
            map.moveCamera(cameraUpdate)
        }
        map.uiSettings.isMapToolbarEnabled = false
        map.setOnMapClickListener { onMapClick(model, it) }
    }


    /**
     * The tapped latLng is ignored; any tap on the map asks for the pin-confirm section.
     */
    private fun onMapClick(model: CheckoutDeliveryAddressModel, latLng: LatLng) {
        model.checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.DELIVERY_ADDRESS_CONFIRM_PIN))
    }


    private fun onMapNoticeClick(model: CheckoutDeliveryAddressModel, view: View) {
        model.checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.DELIVERY_ADDRESS_CONFIRM_PIN))
    }


    private fun onChangeAddressClick(model: CheckoutDeliveryAddressModel, view: View) {
        model.checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.DELIVERY_ADDRESS))
    }


    override fun ListNewItemCheckoutDeliveryAddressBinding.bind(context: Context) {
        // Nested apply with labels: unqualified names are looked up on the binding first, then on
        // the address. this@address and this@CheckoutDeliveryAddressModel are used where the right
        // receiver must be explicit.
        topsAddress.apply address@{
            this@bind.apply {
                // 1. Set up main.
                textViewName.text = getName()
                textViewPhoneNo.text = telephone
                textViewAddress.text = detailText()
                // Unconfirmed pin shows the map. A confirmed pin hides it, unless it was just
                // confirmed. The == true check treats a null isJustConfirmedPinAddress as false.
                val isGmapVisible = !isConfirmedPinAddress || isJustConfirmedPinAddress == true
                groupConfirmMap.visibility = if (isGmapVisible) View.VISIBLE else View.GONE
                // The notice is hidden only right after confirming; both branches set visibility
                // so a recycled view does not keep the old state.
                if (isJustConfirmedPinAddress == true) {
                    ivNotice.visibility = View.GONE
                    tvMapNotice.visibility = View.GONE
                } else {
                    ivNotice.visibility = View.VISIBLE
                    tvMapNotice.visibility = View.VISIBLE
                }


                // 3. Set up map.
                if (isGmapVisible) {
                    // MapView needs onCreate before it can load a map; null means there is no
                    // saved state to restore.
                    mapView.onCreate(null)
                    mapView.getMapAsync { setupMap(this@address, this@CheckoutDeliveryAddressModel, it) }
                }


                // 4. Map notice
                tvMapNotice.setOnClickListener { onMapNoticeClick(this@CheckoutDeliveryAddressModel, it) }


                // 5. Change.
                buttonChange.setOnClickListener { onChangeAddressClick(this@CheckoutDeliveryAddressModel, it) }
            }
        }

    }
}
