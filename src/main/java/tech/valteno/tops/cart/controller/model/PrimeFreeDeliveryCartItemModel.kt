package tech.valteno.tops.cart.controller.model

import android.content.Context
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemCartPrimeFreeDeliveryBinding

/**
 * This class (PrimeFreeDeliveryCartItemModel) is a model for displaying prime free delivery
 * section banner in cart
 *
 * As an input, it needs
 * sum : The sum shown in the banner text
 * */
@EpoxyModelClass(layout = R.layout.list_item_cart_prime_free_delivery)
abstract class PrimeFreeDeliveryCartItemModel : EpoxyViewBindingModelWithHolder<ListItemCartPrimeFreeDeliveryBinding>() {
    /**
     * This is a plain field, not an Epoxy attribute, so it is not part of the model's generated
     * equality.
     */
    var sum: Int = 0
    override fun ListItemCartPrimeFreeDeliveryBinding.bind(context: Context) {
        val html = context.getString(R.string.cart_prime_free_delivery, sum)

        // The string resource holds HTML markup around the sum, and compact mode renders it into
        // styled text.
        tvText.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
