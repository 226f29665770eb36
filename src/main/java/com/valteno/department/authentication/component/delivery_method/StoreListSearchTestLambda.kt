/*
 * Calls StoreListSearch with the prefilled query "Test" and no-op query and dismiss callbacks.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.runtime.Composable

@Composable
fun StoreListSearchTestLambda() {
    StoreListSearch(
        searchText = "Test",
        onQueryChange = {},
        onSearchDismiss = {}
    )
}
