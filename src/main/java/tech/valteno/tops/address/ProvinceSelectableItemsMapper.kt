/*
 * Maps network Province models one-to-one into selectable input-field items, keeping list order.
 * Each item pairs the regionId converted with toInt() and the name chosen by nameAccordingToLang
 * from the view model's store config wrapContext.
 */
package tech.valteno.tops.address

import tech.valteno.mmonetworking.model.Province
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem

private class ProvinceSelectableItemsMapper(private val viewModel: NewAddressViewModel) :
    (List<Province>) -> List<TopsInputFieldSelectableItem> {

    override fun invoke(provinces: List<Province>) =
        provinces.map {
            TopsInputFieldSelectableItem(
                it.regionId.toInt(),
                it.nameAccordingToLang(viewModel.storeConfigProvider.wrapContext)
            )
        }
}
