package tech.valteno.tops.checkout.model

import com.valteno.department.authentication.component.delivery_method.model.UiStore

/**
 * A null receiver yields null. storeCode becomes UiStore.code.
 */
fun TopsStorePickupInfo?.toUiStore(): UiStore? {
    return if (this != null) {
        UiStore(
            id = id, code = storeCode, name = name, distance = distance
        )
    } else null
}
