/*
 * Handles a brand checkbox click inside the model's doOnNext, before the filter is dispatched. The
 * checkbox has already toggled by then. If it is now checked, a tracking event with the attribute
 * code and item value goes out and the item is selected. Otherwise the item is marked unselected.
 */
package tech.valteno.tops.sort_filter.models

import com.google.android.material.checkbox.MaterialCheckBox
import io.reactivex.rxjava3.functions.Consumer
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.event.FilterTracking

class CheckBoxClickConsumer(
    private val checkBox: MaterialCheckBox,
    private val model: BrandItemModel,
    private val item: TopsProductFilterItem
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        if (checkBox.isChecked) {
            model.selectFilterBrandRelay.accept(
                FilterTracking(
                    filterType = model.brandFilter.attributeCode,
                    filterName = item.value
                )
            )
            model.selectItem(checkBox)
        } else {
            model.unselectItem(checkBox)
        }
    }
}
