/*
 * Epoxy model that inflates the pickup-store placeholder layout through view binding. Because its
 * bind step is empty, every instance shows the same static layout.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemPickupStorePlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_pickup_store_placeholder)
abstract class PickupStorePlaceholderModel : EpoxyViewBindingModelWithHolder<ListNewItemPickupStorePlaceholderBinding>() {
    // Static layout, nothing to bind
    override fun ListNewItemPickupStorePlaceholderBinding.bind(context: Context) {}
}
