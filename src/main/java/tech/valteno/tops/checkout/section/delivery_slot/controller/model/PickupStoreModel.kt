/*
 * An Epoxy view-binding model that draws one pickup-store row: selection icon, name, description,
 * phone and logo. The controller sets its attributes through the generated PickupStoreModel_
 * builder, and bind reads them each time the row is bound. A tap publishes the row's store into
 * the shared relay.
 */
package tech.valteno.tops.checkout.section.delivery_slot.controller.model

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay
import tech.valteno.tops.databinding.ListNewItemPickupStoreBinding

@EpoxyModelClass
abstract class PickupStoreModel :
    EpoxyViewBindingModelWithHolder<ListNewItemPickupStoreBinding>() {

    /**
     * This is lateinit, so it must be set before the row is bound or clicked, or access throws.
     */
    @EpoxyAttribute
    lateinit var pickupStoreRelay: Relay<PickupStoreRelay>

    @EpoxyAttribute
    @JvmField
    var shouldShowDistance: Boolean = false

    @EpoxyAttribute
    lateinit var storePickupInfo: TopsStorePickupInfo

    /**
     * Defaults to true. If the builder never sets it, the row shows as selected and taps publish
     * nothing.
     */
    @EpoxyAttribute
    @JvmField
    var isSelectedStore: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.list_new_item_pickup_store
    }

    override fun ListNewItemPickupStoreBinding.bind(context: Context) {
        // Inside run, name, description, contactPhone and storeLogoUrl resolve to this store's
        // properties, so the binding's views must be reached through this@bind.
        storePickupInfo.run {
            this@bind.imageViewCheck.run {
                setImageResource(
                    if (isSelectedStore) {
                        R.drawable.ic_check_circle
                    } else {
                        R.drawable.ic_unchecked
                    }
                )

                // SRC_IN replaces the icon's own colours with the primary colour for a selected
                // row and grey for any other row.
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (isSelectedStore) {
                            R.color.colorPrimary
                        } else {
                            R.color.greyIconTint
                        }
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }

            this@bind.textViewName.text = name
            this@bind.textViewPickupAt.text = description
            this@bind.textViewPhoneNo.text = contactPhone
            this@bind.imageViewStoreLogo.loadUrl(context, storeLogoUrl)
            // The listener is set again on every bind. The click handler reads isSelectedStore and
            // storePickupInfo when the tap happens.
            this@bind.layoutContent.setOnClickListener(this@PickupStoreModel::onLayoutContentClick)
        }
    }

    // Only a store that is not already selected is published to the relay.
    private fun onLayoutContentClick(view: View) {
        if (!isSelectedStore) {
            pickupStoreRelay.accept(PickupStoreRelay(storePickupInfo))
        }
    }
}
