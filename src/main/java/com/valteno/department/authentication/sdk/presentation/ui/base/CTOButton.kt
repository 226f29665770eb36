/*
 * Full-width buttons for the authentication screens that show a looping Lottie loading animation
 * in place of their label while the caller's `isLoading` lambda returns true. `CTOButton` builds a
 * flat Material button with a fixed height and a dimmed red disabled background.
 * `CTOButtonSecondary` adds a 2dp border and delegates to `CTOButton`. `isLoading` is read both
 * when the content composes and when a click arrives, so taps are dropped while the animation
 * shows.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.buttonRed
import com.valteno.department.authentication.sdk.theme.secondaryButtonColor
import com.valteno.department.authentication.sdk.theme.standardButtonColor

@Composable
fun CTOButton(
    modifier: Modifier = Modifier,
    height: Dp = BUTTON_HEIGHT,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.standardButtonColor,
    text: String = "",
    textColor: Color = Color.White,
    enabled: Boolean = true,
    onClick: () -> Unit,
    isFromOtpScreen: Boolean = false,
    isLoading: () -> Boolean = { false },
    content: @Composable () -> Unit = {
        Text(
            text = text,
            color = textColor,
            fontWeight = FontWeight.Bold
        )
    }
) {
    // Both animations are loaded whether or not the button is loading, so switching between them
    // needs no new load; the transparent one is used only while the button is disabled.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loading))
    val compositionDisable by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loading_transparent))
    // The caller's modifier is chained after full width and the fixed height, so those two size
    // constraints are applied first.
    val finalModifier = Modifier.fillMaxWidth().height(height).then(modifier)
    // Default, pressed and disabled elevation are all zero, so the button stays flat in every
    // state.
    val elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
    // The disabled background is red at half alpha blended onto the theme surface color, so the
    // disabled look does not depend on what is drawn behind the button.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = buttonRed.copy(alpha = 0.5f).compositeOver(MaterialTheme.colors.surface),
    )
    // The loading check runs at tap time, so a tap while the animation shows is ignored even
    // though the button stays enabled.
    Button(
        onClick = {
            if (isLoading())
                return@Button
            onClick()
        },
        modifier = finalModifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = colors,
        content = {
            if (isLoading().not())
                content()
            else {
                // The animation loops until this content recomposes with `isLoading()` false, for
                // example when state read inside that lambda changes.
                LottieAnimation(
                    composition = if (enabled) composition else compositionDisable,
                    iterations = LottieConstants.IterateForever
                )
            }
        }
    )

}

@Composable
fun CTOButtonSecondary(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    backgroundColor: Color = MaterialTheme.colors.secondaryButtonColor,
    text: String = "",
    textColor: Color = Color.Black,
    enabled: Boolean = true,
    onClick: () -> Unit,
    isLoading: () -> Boolean = { false },
    content: @Composable () -> Unit = {
        Text(
            text = text,
            color = textColor,
        )
    }
) {
    // The border is added to the caller's modifier. The height argument is not passed, so
    // secondary buttons always get `BUTTON_HEIGHT`.
    CTOButton(
        modifier = modifier.border(2.dp, buttonBorderColor, shape = shape),
        shape = shape,
        backgroundColor = backgroundColor,
        text = text,
        textColor = textColor,
        enabled = enabled,
        onClick = onClick,
        isLoading = isLoading,
        content = content
    )
}

@Preview
@Composable
fun PreviewCTOButton() {
    CTOTheme {
        // Preview with a red background and 8dp corners, inside the SDK theme.
        CTOButton(
            backgroundColor = Color.Red,
            onClick = {},
            text = "Button",
            shape = RoundedCornerShape(8.dp)
        )

    }
}
