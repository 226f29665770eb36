/*
 * Maps network District models one-to-one into selectable input-field items, keeping list order.
 * Each item pairs the district id converted with toInt() and the name chosen by
 * nameAccordingToLang from the view model's store config wrapContext.
 */
package tech.valteno.tops.address

import tech.valteno.mmonetworking.model.District
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem

private class DistrictSelectableItemsMapper(private val viewModel: NewAddressViewModel) :
    (List<District>) -> List<TopsInputFieldSelectableItem> {

    override fun invoke(districts: List<District>) =
        districts.map {
            TopsInputFieldSelectableItem(
                it.districtId.toInt(),
                it.nameAccordingToLang(viewModel.storeConfigProvider.wrapContext)
            )
        }
}
