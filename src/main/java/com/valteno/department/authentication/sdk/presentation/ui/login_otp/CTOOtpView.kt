package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.darkBlue
import com.valteno.department.authentication.sdk.theme.textBlack

@Preview(showBackground = true)
@Composable
fun PreviewOtpView() {
    var otpValue by remember { mutableStateOf("123456") }
    CTOOtpView(
        otpText = otpValue,
        charColor = textBlack,
        charSize = 28.sp,
        charViewWidth = 40.dp,
        charViewHeight = 56.dp,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        onOtpTextChange = {
            otpValue = it
        },
        isValidateOtpFail = false
    )
}

@Composable
fun CTOOtpView(
    modifier: Modifier = Modifier,
    otpText: String = "",
    charColor: Color = darkBlue,
    borderColor: Color = buttonBorderColor,
    charSize: TextUnit = 16.sp,
    charViewWidth: Dp,
    charViewHeight: Dp,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onOtpTextChange: (value: String) -> Unit,
    isValidateOtpFail: Boolean
) {
    // The controller can be null when no software keyboard controller is available; the safe call
    // then makes the Done action do nothing.
    val controller = LocalSoftwareKeyboardController.current
    val actions = KeyboardActions(onDone = { controller?.hide() })

    // One hidden text field holds the whole code, and its decorationBox draws the boxes. The field
    // is controlled: otpText changes only when the caller stores the value passed to
    // onOtpTextChange, as the preview does.
    BasicTextField(
        modifier = modifier,
        value = otpText,
        onValueChange = {
            if (it.contains("\n")) {
                // Newlines are removed before the length check, so a pasted "1234\n" is reported
                // as "1234".
                val value = it.replace("\n", "")
                // Input longer than OTP_COUNT is dropped rather than cut short. Pasting seven
                // digits leaves otpText unchanged.
                if (value.length <= OTP_COUNT) {
                    onOtpTextChange.invoke(value)
                }
            } else if (it.length <= OTP_COUNT) {
                onOtpTextChange.invoke(it)
            }
        },
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = actions,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // The same OTP_COUNT both caps the input length and sets how many boxes are drawn,
                // so the two always agree.
                repeat(OTP_COUNT) {
                    // Spacers go only between boxes, never before the first one.
                    if (it != 0) {
                        // The gap is the screen width minus 25dp on each side and a fixed 40dp per
                        // box, shared among OTP_COUNT. On a 360dp screen that is (360 - 50 - 240)
                        // / 6 ≈ 11.67dp. The fixed 40dp is used whatever charViewWidth is.
                        val itemWidth = (LocalConfiguration.current.screenWidthDp.dp.minus(25.dp * 2).minus(40.dp * OTP_COUNT)).div(OTP_COUNT)
                        Spacer(modifier = Modifier.width(itemWidth))
                    }
                    CTOCharView(
                        index = it,
                        text = otpText,
                        charColor = charColor,
                        borderColor = borderColor,
                        charSize = charSize,
                        charViewWidth = charViewWidth,
                        charViewHeight = charViewHeight,
                        isValidateOtpFail = isValidateOtpFail
                    )
                    // This 2dp spacer follows every box, including the last.
                    Spacer(modifier = Modifier.width(2.dp))
                }
            }
        }
    )
}

/**
 * Draws one box and picks its character, border and text color from index, the current text and
 * the failure flag.
 */
@Composable
private fun CTOCharView(index: Int, text: String, charColor: Color, borderColor: Color, charSize: TextUnit, charViewWidth: Dp, charViewHeight: Dp, isValidateOtpFail: Boolean) {
    // Default borderWidth for unfocused part is thinner.
    var borderWidth = 1.dp
    // The box at index == text.length is the next one to fill. With "12" that is index 2. Once all
    // six are filled, no box matches.
    if (index == text.length) borderWidth = 2.dp
    // A failed validation gives every box the thick border, whatever its position.
    if (isValidateOtpFail) borderWidth = 2.dp

    var borderColorR = if (index == text.length) darkBlue else borderColor
    // The red failure color is applied last, so it overrides the darkBlue highlight.
    if (isValidateOtpFail) borderColorR = Color.Red

    val modifier = Modifier
        .width(charViewWidth)
        .height(charViewHeight)
        .border(borderWidth, borderColorR, MaterialTheme.shapes.medium)
        .padding(bottom = 4.dp)
        .background(Color.Transparent)

    // Boxes past the end of the text show an empty string, so a short or empty otpText never
    // indexes out of range.
    val char = when {
        text.isEmpty() -> ""
        index >= text.length -> ""
        else -> text[index].toString()
    }

    // Empty boxes take the theme's charColor; the charColor parameter here shadows it, so the full
    // package path is needed to reach it.
    val textColor = if (char == "") com.valteno.department.authentication.sdk.theme.charColor else charColor

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = modifier.wrapContentHeight(),
            text = char,
            color = textColor,
            fontSize = charSize,
            style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * This is the fixed length of the code, shared by the input cap and the box count.
 */
const val OTP_COUNT = 6
