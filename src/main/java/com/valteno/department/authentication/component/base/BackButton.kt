/*
 * Draws a 24 dp black back icon button that calls onClicked when tapped, showing the given
 * drawable if one is passed and the stock filled back arrow otherwise.
 */
package com.valteno.department.authentication.component.base

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BackButton(
  onClicked: () -> Unit = {},
  @DrawableRes resource: Int? = null
) {
  IconButton(
    onClick = onClicked,
    modifier = Modifier.size(24.dp)
  ) {
    // Both branches set contentDescription to null, so the icon gives accessibility services no
    // label.
    if (resource != null) {
      Icon(
        painter = painterResource(resource),
        tint = Color.Black,
        contentDescription = null
      )
    } else {
      Icon(
        imageVector = Icons.Filled.ArrowBack,
        tint = Color.Black,
        contentDescription = null
      )
    }
  }
}
