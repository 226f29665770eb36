/*
 * Draws a single-line search field in a rounded white surface, with a search icon on the left, the
 * text in the middle and a clear button on the right. The bar keeps no text of its own. The caller
 * passes the current text in and gets each edit and each clear tap back through callbacks. A
 * remembered focus requester connects the text field to a start-up effect that can focus it.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.MEDIUM_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.SEARCH_BAR_CLEAR_ICON_SIZE
import com.valteno.department.authentication.component.theme.SEARCH_BAR_HEIGHT
import com.valteno.department.authentication.component.theme.SEARCH_BAR_HORIZONTAL_PADDING
import com.valteno.department.authentication.component.theme.SEARCH_BAR_SEARCH_ICON_SIZE
import com.valteno.department.authentication.component.theme.SEARCH_BAR_VERTICAL_PADDING
import com.valteno.department.authentication.component.theme.SEARCH_TEXT_SIZE
import com.valteno.department.authentication.component.theme.SMALL_PADDING
import com.valteno.department.authentication.component.theme.TextGrey
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.WhiteBackground
import com.valteno.department.authentication.component.theme.notoSerif

/**
 * Sample text lets the preview show the styled text rather than an empty field.
 */
@Preview
@Composable
fun PreviewSearchBar() {
    TopsTheme {
        SearchBar(
            searchText = "test",
            onSearchTextChange = {},
            onClearTextClick = {},
            shouldAutoFocus = false,
        )
    }
}

/**
 * Every parameter has a default, so a bare call gives an empty bar whose edits go nowhere.
 */
@Composable
fun SearchBar(
    searchText: String = "",
    onSearchTextChange: (String) -> Unit = {},
    onClearTextClick: () -> Unit = {},
    shouldAutoFocus: Boolean = false
) {
    // Remembered so the same requester survives recomposition and stays attached to the text
    // field.
    val focusRequester = remember { FocusRequester() }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(SEARCH_BAR_HEIGHT)
            .padding(start = SMALL_PADDING),
        shape = RoundedCornerShape(MEDIUM_CORNER_RADIUS),
        color = WhiteBackground
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = SEARCH_BAR_HORIZONTAL_PADDING,
                    vertical = SEARCH_BAR_VERTICAL_PADDING
                )
        ) {
            // These refs let each child be placed relative to the others inside the padded area.
            val (icon, textField, clearButton) = createRefs()

            // A null description keeps the icon out of accessibility announcements, and an
            // unspecified tint draws the drawable in its own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .size(SEARCH_BAR_SEARCH_ICON_SIZE)
                    .constrainAs(icon) {
                        // Linking both top and bottom to the parent centres the icon vertically;
                        // the other two children use the same pattern.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
            )

            // The field shows only searchText, so a typed character appears only after the caller
            // feeds the new value back in.
            BasicTextField(
                value = searchText,
                onValueChange = onSearchTextChange,
                modifier = Modifier
                    .constrainAs(textField) {
                        top.linkTo(parent.top)
                        start.linkTo(icon.end, margin = SMALL_PADDING)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(clearButton.start, margin = SMALL_PADDING)
                        // The width fills the space between the two links. For example, in a 300dp
                        // area with a 20dp icon, a 24dp button and 8dp margins, the field gets 300
                        // - 20 - 8 - 8 - 24 = 240dp.
                        width = Dimension.fillToConstraints
                    }
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = TextGrey,
                    fontSize = SEARCH_TEXT_SIZE,
                    fontWeight = FontWeight.Normal,
                    fontFamily = notoSerif
                ),
                singleLine = true
            )

            // A tap only calls onClearTextClick, so emptying the text is left to the caller.
            IconButton(
                onClick = onClearTextClick,
                modifier = Modifier
                    .size(SEARCH_BAR_CLEAR_ICON_SIZE)
                    .constrainAs(clearButton) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
            ) {
            }
        }
    }

    // Runs once on first composition
    LaunchedEffect(Unit) {
        // Because the key is Unit, only the value of shouldAutoFocus at first composition counts
        // and later changes are ignored. The effect starts after composition is applied, when the
        // requester is already attached to the field.
        if (shouldAutoFocus) {
            focusRequester.requestFocus()
        }
    }
}
