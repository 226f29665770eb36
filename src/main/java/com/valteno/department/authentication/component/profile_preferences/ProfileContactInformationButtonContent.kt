/*
 * Supplies the row content of a button whose single-line label shrinks until it fits. The font
 * size lives in remembered state. Each layout hands its result to onTextNotFit, whose overflow
 * check lowers that state and so forces another layout.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R

internal object ProfileContactInformationButtonContent {
    /**
     * With wrapping off and one line allowed, a label that is too long shows up as width overflow
     * instead of breaking onto a new line.
     */
    val instance: @Composable RowScope.() -> Unit = {
        var buttonTextSize by remember { mutableStateOf(14.sp) }
        Text(
            text = stringResource(id = R.string.profile_change),
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.body2.copy(fontSize = buttonTextSize),
            onTextLayout = { onTextNotFit(buttonTextSize, it, { buttonTextSize = it }) },
        )
    }

    // Shrinks the text by 10% each time it overflows the available width.
    private fun onTextNotFit(
        buttonTextSize: TextUnit,
        textLayoutResult: TextLayoutResult,
        onScaleDown: (TextUnit) -> Unit,
    ) {
        if (textLayoutResult.didOverflowWidth) {
            // From 14.sp, one overflow gives 12.6.sp and a second gives 11.34.sp.
            onScaleDown(buttonTextSize * 0.9f)
        }
    }
}
