package tech.valteno.tops.cart.controller.model

import androidx.viewbinding.ViewBinding
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder

/**
 * This class (SegmentModel) is a base model for displaying cart segments
 *
 * As an input, it needs
 * pos : The position from a list of items
 * cartPage :  cart page or not
 * */
abstract class SegmentModel<T : ViewBinding> : EpoxyViewBindingModelWithHolder<T>() {
    /**
     * -1 means no position has been assigned.
     */
    var pos: Int = -1
    var cartPage = true
}
