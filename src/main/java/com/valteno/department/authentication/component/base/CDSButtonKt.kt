/*
 * Provides themed, full-width action buttons built on the Material Button. CDSButton sets the
 * size, the colours and the loading animation. CDSButtonSecondary adds a bordered style and passes
 * everything else through to CDSButton. The disabled colour depends on isLoading, while
 * loadingState is read on each recomposition to choose between the animation and the content.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.ButtonBorderColor as buttonBorderColor
import com.valteno.department.authentication.component.theme.ButtonRed as buttonRed
import com.valteno.department.authentication.component.theme.SecondaryButtonColor as secondaryButtonColor
import com.valteno.department.authentication.component.theme.StandardButtonColor as standardButtonColor

/**
 * The isLoading flag only changes the disabled background, and loadingState only decides what is
 * drawn inside, so callers normally set both together and disable the button while loading.
 */
@Composable
fun CDSButton(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.standardButtonColor,
    text: String = "",
    textColor: Color = Color.White,
    enabled: Boolean = true,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    loadingState: () -> Boolean = { false },
    content: @Composable () -> Unit = {
        Text(
            text = text,
            color = textColor,
            fontWeight = FontWeight.Bold
        )
    }
) {
    // Both animations are loaded up front whichever one is shown, so toggling enabled during
    // loading switches animations without waiting for a load.
    val topsComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_tops)
    )
    val transparentComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_transparent)
    )
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(BUTTON_HEIGHT)
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = if (isLoading) {
                // Red at half alpha is blended onto the surface colour to give an opaque tint, so
                // a loading button stays visibly red while disabled.
                buttonRed.copy(alpha = 0.5f)
                    .compositeOver(MaterialTheme.colors.surface)
            } else {
                // The usual disabled look is onSurface at 12% alpha flattened onto the surface
                // colour.
                MaterialTheme.colors.onSurface
                    .copy(alpha = 0.12f)
                    .compositeOver(MaterialTheme.colors.surface)
            }
        )
    ) {
        // While loading, a looping animation replaces the button content
        if (loadingState.invoke()) {
            // Loops until loadingState returns false on a later recomposition; an enabled button
            // shows the tops animation and a disabled one the transparent animation.
            LottieAnimation(
                composition = if (enabled) {
                    topsComposition
                } else {
                    transparentComposition
                },
                iterations = LottieConstants.IterateForever
            )
        } else {
            content()
        }
    }
}

@Composable
fun CDSButtonSecondary(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.secondaryButtonColor,
    text: String = "",
    textColor: Color = Color.Black,
    enabled: Boolean = true,
    onClick: () -> Unit,
    loadingState: () -> Boolean = { false },
    content: @Composable () -> Unit = {
        Text(text = text, color = textColor)
    }
) {
    // The border is added to the caller's modifier, so it follows CDSButton's fixed size and uses
    // the same shape; isLoading is not passed, so the neutral disabled tint always applies.
    CDSButton(
        modifier = modifier.border(
            width = 2.dp,
            color = buttonBorderColor,
            shape = shape
        ),
        shape = shape,
        backgroundColor = backgroundColor,
        text = text,
        textColor = textColor,
        enabled = enabled,
        onClick = onClick,
        loadingState = loadingState,
        content = content
    )
}

@Composable
@Preview
fun PreviewCDSButton() {
    // The theme wraps no content, so this preview draws no button.
    CDSTheme {
    }
}
