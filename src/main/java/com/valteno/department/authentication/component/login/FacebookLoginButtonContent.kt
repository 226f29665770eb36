/*
 * Builds the inner content of a Facebook sign-in button: a white logo held at the start edge and a
 * white, centered label. Both sit in one full-width Box and overlap, so the label is centered on
 * the whole width and the icon does not take space from it.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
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

object FacebookLoginButtonContent {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // align(CenterStart) overrides the Box's center alignment for the icon alone. The 12dp
            // padding keeps it off the start edge, and the White tint recolors the whole drawable
            // to solid white.
            Icon(
                painter = painterResource(R.drawable.ic_facebook_circle),
                contentDescription = "facebook logo",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp),
                tint = Color.White
            )
            // Because the Text fills the width, its centered text ignores the icon. Centering is
            // measured against the full button, not the space after the logo.
            Text(
                text = LocalContext.current.getString(R.string.facebook_button),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(
                    color = Color.White,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
