/*
 * Renders a category filter as an Epoxy row of checkboxes: one parent box for each key of
 * mapOfCategoryFilters, followed by one indented child box for each item in that key's list. Each
 * bind rebuilds everything from scratch. It seeds selectedItems from the items already marked
 * selected in categoryFilter, creates the boxes, then sets each parent box from its children. A
 * click first updates selectedItems and the related boxes: parents cascade down to their children,
 * and children roll up to their parent. It then publishes a FilterTracking list, a
 * TopsProductFilter built from selectedItems and the tapped item on the relays. In ALL mode a
 * header with a collapse toggle is shown, and only the first four boxes appear until the show-all
 * link is tapped.
 */
package tech.valteno.tops.sort_filter.models

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import tech.valteno.tops.databinding.ListItemCategoryItemBinding
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.event.FilterTracking
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_category_item)
abstract class CategoryItemModel : EpoxyViewBindingModelWithHolder<ListItemCategoryItemBinding>() {

    /**
     * All lookups search this filter's items. Its name and attributeCode label every
     * TopsProductFilter and FilterTracking this model emits.
     */
    @EpoxyAttribute
    lateinit var categoryFilter: TopsProductFilter

    /**
     * Each key becomes a parent box and its value list becomes that parent's child boxes, in map
     * iteration order. A key's isSelected flag also decides the state of a parent box that has no
     * children.
     */
    @EpoxyAttribute
    lateinit var mapOfCategoryFilters: Map<TopsProductFilterItem, List<TopsProductFilterItem>>

    /**
     * Receives the parent plus all its children when a parent box is clicked, or a single entry
     * when a child box becomes checked.
     */
    @EpoxyAttribute
    lateinit var selectFilterCategoryRelay: PublishRelay<List<FilterTracking>>

    /**
     * Receives the tapped item after every parent or child click, once selection state has been
     * updated.
     */
    @EpoxyAttribute
    lateinit var tapCategoryRelay: PublishRelay<TopsProductFilterItem>

    /**
     * Receives a TopsProductFilter built from selectedItems after every parent or child click.
     */
    @EpoxyAttribute
    lateinit var tapCategoryCheckboxRelay: PublishRelay<TopsProductFilter>

    /**
     * ALL shows the header, expand button and show-all link. Any other value hides the header and
     * lists every box.
     */
    @EpoxyAttribute
    lateinit var sortFilterType: SortFilterType

    var parentLevel: Int = 0

    var parentId: String = ""

    /**
     * Holds every box in display order, each parent followed by its children. The show-all split
     * works on indexes into this list.
     */
    private val allCheckBoxes = arrayListOf<MaterialCheckBox>()
    /**
     * Parent tags hold the item value as a String, which updateParentCheckBoxes reads with
     * toString.
     */
    private val parentCheckBoxes = arrayListOf<MaterialCheckBox>()
    /**
     * Child tags hold Pair(item value, parentUid), hence the Pair casts wherever children are
     * matched.
     */
    private val childCheckBoxes = arrayListOf<MaterialCheckBox>()
    /**
     * Tracks whether llCategories is visible. The first tap on the expand button collapses it.
     */
    private var expanded: Boolean = true

    /**
     * Working copy of selection state, matched by item value. Entries are copies of categoryFilter
     * items with isSelected overwritten, so an entry can remain with isSelected false after a
     * deselect.
     */
    private val selectedItems = arrayListOf<TopsProductFilterItem>()

    private fun findSelectedItemByValue(categoryValue: String): TopsProductFilterItem? {
        return selectedItems.firstOrNull { it.value == categoryValue }
    }

    private fun findItemByValue(categoryValue: String): TopsProductFilterItem? {
        return categoryFilter.items.firstOrNull { it.value == categoryValue }
    }

    private fun findParentItem(parentValue: String): TopsProductFilterItem? {
        return categoryFilter.items.firstOrNull { it.value == parentValue }
    }

    /**
     * Children are the items whose catalogSearchCustomAttribute.parentUid equals the parent's
     * value.
     */
    private fun getChildItems(parentCategory: TopsProductFilterItem): List<TopsProductFilterItem> {
        return categoryFilter.items.filter { parentCategory.value == it.catalogSearchCustomAttribute.parentUid }
    }

    private fun getChildItemsOfParent(parentValue: String): List<TopsProductFilterItem> {
        return categoryFilter.items.filter { parentValue == it.catalogSearchCustomAttribute.parentUid }
    }

    /**
     * Reads the on-screen child boxes, not selectedItems. Returns false when categoryFilter has no
     * children for this parent. If it has children but none has a box, all() on the empty list
     * yields true.
     */
    private fun areAllChildrenChecked(parentCategory: TopsProductFilterItem): Boolean {
        val items = getChildItems(parentCategory).map { it.value }
        if (items.isEmpty()) {
            return false
        }

        return childCheckBoxes
            .filter { checkbox -> (checkbox.tag as Pair<String, String>).first in items }
            .all { checkbox -> checkbox.isChecked }
    }

    /**
     * A value absent from selectedItems counts as not selected.
     */
    private fun isItemSelected(categoryValue: String): Boolean {
        val selectedItem = findSelectedItemByValue(categoryValue)
        return selectedItem?.isSelected ?: false
    }

    /**
     * Counts entries in selectedItems rather than boxes, so it sees the items seeded in bind plus
     * those written by clicks.
     */
    private fun countSelectedChildren(parentValue: String): Int {
        return selectedItems
            .filter { parentValue == it.catalogSearchCustomAttribute.parentUid }
            .count { it.isSelected }
    }

    /**
     * Called after a child box has already toggled to checked. Upserts the child as selected, then
     * finds the parent box by comparing box text with the parent's label. It checks that box only
     * when every child box is checked and never unchecks it.
     */
    fun selectChild(childCategoryValue: String) {
        val index = selectedItems.indexOfFirst { it.value == childCategoryValue }
        findItemByValue(childCategoryValue)?.let { child ->
            if (index == -1) {
                selectedItems.add(child.copy(isSelected = true))
            } else {
                selectedItems[index] = child.copy(isSelected = true)
            }

            findParentItem(child.catalogSearchCustomAttribute.parentUid)?.let { parent ->
                allCheckBoxes.firstOrNull { checkbox ->
                    checkbox.text.toString() == parent.label
                }?.let { checkbox ->
                    if (areAllChildrenChecked(parent)) {
                        checkbox.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Counterpart of selectChild for an unchecked child. The child is stored as unselected only if
     * its parent item exists in categoryFilter. The parent box stays checked while any child is
     * still selected: with A and B selected, unchecking B leaves a count of 1, and then unchecking
     * A gives 0 and unchecks the parent.
     */
    fun deselectChild(childCategoryValue: String) {
        findItemByValue(childCategoryValue)?.let { child ->
            findParentItem(child.catalogSearchCustomAttribute.parentUid)?.let { parent ->
                val index = selectedItems.indexOfFirst { it.value == child.value }

                if (index == -1) {
                    selectedItems.add(child.copy(isSelected = false))
                } else {
                    selectedItems[index] = child.copy(isSelected = false)
                }

                allCheckBoxes.firstOrNull { checkbox ->
                    checkbox.text.toString() == parent.label
                }?.let { checkbox ->
                    checkbox.isChecked = countSelectedChildren(parent.value) > 0
                }
            }
        }
    }

    /**
     * Sets only the child boxes whose tag value appears in listOfChildren and leaves every other
     * box untouched.
     */
    private fun updateChildCheckBoxes(listOfChildren: List<TopsProductFilterItem>, selectedState: Boolean) {
        childCheckBoxes.forEach { checkbox ->
            listOfChildren.firstOrNull { child -> child.value == (checkbox.tag as Pair<String, String>).first }?.let {
                checkbox.isChecked = selectedState
            }
        }
    }

    /**
     * Cascades a parent toggle. Builds tracking entries for the parent and then each child, and
     * sets every child box and selectedItems entry to the new state. The list is published for
     * both checking and unchecking. Does nothing if the value isn't found in categoryFilter.
     */
    fun onParentCategorySelected(parentCategoryItemValue: String, selectedState: Boolean) {
        val parentItem = findParentItem(parentCategoryItemValue)

        parentItem?.let { parent ->
            val listOfSelectedFilter =
                mutableListOf(
                    FilterTracking(
                        filterType = categoryFilter.attributeCode,
                        filterName = handleFilterName(
                            parent.value,
                            parent.catalogSearchCustomAttribute.urlKey
                        )
                    )
                )

            val children = getChildItemsOfParent(parent.value)

            if (children.isNotEmpty()) {
                updateChildCheckBoxes(children, selectedState)

                children.forEach { child ->
                    listOfSelectedFilter.add(
                        FilterTracking(
                            filterType = categoryFilter.attributeCode,
                            filterName = handleFilterName(child.value, child.catalogSearchCustomAttribute.urlKey)
                        )
                    )
                    updateSelectedItem(child, selectedState)
                }
            } else {
                // Only a childless parent is stored in selectedItems itself. A parent with
                // children is represented by its children's entries.
                updateSelectedItem(parent, selectedState)
            }

            // Runs inside the click's doOnNext, so this emission precedes the tap relays fired in
            // onNext.
            selectFilterCategoryRelay.accept(listOfSelectedFilter)
        }
    }

    /**
     * A parent box is checked only when all its child boxes are checked. With no child boxes, it
     * falls back to the isSelected flag of the matching key in mapOfCategoryFilters.
     */
    private fun updateParentCheckBoxes() {
        parentCheckBoxes.forEach { checkbox ->
            val parentValue = checkbox.tag.toString()
            val listOfChildren = childCheckBoxes.filter { (it.tag as Pair<String, String>).second == parentValue }

            checkbox.isChecked = if (listOfChildren.isNotEmpty()) {
                listOfChildren.all { it.isChecked }
            } else {
                mapOfCategoryFilters.keys.any { parentValue == it.value && it.isSelected }
            }
        }
    }

    private fun refreshSelectedItems() {
        selectedItems.clear()
        selectedItems.addAll(categoryFilter.items.filter { it.isSelected })
    }

    /**
     * Adds the boxes at indexes 0 through atPosition, then the show-all link. With atPosition 3
     * that is four boxes followed by the link. Each box is detached from any current parent first,
     * because addView rejects a view that already has one.
     */
    private fun addViewsWithShowAll(binding: ListItemCategoryItemBinding, textView: TextView, atPosition: Int) {
        if (atPosition >= 0) {
            for (position in 0..atPosition) {
                val checkBox = allCheckBoxes[position]
                (checkBox.parent as? ViewGroup)?.removeView(checkBox)

                binding.llCategories.addView(checkBox)
            }
        }

        binding.llCategories.addView(textView)
    }

    /**
     * Upserts by value: replaces the existing entry or appends a new copy carrying selectedState.
     */
    private fun updateSelectedItem(categoryItem: TopsProductFilterItem, selectedState: Boolean) {
        val index = selectedItems.indexOfFirst { it.value == categoryItem.value }

        if (index == -1) {
            selectedItems.add(categoryItem.copy(isSelected = selectedState))
        } else {
            selectedItems[index] = categoryItem.copy(isSelected = selectedState)
        }
    }

    /**
     * Appends the boxes from atPosition to the last index, or nothing if atPosition is past it.
     * They land after the show-all link, which is hidden by then.
     */
    private fun addRemainingCheckBoxes(binding: ListItemCategoryItemBinding, atPosition: Int) {
        val maxIndex = allCheckBoxes.size - 1

        if (atPosition <= maxIndex) {
            for (position in atPosition..maxIndex) {
                binding.llCategories.addView(allCheckBoxes[position])
            }
        }
    }

    /**
     * Builds an underlined black text link whose taps go to onShowAllClicked.
     */
    private fun createShowAllTextView(binding: ListItemCategoryItemBinding, context: Context): TextView {
        return TextView(context).apply {
            text = context.getString(R.string.show_all)
            enableUnderline()
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)
            setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)))

            this.clicks()
                .subscribeBy(
                    onError = { it.logShowAllError() },
                    onNext = { this@CategoryItemModel.onShowAllClicked(this, binding, it) })
        }
    }

    /**
     * Hides the link and reveals the boxes from index 4 on. The size check repeats the one in
     * bind, so with four or fewer boxes nothing is added.
     */
    private fun onShowAllClicked(txtShowAll: TextView, binding: ListItemCategoryItemBinding, unit: Unit) {
        txtShowAll.visibility = View.GONE

        if (allCheckBoxes.size > SHOW_ALL_POSITION + 1) {
            addRemainingCheckBoxes(binding, SHOW_ALL_POSITION + 1)
        }
    }

    companion object {
        @Deprecated("")
        const val SHOW_ALL_POSITION = 3

        private fun Throwable.logShowAllError() {
            Timber.e(this.localizedMessage)
        }
    }

    /**
     * Builds a child box indented by a left margin of 80, which setMargins takes as raw pixels.
     * Its initial checked state comes from selectedItems.
     */
    private fun createChildCheckBox(binding: ListItemCategoryItemBinding, childCategoryItem: TopsProductFilterItem, context: Context): MaterialCheckBox {
        return MaterialCheckBox(context).apply {
            val layoutParams =
                LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(80, 0, 0, 0)
                }

            id = ViewCompat.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.black))
            text = childCategoryItem.label
            // Child tag holds the item value and its parent uid
            tag = childCategoryItem.value to childCategoryItem.catalogSearchCustomAttribute.parentUid
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)
            isChecked = isItemSelected(childCategoryItem.value)
            setLayoutParams(layoutParams)

            // The box has already toggled when clicks emits, so isChecked is the new state.
            // doOnNext updates selection first, so the snapshot sent from onNext includes this
            // click.
            this.clicks()
                .doOnNext {
                    if (isChecked) {
                        // Only checking a child is tracked. Unchecking sends nothing to
                        // selectFilterCategoryRelay.
                        selectFilterCategoryRelay.accept(
                            listOf(
                                FilterTracking(
                                    filterType = categoryFilter.attributeCode,
                                    filterName = handleFilterName(
                                        childCategoryItem.value,
                                        categoryFilter.items.first { item ->
                                            item.value == childCategoryItem.value
                                        }.catalogSearchCustomAttribute.urlKey
                                    )
                                )
                            )
                        )
                        selectChild((tag as Pair<String, String>).first)
                    } else {
                        deselectChild((tag as Pair<String, String>).first)
                    }
                }
                .subscribeBy(
                    onError = { it.logChildCheckboxError() },
                    onNext = { this@CategoryItemModel.onChildCheckboxClicked(childCategoryItem, it) })
        }
    }

    /**
     * Builds a parent box whose initial checked state is set afterwards by updateParentCheckBoxes
     * in bind.
     */
    private fun createParentCheckBox(binding: ListItemCategoryItemBinding, entry: Map.Entry<TopsProductFilterItem, List<TopsProductFilterItem>>, context: Context): MaterialCheckBox {
        return MaterialCheckBox(context).apply {
            id = ViewCompat.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.black))
            text = entry.key.label
            tag = entry.key.value
            typeface = ResourcesCompat.getFont(context, R.font.than_regular)

            // Passes the box's new isChecked state down. Both branches differ only in the flag,
            // and the cascade runs before onParentCheckboxClicked.
            this.clicks()
                .doOnNext {
                    if (isChecked) {
                        onParentCategorySelected(tag.toString(), true)
                    } else {
                        onParentCategorySelected(tag.toString(), false)
                    }
                }.subscribeBy(
                    onError = { it.logCheckboxError() },
                    onNext = { this@CategoryItemModel.onParentCheckboxClicked(entry, it) })
        }
    }

    /**
     * Runs after the cascade in doOnNext, so selectedItems already holds the children's new states
     * when wrapped with the filter's name and attributeCode.
     */
    private fun onParentCheckboxClicked(entry: Map.Entry<TopsProductFilterItem, List<TopsProductFilterItem>>, unit: Unit) {
        tapCategoryCheckboxRelay.accept(
            TopsProductFilter(
                categoryFilter.name,
                selectedItems,
                categoryFilter.attributeCode
            )
        )

        tapCategoryRelay.accept(entry.key)
    }

    /**
     * Same as the parent case, but reports the tapped child item.
     */
    private fun onChildCheckboxClicked(childCategoryItem: TopsProductFilterItem, unit: Unit) {
        tapCategoryCheckboxRelay.accept(
            TopsProductFilter(
                categoryFilter.name,
                selectedItems,
                categoryFilter.attributeCode
            )
        )

        tapCategoryRelay.accept(childCategoryItem)
    }

    /**
     * Reduces a url key to a tracking name. When the key ends in a number followed by a trailing
     * slash, the segment two before that number is used: "a/b/c/12/" splits to [a, b, c, 12, ""],
     * so index 1 gives "b". Otherwise the last segment is used: "shoes/men" gives "men". An empty
     * urlKey keeps value.
     */
    fun handleFilterName(value: String, urlKey: String): String {
        var tempValue = value
        if (urlKey.isNotEmpty()){
            val splitUrlKey = urlKey.split("/")
            tempValue =if (splitUrlKey.size >= 4 && splitUrlKey[splitUrlKey.size - 1].isEmpty() && splitUrlKey[splitUrlKey.size - 2].toIntOrNull() != null) {
                splitUrlKey[splitUrlKey.size - 4]
            } else {
                splitUrlKey[splitUrlKey.size - 1]
            }

        }
        return tempValue
    }

    /**
     * Clears all state and views before rebuilding, so boxes from an earlier bind never remain in
     * the lists that the index-based show-all logic reads.
     */
    override fun ListItemCategoryItemBinding.bind(context: Context) {
        val binding = this
        refreshSelectedItems()

        allCheckBoxes.clear()
        parentCheckBoxes.clear()
        childCheckBoxes.clear()

        binding.llCategories.removeAllViews()

        binding.listItemSortFilterHeader.tvSortFilterTitle.typeface = ResourcesCompat.getFont(context, R.font.than_regular)

        if (sortFilterType == SortFilterType.ALL) {
            binding.listItemSortFilterHeader.tvSortFilterTitle.text = categoryFilter.name
            binding.listItemSortFilterHeader.tvSortFilterTitle.visibility = View.VISIBLE
            binding.listItemSortFilterHeader.btnExpand.visibility = View.VISIBLE
        } else {
            binding.listItemSortFilterHeader.tvSortFilterTitle.visibility = View.GONE
            binding.listItemSortFilterHeader.btnExpand.visibility = View.GONE
        }

        binding.listItemSortFilterHeader.btnExpand.apply {
            // The disposable from subscribeBy is kept in the button's tag.
            this.tag = this.clicks().subscribeBy(
                onError = { it.logExpandError() },
                onNext = { this@CategoryItemModel.onExpandToggled(binding, it) })
        }

        // Each parent is added before its children, so indexes in allCheckBoxes follow the
        // on-screen order.
        mapOfCategoryFilters.entries.forEach { entry ->
            val parentCheckBox = createParentCheckBox(binding, entry, context)

            allCheckBoxes.add(parentCheckBox)
            parentCheckBoxes.add(parentCheckBox)

            entry.value.forEach { subItem ->
                val childCheckBox = createChildCheckBox(binding, subItem, context)

                allCheckBoxes.add(childCheckBox)
                childCheckBoxes.add(childCheckBox)
            }
        }

        // Must run after every child box exists, since parent state is derived from them.
        updateParentCheckBoxes()

        when (sortFilterType) {
            SortFilterType.ALL -> {
                // More than four boxes triggers the link. With exactly four, all four show without
                // the link.
                if (allCheckBoxes.size > SHOW_ALL_POSITION + 1) {
                    val showAll = createShowAllTextView(binding, context)

                    addViewsWithShowAll(
                        binding = binding,
                        textView = showAll,
                        atPosition = SHOW_ALL_POSITION
                    )
                } else {
                    // Removes each box from any current parent before adding it to llCategories.
                    allCheckBoxes.forEach { checkBox ->
                        (checkBox.parent as? ViewGroup)?.removeView(checkBox)

                        binding.llCategories.addView(checkBox)
                    }
                }
            }
            else -> {
                // Non-ALL types show every box, with no link and no header.
                allCheckBoxes.forEach { binding.llCategories.addView(it) }
            }
        }
    }

    /**
     * Flips llCategories visibility and swaps the arrow icon, keeping expanded in step with what
     * is shown.
     */
    private fun onExpandToggled(binding: ListItemCategoryItemBinding, unit: Unit) {
        if (expanded) {
            binding.listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_down)
            binding.llCategories.visibility = View.GONE
            expanded = false
        } else {
            binding.listItemSortFilterHeader.btnExpand.setImageResource(R.drawable.ic_arrow_up)
            binding.llCategories.visibility = View.VISIBLE
            expanded = true
        }
    }

    private fun Throwable.logCheckboxError() {
        Timber.d(this.localizedMessage)
    }

    private fun Throwable.logChildCheckboxError() {
        Timber.d(this.localizedMessage)
    }

    private fun Throwable.logExpandError() {
        Timber.e(this)
    }
}
