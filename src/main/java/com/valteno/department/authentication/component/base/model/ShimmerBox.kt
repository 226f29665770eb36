/*
 * Draws a rectangular loading placeholder with a grey gradient that slides sideways without end.
 * An infinite transition moves one float from 0 to 1200 pixels each second, and that value places
 * a 200-pixel gradient band. The brush fills a Box that takes whatever size the caller's modifier
 * allows. A preview renders it at 120 by 20 dp.
 */
package com.valteno.department.authentication.component.base.model

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.WhiteBackground

@Preview
@Composable
fun PreviewShimmerBox() {
    TopsTheme {
        Box(modifier = Modifier
            .wrapContentSize()
            .background(WhiteBackground)
            .padding(16.dp), contentAlignment = Alignment.TopStart
        ) {
            ShimmerBox(Modifier
                .width(120.dp)
                .height(20.dp))
        }
    }
}

@Composable
fun ShimmerBox(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "")
    // Linear easing with Restart makes the offset climb by 1.2 pixels per millisecond and then
    // jump back to 0. At 500 ms the offset is 600.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                delayMillis = 0,
                easing = LinearEasing
            ), repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(0)
        ),
        label = "Shimmer animation"
    )

    // The list is symmetric, so the faintest stop (alpha 0.1) sits in the middle of the band and
    // both edges match at 0.4.
    val shimmerColors = listOf(
        Color.Gray.copy(alpha = 0.4f),
        Color.Gray.copy(alpha = 0.3f),
        Color.Gray.copy(alpha = 0.1f),
        Color.Gray.copy(alpha = 0.3f),
        Color.Gray.copy(alpha = 0.4f)
    )

    // The gradient spans only from x = translateAnimation - 200 to x = translateAnimation. Under
    // the default clamp tiling, pixels outside that span take the 0.4 edge color. At 600 the band
    // covers x 400 to 600, with the faintest point at 500.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = translateAnimation -200, y = 0f),
        end = Offset(x = translateAnimation, y = 0f)
    )

    // fillMaxSize comes after the caller's modifier, so any width or height the caller sets still
    // bounds the box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush = brush, alpha = 1f, shape = RectangleShape)
    )
}
