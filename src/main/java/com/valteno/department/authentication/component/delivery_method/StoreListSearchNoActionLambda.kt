/*
 * Calls StoreListSearch with empty text and searchFocus false. It passes no onSearchDismiss
 * argument, so that parameter's default applies.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.runtime.Composable

@Composable
fun StoreListSearchNoActionLambda() {
    com.valteno.department.authentication.component.delivery_method.StoreListSearch(
        searchText = "",
        searchFocus = false,
        onQueryChange = {}
    )
}
