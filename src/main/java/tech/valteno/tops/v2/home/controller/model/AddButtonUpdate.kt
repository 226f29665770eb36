/*
 * AddButtonUpdate is the Consumer<Unit> run by the add-button click stream after its map step. It
 * passes the fragment's current quantity, the product's stock, the fragment's context and the plus
 * icon to setPlusBtnUI on the plus-button container.
 */
package tech.valteno.tops.v2.home.controller.model

import io.reactivex.rxjava3.functions.Consumer
import tech.valteno.tops.databinding.FragmentPickOfTheWeekBinding
import tech.valteno.tops.v2.home.extension.setPlusBtnUI
import tech.valteno.tops.v2.home.model.ProductDetails

internal class AddButtonUpdate(
    private val binding: FragmentPickOfTheWeekBinding,
    private val pickOfTheWeekFragment: PickOfTheWeekFragment,
    private val product: ProductDetails
) : Consumer<Unit> {
    /**
     * Quantity is read when accept runs, so it already holds the value set by the preceding map.
     * requireContext throws if the fragment is no longer attached.
     */
    override fun accept(it: Unit) {
        binding.containerBtnPlus.setPlusBtnUI(pickOfTheWeekFragment.quantity, product.stock, pickOfTheWeekFragment.requireContext(), binding.plusIcon)
    }
}
