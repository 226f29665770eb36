/*
 * Shows a static "Edit" label in BrightBlue, using the same font, size, letter spacing and line
 * height as the add-address label. It extends RowScope, so it can only be called inside a Row,
 * though its body uses nothing from that scope.
 */
package com.valteno.department.authentication.component.my_address_book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL

@Composable
internal fun RowScope.EditButtonLambda() {
    Text(
        text = "Edit",
        color = BrightBlue,
        fontSize = TEXT_EXTRA_SMALL,
        fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
        letterSpacing = 0.25.sp,
        lineHeight = 24.sp
    )
}
