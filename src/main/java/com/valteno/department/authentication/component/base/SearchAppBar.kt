/*
 * Builds a top app bar: a full-width row in the primary color, holding a navigation icon button
 * followed by a SearchBar. It holds no state. The search text and every callback come from the
 * caller and pass straight through to the children. Because of that, typed text only appears once
 * the caller feeds the new value back through searchText. Every parameter has a default, so the
 * bar can be built with no arguments.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.theme.APP_BAR_NAVIGATION_ICON_SIZE
import com.valteno.department.authentication.component.theme.APP_BAR_VERTICAL_PADDING
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.TopsPrimaryColor as topsPrimaryColor

/**
 * Renders the bar with all defaults inside TopsTheme: empty search text and callbacks that do
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSearchAppBar() {
    TopsTheme {
        SearchAppBar()
    }
}

/**
 * onClearClick is forwarded to SearchBar under the name onClearTextClick; searchText and
 * onSearchTextChange go through unchanged.
 */
@Composable
fun SearchAppBar(
    onNavigationClick : () -> Unit = {},
    searchText: String = "",
    onSearchTextChange: (String) -> Unit = {},
    onClearClick : () -> Unit = {},
    ){


    // Modifier order matters here. The background comes before windowInsetsPadding, so the color
    // also fills the status bar strip. The insets padding then pushes the content below the status
    // bar, and the last padding adds the inner spacing.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = topsPrimaryColor)
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(
                horizontal = LARGE_PADDING,
                vertical = APP_BAR_VERTICAL_PADDING
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sized to APP_BAR_NAVIGATION_ICON_SIZE, it calls onNavigationClick when tapped.
        IconButton(onClick = onNavigationClick,
            modifier = Modifier
                .size(APP_BAR_NAVIGATION_ICON_SIZE)) {

        }
        // Placed after the icon button in a Start-arranged row, and passed shouldAutoFocus = true.
        SearchBar(
            searchText = searchText,
            onSearchTextChange = onSearchTextChange,
            onClearTextClick = onClearClick,
            shouldAutoFocus = true
        )
    }

}
