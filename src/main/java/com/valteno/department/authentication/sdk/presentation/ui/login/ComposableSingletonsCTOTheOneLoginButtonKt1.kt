/*
 * Stores one composable lambda that lays out a full-width Box holding a logo icon pinned to the
 * start edge and a white label. Because a Box stacks its children, both draw over the same row.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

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
import com.valteno.department.authentication.sdk.R

object ComposableSingletonsCTOTheOneLoginButtonKt1 {
    @JvmField
    val instance: @Composable() () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Passing Color.Unspecified as the tint keeps the drawable's own colors rather than
            // recoloring it, and the 12dp start padding keeps it off the left edge.
            Icon(
                painterResource(id = R.drawable.ic_t1_transparent),
                "The One logo",
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp),
                Color.Unspecified
            )
            // The label fills the whole Box width with centered text, so it centers on the full
            // row rather than on the space beside the icon.
            Text(
                LocalContext.current.getString(R.string.theOne_button),
                Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(
                    color = Color.White,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
