/*
 * Builds the inner content of The One sign-in button: a logo at the start edge and a white,
 * centered label. Both sit in one full-width Box and overlap, so the label is centered on the
 * whole width.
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

object TheOneLoginButtonContent {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified makes Icon apply no tint, so the drawable shows its own colors.
            // Facebook's White tint would instead flatten it to one color. align(CenterStart)
            // overrides the Box's centering for this icon only, and the 12dp padding keeps it off
            // the edge.
            Icon(
                painter = painterResource(R.drawable.ic_t1_transparent),
                contentDescription = "The One logo",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp),
                tint = Color.Unspecified
            )
            // The label fills the width and centers its text there, so the logo does not shift it.
            // The string is read through LocalContext on each composition.
            Text(
                text = LocalContext.current.getString(R.string.theOne_button),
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
