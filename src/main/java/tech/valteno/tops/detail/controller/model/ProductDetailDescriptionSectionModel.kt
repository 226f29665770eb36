/*
 * Epoxy model for a product-detail section holding a title and a description. The controller that
 * builds the list sets the attributes, and bind writes the title into textViewTitle. It then hands
 * the description, the store config provider, the relay and the lifecycle to
 * descriptionLayout.bindDescription.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.databinding.ListItemProductDetailDescriptionSectionBinding

@EpoxyModelClass(layout = R.layout.list_item_product_detail_description_section)
abstract class ProductDetailDescriptionSectionModel : EpoxyViewBindingModelWithHolder<ListItemProductDetailDescriptionSectionBinding>() {

    /**
     * Each lateinit attribute throws UninitializedPropertyAccessException if read before it is
     * set, so bind needs all the attributes it reads to be set.
     */
    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var launchUrlRelay: Relay<LaunchUrlRelay>

    @EpoxyAttribute
    lateinit var lifecycle: Lifecycle

    @EpoxyAttribute
    lateinit var storeConfigProvider: StoreConfigProvider

    @EpoxyAttribute
    lateinit var title: String

    override fun ListItemProductDetailDescriptionSectionBinding.bind(context: Context) {
        textViewTitle.text = title
        // Inside this extension function, context means bind's own parameter, which shadows the
        // context attribute.
        descriptionLayout.bindDescription(
            context,
            description,
            storeConfigProvider,
            launchUrlRelay,
            lifecycle
        )
    }
}
