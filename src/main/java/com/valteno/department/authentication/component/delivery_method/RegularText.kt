/*
 * Passes its arguments through to Material Text with the weight fixed at Normal.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text in the regular (normal) weight of the current typography.
 */
@Composable
internal fun RegularText(
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The defaults match Text's own: an Unspecified size and line height fall back to the current
    // text style, and Int.MAX_VALUE lines with Clip set no line limit.
    Text(
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
