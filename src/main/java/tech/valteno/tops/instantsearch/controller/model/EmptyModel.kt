/*
 * Epoxy row shown when an instant search returns nothing: it echoes the searched keyword in quotes
 * and puts a fixed spelling hint under it.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemEmptyInstantSearchBinding

@EpoxyModelClass(layout = R.layout.list_item_empty_instant_search)
abstract class EmptyModel : EpoxyViewBindingModelWithHolder<ListItemEmptyInstantSearchBinding>() {

    /**
     * Must be set before bind runs, since reading an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var keyword: String

    override fun ListItemEmptyInstantSearchBinding.bind(context: Context) {
        // Example: keyword shoe is shown as "shoe", with the quotes.
        textViewWord.text = "\"$keyword\""
        textViewEmptyDetail.text = context.getString(R.string.instant_search_checking_your_spelling)
    }

}
