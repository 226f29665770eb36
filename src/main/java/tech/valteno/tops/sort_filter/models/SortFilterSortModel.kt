/*
 * Renders the sort section: a header with an expand button, and a nested Epoxy list holding one
 * SortItemModel_ built from the sort options. bind restores the expanded state, subscribes the
 * toggle, then builds the nested list. The nested list receives tapSortByButtonRelay, so sort taps
 * reach whoever owns this model.
 */
package tech.valteno.tops.sort_filter.models

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.UUID
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemSortFilterSortBinding
import tech.valteno.tops.productlist.model.TopsProductSort
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_sort_filter_sort)
abstract class SortFilterSortModel(private val schedulersFacade: SchedulersFacade
) : EpoxyViewBindingModelWithHolder<ListItemSortFilterSortBinding>() {
    @EpoxyAttribute lateinit var listOfTopsProductSort: List<TopsProductSort>
    @EpoxyAttribute lateinit var tapSortByButtonRelay: PublishRelay<TopsProductSort>
    @EpoxyAttribute lateinit var title: String
    /**
     * Expanded state kept on the model; bind applies it to the icon and the list before wiring the
     * toggle, so a rebind shows the last state.
     */
    private var isExpanded = true

    override fun ListItemSortFilterSortBinding.bind(context: Context) {
        // The header text comes from a string resource, not from title.
        listItemSortFilterHeader.tvSortFilterTitle.text =
            context.getString(R.string.instant_search_sort_by)
        listItemSortFilterHeader.tvSortFilterTitle.typeface =
            ResourcesCompat.getFont(context, R.font.than_regular)
        listItemSortFilterHeader.btnExpand.setImageResource(
            if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
        ervSortItem.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // The Disposable is kept in the button's tag; each tap flips isExpanded, the icon and the
        // list's visibility together.
        listItemSortFilterHeader.btnExpand.tag =
            listItemSortFilterHeader.btnExpand.clicks()
                .subscribeBy(onNext = {
                    if (isExpanded) {
                        listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_down)
                        ervSortItem.visibility = View.GONE
                        isExpanded = false
                    } else {
                        listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_up)
                        ervSortItem.visibility = View.VISIBLE
                        isExpanded = true
                    }
                }, onError = {
                    Timber.e(it)
                })

        // withModels supplies the block that builds the nested list's models.
        ervSortItem.withModels {
            addSortItems(this)
        }
    }

    private fun addSortItems(controller: EpoxyController) {
        // All sort options go to a single child model, which gets a new random id on every build,
        // so its id never matches the previous one.
        controller.add(SortItemModel_(
            schedulersFacade
        ).id(UUID.randomUUID().toString()).tapSortButtonRelay(tapSortByButtonRelay)
            .listOfTopsProductSort(listOfTopsProductSort)
        )
    }
}
