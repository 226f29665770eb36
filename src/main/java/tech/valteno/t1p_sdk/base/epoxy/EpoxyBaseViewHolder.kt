/*
 * Epoxy holder that only stores the root view given to bindView; itemView throws if read before
 * binding.
 */
package tech.valteno.t1p_sdk.base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class EpoxyBaseViewHolder : EpoxyHolder() {

    companion object {
        private val simpleName: String = EpoxyBaseViewHolder::class.java.simpleName
    }

    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
