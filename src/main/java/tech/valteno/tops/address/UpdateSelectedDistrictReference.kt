package tech.valteno.tops.address

/**
 * Reference to NewAddressViewModel::updateSelectedDistrict, using the default for its second parameter.
 */
internal fun NewAddressViewModel.updateSelectedDistrictReference(): (Int) -> Unit =
  this::updateSelectedDistrict
