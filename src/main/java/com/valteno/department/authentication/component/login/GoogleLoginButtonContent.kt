/*
 * Builds the inner content of a Google sign-in button: a logo at the start edge and a black,
 * centered label. Both sit in one full-width Box and overlap, and the label is centered on the
 * whole width regardless of the logo.
 */
package com.valteno.department.authentication.component.login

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
import com.valteno.department.authentication.R

object GoogleLoginButtonContent {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Image has no tint, so the drawable keeps its own colors, unlike the tinted Icon in
            // the Facebook content. Padding comes before align here, yet the logo still ends up
            // 12dp in from the start edge.
            Image(
                painter = painterResource(R.drawable.ic_google_logo),
                contentDescription = "Google logo",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterStart)
            )
            // The label is read through LocalContext on each composition. It fills the width, so
            // its center is the button's center, and the logo area lies underneath it.
            Text(
                text = LocalContext.current.getString(R.string.google_button),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(
                    color = Color.Black,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
