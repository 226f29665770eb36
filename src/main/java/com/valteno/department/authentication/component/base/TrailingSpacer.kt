/*
 * Reserves an empty 24 by 24 dp square with the same code as LeadingSpacer. The two stay the same
 * size only while both values are edited together.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TrailingSpacer : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spacer(
            modifier = Modifier.size(24.dp)
        )
    }
}
