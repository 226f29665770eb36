/*
 * Builds the Google sign-in button from the shared CTOButton, with an icon and a label on a
 * theme-supplied background color. It performs no sign-in itself and only hands the click to the
 * given callback. It differs from the Facebook button by adding a thin outline.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.googleLoginButtonColor

@Composable
fun CTOGoogleLoginButton(onLoginClicked : () -> Unit){
    CTOButton(
        modifier = Modifier.border(1.dp, Color.LightGray, MaterialTheme.shapes.medium),
        backgroundColor = MaterialTheme.colors.googleLoginButtonColor,
        content = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.icongoogle),
                contentDescription = stringResource(id = R.string.sign_in_google),
                modifier = Modifier.height(24.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.sign_in_google),
                style = MaterialTheme.typography.body2
            )
        },
        onClick = onLoginClicked
    )
}

/**
 * Preview with an empty callback, so clicking it does nothing.
 */
@Preview
@Composable
fun PreviewGoogleLoginButton() = CTOGoogleLoginButton(onLoginClicked = {})
