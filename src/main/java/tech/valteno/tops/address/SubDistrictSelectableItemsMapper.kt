/*
 * Maps network SubDistrict models one-to-one into selectable input-field items, keeping list
 * order. Each item pairs the subdistrictId converted with toInt() and the name chosen by
 * nameAccordingToLang from the view model's store config wrapContext.
 */
package tech.valteno.tops.address

import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.base.extension.nameAccordingToLang
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem

private class SubDistrictSelectableItemsMapper(private val viewModel: NewAddressViewModel) :
    (List<SubDistrict>) -> List<TopsInputFieldSelectableItem> {

    override fun invoke(subDistricts: List<SubDistrict>) =
        subDistricts.map {
            TopsInputFieldSelectableItem(
                it.subdistrictId.toInt(),
                it.nameAccordingToLang(viewModel.storeConfigProvider.wrapContext)
            )
        }
}
