/*
 * Binds a store card in the delivery slot list. It loads the store image from a URL built with
 * imageBaseUrl, shows the store name followed by the distance in a highlight colour, and reports
 * taps by pushing true into clickRelay. All three attributes are lateinit, so each must be set
 * before bind runs.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListNewItemDeliveryFromBinding

@EpoxyModelClass
abstract class DeliveryFromModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliveryFromBinding>() {

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var store: UiStore

    @EpoxyAttribute
    lateinit var clickRelay: Relay<Boolean>

    private fun onCardClick(view: View?) {
        clickRelay.accept(true)
    }


    override fun ListNewItemDeliveryFromBinding.bind(context: Context) {
        ivStoreImage.loadUrl(
            context = context,
            imageUrl = store.image.buildCMSUrl(imageBaseUrl)
        )

        // A null distance shows the fixed unknown-distance text instead of a formatted value.
        val distance = if (store.distance != null) {
            context.getString(R.string.format_distance, store.distance)
        } else {
            context.getString(R.string.unknown_distance)
        }

        tvStoreName.text = buildSpannedString {
            // Only the distance part is coloured; the name and separator keep the view's default
            // text colour.
            append(store.name + " - ")
            color(ContextCompat.getColor(context, R.color.pinTextColor)) {
                append(distance)
            }
        }

        // Set on every bind, so a rebound view replaces the previous model's listener; the value
        // sent is always true.
        cardView.setOnClickListener(this@DeliveryFromModel::onCardClick)
    }


    override fun getDefaultLayout(): Int {
        return R.layout.list_new_item_delivery_from
    }
}
