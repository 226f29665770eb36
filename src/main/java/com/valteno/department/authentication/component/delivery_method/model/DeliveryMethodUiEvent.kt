/*
 * Sealed set of the user actions a delivery-method screen can emit, so a `when` over events can be
 * exhaustive. The actions are close, back and confirm, changing delivery from or to a method, and
 * picking a method, address or store.
 */
package com.valteno.department.authentication.component.delivery_method.model

sealed class DeliveryMethodUiEvent {
    data object OnClickClose : DeliveryMethodUiEvent()
    data object OnClickBack : DeliveryMethodUiEvent()
    data object OnClickConfirm : DeliveryMethodUiEvent()
    /**
     * From and To carry the same payload but are separate types, so a handler can tell the two
     * directions apart.
     */
    data class OnClickChangeDeliveryFrom(val method: DeliveryMethod) :
        DeliveryMethodUiEvent()
    data class OnClickChangeDeliveryTo(val method: DeliveryMethod) : DeliveryMethodUiEvent()

    // Selection Event
    data class OnSelectDeliveryMethod(val method: DeliveryMethod) : DeliveryMethodUiEvent()
    data class OnSelectAddress(val address: UiAddress) : DeliveryMethodUiEvent()
    data class OnSelectStore(val store: UiStore) : DeliveryMethodUiEvent()
}
