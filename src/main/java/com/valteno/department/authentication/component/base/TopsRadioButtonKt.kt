/*
 * Draws a circular radio indicator: an outer disc coloured by selection state with a white inner
 * disc on top. Selected, it looks like a thick coloured ring; unselected, a thin one. The
 * component holds no selection state, so callers must change selected in onClick themselves.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.theme.ButtonBorderColor as buttonBorderColor
import com.valteno.department.authentication.component.theme.DarkGreen as darkGreen

@Preview
@Composable
fun PreviewTopsRadioButtonSelected() {
  TopsRadioButton(
    modifier = Modifier.size(size = 50.dp),
    selected = true
  )
}

@Preview
@Composable
fun PreviewTopsRadioButtonUnSelected() {
  TopsRadioButton(
    selected = false
  )
}

@Composable
fun TopsRadioButton(
  modifier: Modifier = Modifier,
  selected: Boolean,
  selectedColor: Color = darkGreen,
  unselectedColor: Color = buttonBorderColor,
  onClick: () -> Unit = {}
) {
  // Remembered so the ripple's press state survives recomposition.
  val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  // size(24.dp) comes after the caller's modifier, so any size the caller sets wins. For example,
  // the preview's 50 dp fixes the constraints first, and the later 24 dp is bounded by it.
  Box(
    modifier = modifier
      .size(size = 24.dp)
      .background(
        color = if (selected) selectedColor else unselectedColor,
        shape = CircleShape
      )
      .clickable(
        interactionSource = interactionSource,
        indication = androidx.compose.material.ripple(),
        onClick = onClick
      ),
    contentAlignment = Alignment.Center
  ) {
    // The white disc spans half the outer diameter when selected and 80% when not. At 24 dp,
    // selected gives a 12 dp disc inside a 6 dp ring; unselected gives 19.2 dp inside a 2.4 dp
    // ring.
    Box(
      modifier = Modifier
        .fillMaxSize(if (selected) 0.5f else 0.8f)
        .background(
          color = Color.White,
          shape = CircleShape
        )
    )
  }
}
