/*
 * Shows the screen content for when OTP retries have run out: a message, a retry count fixed at
 * zero, a restart button and a cancel button, stacked and centred in a white column. The caller
 * passes in both click handlers and a loading lambda. CTOOtpRetriesExpired holds no state of its
 * own and only forwards these to the buttons. A preview places it inside an expanded modal bottom
 * sheet.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.textBlack
import com.valteno.department.authentication.sdk.theme.textError

import kotlinx.coroutines.launch

/**
 * Stateless, so every action and the loading flag come from the caller through the three lambdas.
 */
@Composable
fun CTOOtpRetriesExpired(
    onRestartClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isLoading: () -> Boolean
) {
    // Padding comes before background, so the 16.dp bottom gap lies outside the white fill and is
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
            modifier = Modifier.padding(horizontal = 45.dp),
            style = MaterialTheme.typography.subtitle2.copy(textAlign = TextAlign.Center),
            color = textBlack,
            lineHeight = 22.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = buildAnnotatedString {
                // The label and its ": " go in first and unstyled, so that only the count that
                // follows gets the highlight.
                append("${stringResource(id = R.string.OTP_retry)}: ")
                withStyle(
                    style = SpanStyle(
                        color = textError,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The count is always the literal 0, not a value passed in. It is drawn bold
                    // in the error colour.
                    append("0")
                }
            },
            style = MaterialTheme.typography.subtitle2,
            letterSpacing = 0.75.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // isLoading is passed on as the lambda itself, not a Boolean, so CTOButton reads its
        // value.
        CTOButton(isLoading = isLoading,
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = { onRestartClicked() },
            content = {
                Text(text = stringResource(id = R.string.ctop_retry))
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Width, side padding and BUTTON_HEIGHT are set here so the cancel button lines up with
        // the restart button above.
        OutlinedButton(
            border = BorderStroke(2.dp, buttonBorderColor),
            onClick = { onCancelClicked() }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(BUTTON_HEIGHT)
        ) {
            Text(text = stringResource(id = R.string.ctop_cancel))
        }
    }
}

@Preview
@Composable
fun PreviewOtpRetriesExpired() {
    // Starting the sheet as Expanded lets the preview show the content open.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            CTOOtpRetriesExpired({}, {}, { false })
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {}
    // Keyed on Unit, so the effect runs once when it enters composition and is not restarted on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            // show() is a suspend call, so it runs inside the coroutine launched in the remembered
            // scope.
            sheetState.show()
        }
    }
}
