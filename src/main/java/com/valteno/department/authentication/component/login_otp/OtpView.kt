/*
 * Draws a fixed-length one-time-code entry as a row of character boxes over a single
 * BasicTextField. OtpView holds no text state of its own. It filters each edit by removing
 * newlines and rejecting anything longer than OTP_COUNT, then passes accepted text up through
 * onOtpTextChange, and the caller must pass it back in as value. The decoration box draws one
 * CharView per position, and each CharView picks its character, border and color from value and
 * its own index.
 */
package com.valteno.department.authentication.component.login_otp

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.CharColor
import com.valteno.department.authentication.component.theme.DarkBlue
import com.valteno.department.authentication.component.theme.TextBlack

/**
 * Sets both the number of boxes drawn and the longest text accepted, so changing it changes both.
 */
const val OTP_COUNT = 6
@Composable
fun OtpView(
    modifier: Modifier = Modifier,
    value :String = "",
    textColor: Color = DarkBlue,
    borderColor: Color = ButtonBorderColor,
    fontSize: TextUnit = 16.sp,
    charWidth: Dp,
    charHeight:Dp,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onOtpTextChange: (value: String) -> Unit,
    isError:Boolean
) {
    // This can be null, which is why the Done action calls hide() with a safe call.
    val controller = LocalSoftwareKeyboardController.current
        BasicTextField(
            value = value,
            onValueChange = { letter ->
                if (letter.contains("\n")) {
                    // Newlines are removed before the length check. For example, "123456\n"
                    // becomes "123456", which is accepted because 6 <= OTP_COUNT.
                    val text =letter.replace("\n", "")
                    if (text.length <= OTP_COUNT) {
                        onOtpTextChange.invoke(text)
                    }
                }else {
                    // Edits that are too long are dropped, not truncated. The callback is not
                    // called and value stays as it was, so a seventh digit typed after "123456" is
                    // ignored.
                    if (letter.length <= OTP_COUNT) {
                        onOtpTextChange.invoke(letter)
                    }
                }
            },
            modifier = modifier,
            enabled = enabled,
            readOnly = false,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = {
                controller?.hide()
            }),
            decorationBox = {
                Row(horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
                    repeat(OTP_COUNT) { index ->
                        if (index != 0){
                            // A gap is placed before every box except the first, giving OTP_COUNT
                            // - 1 gaps. With a 360.dp screen, the gap is ((360 - 50) - 240) / 6,
                            // or about 11.67.dp.
                            val screenWidth  = LocalConfiguration.current.screenWidthDp.dp
                            val defaultPadding = (25.dp * 2)
                            // Gap is computed for a fixed 40.dp box width
                            val spacingBetweenBoxes =
                                ((screenWidth - defaultPadding) - 40.dp.times(OTP_COUNT)) / (OTP_COUNT.toFloat())
                            Spacer(modifier = Modifier.width(spacingBetweenBoxes))
                        }
                        CharView(
                            index = index,
                            value = value,
                            textColor=textColor,
                            borderColor = borderColor,
                            fontSize = fontSize,
                            width=charWidth,
                            height=charHeight,
                            isError=isError
                        )
                        // This 2.dp spacer follows every box, including the last one.
                        Spacer(modifier = Modifier.width(2.dp))
                    }
                }
            },
        )
}
@Composable
private fun CharView(
    index: Int,
    value : String,
    textColor: Color,
    borderColor:Color,
    fontSize: TextUnit,
    width:Dp,
    height:Dp,
    isError:Boolean
) {
    // Positions at or past the end of value show nothing. With value "12", index 1 shows "2" and
    // index 2 shows "".
    val char = when {
        value.isEmpty() -> ""
        index >= value.length -> ""
        else -> value[index].toString()
    }
    // The box at index == value.length is the next one to fill and gets the 2.dp border. With
    // value "12", that is box 2. When all six characters are entered, no index equals 6, so no box
    // is marked.
    val currentBorderWidth = when {
        isError -> 2.dp
        index != value.length -> 1.dp
        else -> 2.dp // Thicker border for focused character
    }
    // isError is checked first, so red overrides the focus color on every box.
    val currentBorderColor = when {
        isError -> Color.Red
        index == value.length -> DarkBlue  // Use the focus color for the active character
        else ->   borderColor
    }
    // The border is drawn at the full width and height. The 4.dp bottom padding then applies
    // inside it and lifts the text.
    val charModifier = Modifier
        .width(width)
        .height(height)
        .border(
            width = currentBorderWidth,
            color = currentBorderColor,
            shape = MaterialTheme.shapes.medium,
        )
        .padding(0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
        .background(Color.Transparent)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        val letterColor =
            if (char.isNotEmpty()) {
                textColor
            } else {
                CharColor
            }

        // The sized, bordered modifier is on this Text, so the Text itself forms the visible box
        // and the Column only centers it.
        Text(
            text = char,
            modifier = charModifier
                .wrapContentHeight(),
            color = letterColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOtpView(){
    // The preview starts with a full value, so no box shows the focus style. The lambda writes new
    // text back into this state, which is the round trip that OtpView relies on.
    var otpValue by remember { mutableStateOf("123456")}
    OtpView(
        value = otpValue,
        textColor = TextBlack,
        fontSize = 28.sp,
        charWidth = 40.dp,
        charHeight = 56.dp,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        onOtpTextChange = { newValue->
            otpValue = newValue
    },
        isError = false
    )
}
