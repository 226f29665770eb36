/*
 * Calls StoreListSearch with the text "Test" and an onSearchDismiss that is explicitly null
 * instead of a no-op lambda.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.runtime.Composable

@Composable
fun StoreListSearchNullActionLambda() {
    com.valteno.department.authentication.component.delivery_method.StoreListSearch(
        searchText = "Test",
        onQueryChange = {},
        onSearchDismiss = null
    )
}
