/*
 * Renders a section title in the address search list as one full-width line of small,
 * medium-weight grey text on white.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.valteno.department.authentication.component.theme.ADDRESS_SEARCH_HEADER_VERTICAL_PADDING
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.TEXT_SMALL
import com.valteno.department.authentication.component.theme.TextGrey

/** Title above a group of addresses ("Saved delivery address", "Recent searches"). */
@Composable
internal fun AddressSearchHeaderLayout(title: String) {
    // background comes before padding in the modifier chain, so the white also fills the
    // LARGE_PADDING at the sides and the ADDRESS_SEARCH_HEADER_VERTICAL_PADDING above and below,
    // and the band stays white across the list's full width.
    Text(
        text = title,
        color = TextGrey,
        fontSize = TEXT_SMALL,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = LARGE_PADDING, vertical = ADDRESS_SEARCH_HEADER_VERTICAL_PADDING)
    )
}
