package tech.valteno.tops.base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * Holder for a row that binds nothing: it only keeps the inflated view.
 */
open class EpoxyBaseViewHolder : EpoxyHolder() {

    lateinit var itemView: View
        private set

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
