/*
 * Lists the states of pin-map address lookup. Only AddressReady carries data, a PinMapModel with
 * the found address.
 */
package tech.valteno.tops.address.model

sealed class PinMapViewState {
  data object FetchingAddress : PinMapViewState()
  data object RequiredLocationAccess : PinMapViewState()
  data object LocationNotFound : PinMapViewState()
  data object ErrorNearestStoreNotFound : PinMapViewState()
  data class AddressReady(
    val address: PinMapModel
  ) : PinMapViewState()
}
