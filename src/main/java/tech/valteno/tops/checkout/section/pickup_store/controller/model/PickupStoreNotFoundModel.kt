/*
 * Epoxy model that inflates the pickup-store not-found layout through view binding. It carries no
 * attributes, so every instance renders the same static content.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemPickupStoreNotFoundBinding

@EpoxyModelClass(layout = R.layout.list_new_item_pickup_store_not_found)
abstract class PickupStoreNotFoundModel : EpoxyViewBindingModelWithHolder<ListNewItemPickupStoreNotFoundBinding>() {
    // Static layout, nothing to bind
    override fun ListNewItemPickupStoreNotFoundBinding.bind(context: Context) {}
}
