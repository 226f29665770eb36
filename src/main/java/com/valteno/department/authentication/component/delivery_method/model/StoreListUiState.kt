/*
 * Immutable store-list state; selectedStore stays null until a store is chosen.
 */
package com.valteno.department.authentication.component.delivery_method.model

data class StoreListUiState(
    val selectedStore: UiStore? = null,
    val searchQuery: String = "",
    val isLoading: Boolean = false,
)
