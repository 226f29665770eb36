/*
 * Renders a centred column with a message, a retry counter shown as zero, a restart button and a
 * cancel button. The composable holds no state of its own. Each button tap goes straight to the
 * caller's callback. The loading flag is handed to the restart button as a function rather than
 * being read here. A preview hosts the column inside an expanded modal bottom sheet with rounded
 * top corners, so it appears as it would inside a sheet.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.TextBlack
import com.valteno.department.authentication.component.theme.TextError
import kotlinx.coroutines.launch

@Composable
fun OtpRetriesExpired(
    onRestartClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isLoading: () -> Boolean
) {
    // Padding comes before background, so the 16dp bottom gap sits outside the white area and is
    // not painted.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.OTP_retries_expired_restart),
            modifier = Modifier
                .padding(horizontal = 45.dp),
            color = TextBlack,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The label and colon keep the default style, and only the count is drawn bold in the
        // error colour. The count is the literal "0" rather than a parameter, so it never reflects
        // any other retry number.
        Text(
            buildAnnotatedString {
                append(stringResource(id = R.string.OTP_retry))
                append(": ")
                withStyle(SpanStyle(color = TextError, fontWeight = FontWeight.Bold)) {
                    append("0")
                }
            },
            fontSize = 14.sp,
            letterSpacing = 0.75.sp
        )

        Spacer(modifier = Modifier.height(24.dp))
        // isLoading is passed on unchanged as a function, so the button, not this composable,
        // decides when to read it.
        CDSButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = { onRestartClicked() },
            loadingState = isLoading,
            content = {
                Text(text = stringResource(id = R.string.restart))
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Fills the width with the same 24dp side padding as the restart button above, takes its
        // height from BUTTON_HEIGHT and draws a 2dp border in ButtonBorderColor.
        OutlinedButton(
            onClick = { onCancelClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(BUTTON_HEIGHT),
            border = BorderStroke(2.dp, ButtonBorderColor),
        ) {
            Text(text = stringResource(id = R.string.cancel))
        }
    }

}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun PreviewOtpRetriesExpired() {
    // Starting as Expanded shows the sheet open on the first frame without waiting for show().
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
    )
    val coroutineScope = rememberCoroutineScope()
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The preview passes no-op callbacks and a loading flag that always returns false. The empty
    // trailing content leaves nothing behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = { OtpRetriesExpired({}, {}, { false }) },
        sheetState = state,
        sheetShape = shape,
    ) {
    }

    // Keyed on Unit, this runs once when the preview enters composition. show() suspends, so it is
    // launched in the remembered coroutine scope.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            state.show()
        }
    }
}
