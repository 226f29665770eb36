/*
 * Reserves an empty 24 by 24 dp square, because size sets both width and height. This takes the
 * same room as the 24 dp icon buttons elsewhere in this package.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LeadingSpacer : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spacer(
            modifier = Modifier.size(24.dp)
        )
    }
}
