/*
 * Material Shapes for the theme, giving small, medium and large components rounded corners of
 * increasing radius.
 */
package com.valteno.department.authentication.component.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(2.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)
