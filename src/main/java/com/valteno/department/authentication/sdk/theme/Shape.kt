/*
 * Builds a Material Shapes set whose small, medium and large components get rounded corners of 2,
 * 4 and 8 dp.
 */
package com.valteno.department.authentication.sdk.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

internal val shapes = Shapes(
    small = RoundedCornerShape(2.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)
