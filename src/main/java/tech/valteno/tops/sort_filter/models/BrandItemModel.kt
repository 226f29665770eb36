/*
 * Renders one brand filter as an Epoxy row of checkboxes, with a search box that hides brands
 * whose label does not match and, in the ALL sort-filter view, a collapsible header and a show-all
 * link once more than four brands exist. bind rebuilds the checkboxes from brandFilter.items on
 * every call, pre-checking items already marked selected. Each click first passes through
 * CheckBoxClickConsumer, which updates selectedItems and emits tracking, and then the model
 * publishes the selection as a new TopsProductFilter on tapBrandRelay and the clicked item on
 * tapBrandSelectRelay. checkBoxes and selectedItems are shared by bind, the click handlers and the
 * search filter.
 */
package tech.valteno.tops.sort_filter.models

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.enableUnderline
import tech.valteno.tops.databinding.ListItemBrandItemBinding
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.event.FilterTracking
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_brand_item)
abstract class BrandItemModel : EpoxyViewBindingModelWithHolder<ListItemBrandItemBinding>() {

    @EpoxyAttribute
    lateinit var tapBrandSelectRelay: PublishRelay<TopsProductFilterItem>

    @EpoxyAttribute
    lateinit var brandFilter: TopsProductFilter

    @EpoxyAttribute
    lateinit var tapBrandRelay: PublishRelay<TopsProductFilter>

    @EpoxyAttribute
    lateinit var sortFilterType: SortFilterType

    @EpoxyAttribute
    lateinit var selectFilterBrandRelay: PublishRelay<FilterTracking>

    /**
     * Rebuilt on each bind in the order of brandFilter.items; the show-all logic relies on these
     * indices.
     */
    private val checkBoxes = mutableListOf<MaterialCheckBox>()
    /**
     * Items the user has touched, as copies carrying their current isSelected flag; bind does not
     * clear it, so it carries over between binds of the same model instance.
     */
    private val selectedItems = mutableListOf<TopsProductFilterItem>()
    /**
     * Collapse state of the brand list, toggled by the header button; bind does not reset it.
     */
    private var expanded = true

    override fun ListItemBrandItemBinding.bind(context: Context) {
        // Clearing both the layout and the list first keeps a rebind from duplicating checkboxes.
        llBrand.removeAllViews()
        checkBoxes.clear()
        listItemSortFilterHeader.tvSortFilterTitle.typeface =
            ResourcesCompat.getFont(context, R.font.than_regular)
        textInputBrandSearch.apply {
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)
        }

        if (sortFilterType == SortFilterType.ALL) {
            listItemSortFilterHeader.tvSortFilterTitle.text = brandFilter.name
        } else {
            // Outside the ALL view the header is hidden, so the list cannot be collapsed and the
            // show-all limit below is skipped.
            listItemSortFilterHeader.tvSortFilterTitle.visibility = View.GONE
            listItemSortFilterHeader.btnExpand.visibility = View.GONE
        }

        (textInputBrandSearch.tag as? TextWatcher)?.let { textInputBrandSearch.removeTextChangedListener(it) }
        // The watcher is kept in the view's tag so the next bind can remove it before adding a new
        // one; otherwise each rebind would stack another listener on the same field.
        textInputBrandSearch.tag = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, re-filtering the checkboxes against the full current
                // text.
                filterCheckBoxes(s)
            }

        }
        textInputBrandSearch.addTextChangedListener(textInputBrandSearch.tag as TextWatcher)

        //Handles expand/collapse toggle using the expanded arrow button
        listItemSortFilterHeader.btnExpand.tag =
            listItemSortFilterHeader.btnExpand.clicks().subscribeBy(
                onNext = {
                    //Toggle the view
                    if (expanded) {
                        listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_down)
                        // Collapsing hides the whole llBrand container, so the search-driven
                        // visibility of individual checkboxes is left as it was.
                        llBrand.visibility = View.GONE
                        expanded = false
                    } else {
                        listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_up)
                        llBrand.visibility = View.VISIBLE
                        expanded = true
                    }
                },
                onError = this@BrandItemModel::onExpandError
            )

        brandFilter.items.forEach { item ->

            val checkBox = MaterialCheckBox(context).apply {
                id = ViewCompat.generateViewId()
                text = item.label
                tag = item
                typeface = ResourcesCompat.getFont(context, R.font.than_regular)
                setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)))
            }

            // A checkbox starts checked when brandFilter.items has an item with the same label and
            // isSelected true, and that item is then also added to selectedItems.
            if (isLabelSelected(checkBox.text.toString())) {
                checkBox.isChecked = true
                selectItem(checkBox)
            }

            // doOnNext runs the consumer before onNext, so selectedItems already reflects this
            // click when dispatchBrandFilter builds the filter.
            checkBox.clicks()
                .doOnNext(CheckBoxClickConsumer(checkBox, this@BrandItemModel, item))
                .subscribeBy(
                    onNext = {
                        dispatchBrandFilter()
                        tapBrandSelectRelay.accept(item)
                    },
                    onError = this@BrandItemModel::onItemClickError
                )
            checkBoxes.add(checkBox)
        }

        if (sortFilterType == SortFilterType.ALL) {
            // More than four brands trigger the link. With exactly four, all four show without it.
            if (checkBoxes.size > SHOW_ALL_POSITION + 1) {
                val showAllTextView = createShowAllTextView(this, context)
                // SHOW_ALL_POSITION is an inclusive last index: with six brands, indices 0 to 3
                // are added and the link follows; the other two are appended only after the link
                // is tapped.
                addItemsWithShowAll(this, showAllTextView, SHOW_ALL_POSITION)
            } else {
                checkBoxes.forEach {
                    llBrand.addView(it)
                }
            }
        } else {
            checkBoxes.forEach {
                llBrand.addView(it)
            }
        }
    }

    private fun isLabelSelected(label: String): Boolean {
        // Matches by label, so two items sharing a label are treated as one.
        val selected = brandFilter.items.firstOrNull { it.label == label && it.isSelected }
        return selected != null
    }

    private fun dispatchBrandFilter() {
        // Nothing is sent while the list is empty. Unchecked items stay in the list as copies, so
        // after checking and unchecking one brand the list still holds one entry with isSelected
        // false and a filter is still dispatched.
        if (selectedItems.isNotEmpty()) {
            val filter =
                TopsProductFilter(brandFilter.name, selectedItems, brandFilter.attributeCode)
            tapBrandRelay.accept(filter)
        }
    }

    internal fun unselectItem(checkBox: MaterialCheckBox) {
        // Only the first entry with this label is replaced, and its unselected copy is appended at
        // the end, changing list order. With no matching entry nothing changes.
        val item = selectedItems.firstOrNull { it.label == checkBox.text }
        item?.let {
            val newFilterItem = it.copy(isSelected = false)
            selectedItems.remove(it)
            selectedItems.add(newFilterItem)
        }
    }

    internal fun selectItem(checkBox: MaterialCheckBox) {
        // Example: with [A(false), B(true)], selecting A removes A(false), finds no A, and appends
        // a selected copy of the tag item, giving [B(true), A(true)].
        selectedItems.removeAll { it.label == checkBox.text && !it.isSelected }
        var found = false
        for (i in selectedItems) {
            if (i.label == checkBox.text) {
                found = true
                break
            }
        }
        // An unselected entry is dropped first; a selected copy is added only when no entry
        // with this label remains.
        if (!found) {
            // The tag set in bind is the source item, so the added copy keeps its value and other
            // fields.
            val selectedItemTag = checkBox.tag as TopsProductFilterItem
            val item = selectedItemTag.copy(isSelected = true)
            selectedItems.add(item)
        }
    }

    private fun addItemsWithShowAll(
        binding: ListItemBrandItemBinding,
        showAll: TextView,
        limit: Int
    ) {
        // The range is inclusive, so a limit of 3 adds four checkboxes. A view can have only one
        // parent, so any existing parent is detached first.
        for (i in 0..limit) {
            val checkBox = checkBoxes[i]
            val parent = checkBox.parent
            (parent as? ViewGroup)?.removeView(checkBox)
            binding.llBrand.addView(checkBox)
        }
        binding.llBrand.addView(showAll)
    }

    private fun addViewsFrom(binding: ListItemBrandItemBinding, start: Int) {
        // These land after the show-all link, which is hidden in the same click.
        for (index in start until checkBoxes.size) {
            binding.llBrand.addView(checkBoxes[index])
        }
    }

    private fun createShowAllTextView(
        binding: ListItemBrandItemBinding,
        context: Context
    ): TextView {
        val showAll = TextView(context).apply {
            text = context.getString(R.string.show_all)
            enableUnderline()
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)
            setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)))
        }
        // Tapping hides the link and appends the brands from index 4, one past SHOW_ALL_POSITION.
        showAll.clicks().subscribeBy(
            onError = {
                onShowAllError(it)
            },
            onNext = {
                showAll.visibility = View.GONE
                if (checkBoxes.size > 4) {
                    addViewsFrom(binding, 4)
                }
            }
        )
        return showAll
    }

    private fun onShowAllError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    private fun onItemClickError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Case-insensitive substring match on the label. Null text changes nothing, empty text shows
     * every checkbox, and typing "ma" hides "Nike" and shows "Puma". Only visibility changes, so
     * checkboxes not yet added to llBrand stay out of the layout.
     */
    private fun filterCheckBoxes(s: CharSequence?) {
        s?.let {
            checkBoxes.forEach {
                if (!it.text.contains(s, true)) {
                    it.visibility = View.GONE
                }
            }

            checkBoxes.forEach {
                if (it.text.contains(s, true)) {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onExpandError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private companion object {
        /**
         * Index of the last checkbox shown before the show-all link.
         */
        const val SHOW_ALL_POSITION = 3
    }
}
