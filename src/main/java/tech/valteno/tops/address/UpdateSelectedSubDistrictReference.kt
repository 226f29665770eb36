package tech.valteno.tops.address

import tech.valteno.tops.base.model.TopsInputFieldSelectableItem

/**
 * Reference to NewAddressViewModel::updateSelectedSubDistrict, using the default for its second parameter.
 */
internal fun NewAddressViewModel.updateSelectedSubDistrictReference(): (TopsInputFieldSelectableItem) -> Unit =
  this::updateSelectedSubDistrict
