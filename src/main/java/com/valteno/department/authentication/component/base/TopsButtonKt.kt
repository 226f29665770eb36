/*
 * Draws a full-width button with rounded corners, the primary colour and a single-line label that
 * is cut with an ellipsis. It also defines two previews that show the button under two theme
 * typographies. TopsButton takes colour, size and weight from the caller's TextStyle but takes the
 * font family from the current theme, so the previews differ only in the font they show.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.thanTypography
import com.valteno.department.authentication.component.theme.TopsPrimaryColor as topsPrimaryColor

/**
 * Preview under thanTypography. The label's font comes from this theme typography, not from the
 * TextStyle passed to the button.
 */
@Preview
@Composable
fun PreviewTopsButton() {
  TopsTheme(
    typography = thanTypography,
  ) {
    Surface(Modifier.fillMaxWidth()) {
      TopsButton(
        text = "Login",
        onClick = {},
        modifier = Modifier.padding(all = 24.dp),
        style = TextStyle(
          color = Color.White,
          fontSize = 18.sp,
          fontWeight = FontWeight.Bold
        )
      )
    }
  }
}

/**
 * A longer label under ibmPlexTypography. It shows how the single-line label fits once the 24 dp
 * padding narrows the available width.
 */
@Preview
@Composable
fun PreviewTopsButtonIbmPlex() {
  TopsTheme(
    typography = ibmPlexTypography,
  ) {
    Surface(Modifier.fillMaxWidth()) {
      TopsButton(
        text = "Login with Outlook",
        onClick = {},
        modifier = Modifier.padding(all = 24.dp),
        style = TextStyle(
          color = Color.White,
          fontWeight = FontWeight.Bold,
          fontSize = 18.sp
        )
      )
    }
  }
}

/**
 * The default style is white, 18 sp and bold. A style passed in keeps its colour, size and weight,
 * but its font family is always replaced by the one from LocalTextStyle, so a fontFamily set by
 * the caller never shows.
 */
@Composable
fun TopsButton(
  modifier: Modifier = Modifier,
  text: String,
  style: TextStyle = TextStyle(
    color = Color.White,
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold
  ),
  onClick: () -> Unit
) {
  // fillMaxWidth is appended after the caller's modifier. Caller padding, such as the previews' 24
  // dp, therefore insets the button within the parent's width instead of adding space outside it.
  Button(
    modifier = modifier.fillMaxWidth(),
    shape = RoundedCornerShape(6.dp),
    colors = ButtonDefaults.buttonColors(backgroundColor = topsPrimaryColor),
    onClick = { onClick() },
    content = {
      Text(
        text = text,
        style = style.copy(fontFamily = LocalTextStyle.current.fontFamily),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
    }
  )
}
