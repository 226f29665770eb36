/*
 * Composable lambda that draws the inner content of a Google sign-in button: a logo pinned to the
 * left edge and a label centered across the full width. Both children sit in one Box, so they
 * overlap instead of forming a row.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R

internal val googleLoginButtonContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The align modifier overrides the Box's center alignment for this child only, and the
        // 12dp start padding keeps the logo off the left edge.
        Image(
            painter = painterResource(
                id = R.drawable.ic_google_logo,
            ),
            contentDescription = "Google logo",
            modifier = Modifier
                .padding(start = 12.dp)
                .align(alignment = Alignment.CenterStart),
        )

        // The label fills the full width and centers its text, so it stays centered on the whole
        // button rather than in the space beside the logo. It is drawn after the Image, so it sits
        // above it. Black color and 15sp override body2.
        Text(
            text = LocalContext.current.getString(R.string.google_button),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body2.copy(
                color = Color.Black,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
