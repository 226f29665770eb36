/*
 * Binds one suggestion button to its SuggestionItem and forwards taps. Each click emits a
 * SuggestionRelay built from item onto suggestionRelay, which is supplied from outside and must be
 * set before bind.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewSuggestionTagItemBinding
import tech.valteno.tops.instantsearch.content.SuggestionItem
import tech.valteno.tops.instantsearch.model.SuggestionRelay

@EpoxyModelClass(layout = R.layout.view_suggestion_tag_item)
abstract class SuggestionItemModel :
    EpoxyViewBindingModelWithHolder<ViewSuggestionTagItemBinding>() {

    @EpoxyAttribute
    lateinit var item: SuggestionItem

    @EpoxyAttribute
    lateinit var suggestionRelay: Relay<SuggestionRelay>

    override fun ViewSuggestionTagItemBinding.bind(context: Context) {
        suggestionButton.apply {
            text = item.suggestionName
            tag = item.suggestionIndex
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)
        }.clicks()
            .map { SuggestionRelay(item) }
            .subscribeBy(onNext = suggestionRelay::accept)
    }
}
