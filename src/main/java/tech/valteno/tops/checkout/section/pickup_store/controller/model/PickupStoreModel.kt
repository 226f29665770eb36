/*
 * Epoxy row that fills in one pickup store card and reports taps on it. bind writes the store's
 * distance, name, description and phone into the views. It draws a filled or empty check mark
 * depending on isDefault. It also forwards clicks on the content layout to the relay that all rows
 * share.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model

import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayStorePickupDistance
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay
import tech.valteno.tops.databinding.ListNewItemPickupStoreBinding

@EpoxyModelClass(layout = R.layout.list_new_item_pickup_store)
abstract class PickupStoreModel : EpoxyViewBindingModelWithHolder<ListNewItemPickupStoreBinding>() {
    @JvmField
    @EpoxyAttribute
    var isDefault: Boolean = false
    @EpoxyAttribute
    lateinit var storePickupInfo: TopsStorePickupInfo
    @EpoxyAttribute
    @JvmField
    var shouldShowDistance: Boolean = false
    @EpoxyAttribute
    lateinit var pickupStoreRelay: Relay<PickupStoreRelay>
    override fun ListNewItemPickupStoreBinding.bind(context: Context) {
        // The distance text is cleared instead of left as it was, so a recycled view never shows
        // another store's distance.
        if(storePickupInfo.shouldShowDistance){
            textViewDistance.text = storePickupInfo.distance.displayStorePickupDistance
        } else {
            textViewDistance.text = ""
        }
        imageViewCheck.apply {
            // Both the icon and its tint follow isDefault: a checked circle in colorPrimary,
            // otherwise an unchecked icon in greyIconTint. SRC_IN paints that colour over the
            // drawable's shape.
            setImageResource(if (isDefault) R.drawable.ic_check_circle else R.drawable.ic_unchecked)
            setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (isDefault) R.color.colorPrimary else R.color.greyIconTint
                ), PorterDuff.Mode.SRC_IN
            )
        }
        textViewName.text = storePickupInfo.name
        textViewPickupAt.text = storePickupInfo.description
        textViewPhoneNo.text = storePickupInfo.contactPhone
        // Each tap is wrapped in a PickupStoreRelay that carries this row's store and is pushed
        // into the shared relay.
        layoutContent.clicks()
            .map { PickupStoreRelay(storePickupInfo) }
            .subscribeBy(onNext = pickupStoreRelay::accept)
    }
}
