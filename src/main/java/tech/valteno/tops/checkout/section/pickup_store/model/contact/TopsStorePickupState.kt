/*
 * The two display modes of the pickup store list, normal browsing or search.
 */
package tech.valteno.tops.checkout.section.pickup_store.model.contact

enum class TopsStorePickupState {
    NORMAL,
    SEARCH
}
