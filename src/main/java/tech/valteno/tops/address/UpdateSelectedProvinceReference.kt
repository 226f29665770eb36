package tech.valteno.tops.address

/**
 * Reference to NewAddressViewModel::updateSelectedProvince, using the default for its second parameter.
 */
internal fun NewAddressViewModel.updateSelectedProvinceReference(): (Int) -> Unit =
  this::updateSelectedProvince
