/*
 * Calls StoreListSearch with empty text and no-op callbacks, including a non-null dismiss
 * callback.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.runtime.Composable

@Composable
fun StoreListSearchDefaultLambda() {
    StoreListSearch(
        searchText = "",
        onQueryChange = {},
        onSearchDismiss = {}
    )
}
