/*
 * Builds the Facebook sign-in button from the shared CTOButton, with an icon and a label on a
 * theme-supplied background color. It performs no login itself and only forwards the click to the
 * callback it is given, so all sign-in work stays with the caller.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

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
import com.valteno.department.authentication.sdk.theme.facebookLoginButtonColor

@Composable
fun CTOFacebookLoginButton(onLoginClicked: () -> Unit){
    CTOButton(
        backgroundColor = MaterialTheme.colors.facebookLoginButtonColor,
        content = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.iconfacebook),
                contentDescription = stringResource(id = R.string.sign_in_facebook),
                modifier = Modifier.height(24.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.sign_in_facebook),
                style = MaterialTheme.typography.body2
            )
        },
        onClick = onLoginClicked
    )
}

/**
 * Preview with a no-op callback, so rendering it triggers nothing.
 */
@Preview
@Composable
fun PreviewFacebookLoginButton() = CTOFacebookLoginButton(onLoginClicked = {})
