/*
 * Shows a single labelled checkbox at the top-start of a column, stretched to the column's full
 * width.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LabeledCheckBoxColumn : @Composable () -> Unit {
    private fun onCheckedChanged(checked: Boolean) {}

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // checked is passed as the constant false, and the change callback reaches a handler
            // with an empty body. Nothing in this file stores the new value.
            LabelledCheckBox(
                checked = false,
                onCheckedChange = { onCheckedChanged(it) },
                label = "abc",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
