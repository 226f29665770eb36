/*
 * Filter chip for one filter attribute. Bind looks up the selected-count state whose sort-filter
 * type id equals the id resolved from the item's attribute code, shows the item name, and shows a
 * count badge only when that count is above zero. Each tap is wrapped in a FilterItemRelay
 * carrying this item and pushed into the controller's relay.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewFilterChipItemBinding
import tech.valteno.tops.instantsearch.model.FilterItemRelay
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.models.FilterItemSelectedCountState

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_filter_chip_item)
abstract class FilterItemModel : EpoxyViewBindingModelWithHolder<ViewFilterChipItemBinding>() {

    @EpoxyAttribute
    lateinit var filterTypeRelay: Relay<FilterItemRelay>

    @EpoxyAttribute
    lateinit var item: TopsProductFilter

    @EpoxyAttribute
    lateinit var listOfFilterItemSelectedCountState: List<FilterItemSelectedCountState>

    var selectedCount: Int = 0

    override fun ViewFilterChipItemBinding.bind(context: Context) {
        // If the list is empty or no type id matches, the result is null, and the badge then shows
        // 0 and stays hidden.
        val filterItemSelectedCount =
            listOfFilterItemSelectedCountState.firstOrNull {
                SortFilterType.getId(item.attributeCode).id == it.sortFilterType.id
            }

        textViewFilterName.text = item.name
        // The item is captured at bind time, so a tap emits the item this model held when it was
        // bound.
        filterItemLayout.clicks().map {
            FilterItemRelay(item)
        }.subscribeBy(
            onError = { it.logError() },
            onNext = filterTypeRelay::accept
        )
        textViewFilterAmount.typeface = ResourcesCompat.getFont(context, R.font.than_regular)
        textViewFilterName.typeface = ResourcesCompat.getFont(context, R.font.than_regular)
        textViewFilterAmount.isVisible =
            (filterItemSelectedCount?.selectedItemCount ?: 0) > 0
        // Example: a count of 3 shows a visible "3", and a count of 0 shows "0" but the badge
        // stays hidden.
        textViewFilterAmount.text = filterItemSelectedCount?.selectedItemCount?.toString() ?: "0"
    }

    /**
     * Logs only the message, not the stack trace.
     */
    private fun Throwable.logError() {
        Timber.e(this.localizedMessage)
    }
}
