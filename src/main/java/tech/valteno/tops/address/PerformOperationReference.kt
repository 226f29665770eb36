package tech.valteno.tops.address

import tech.valteno.tops.base.model.AddressInput

/**
 * Reference to NewAddressViewModel::performOperation.
 */
internal fun NewAddressViewModel.performOperationReference(): (AddressInput) -> Unit =
  this::performOperation
