/*
 * Keeps two composable lambdas in a singleton object for reuse across compositions. The first lays
 * out a full-width column, padded 24dp sideways and 16dp vertically, that holds one row: a
 * location icon, the dark-blue "Add new address" text at 24sp, and a forward-arrow icon. The
 * second draws CTOItemNewAddress with an empty trailing block. Both run their body only when not
 * skipped, and bracket it with trace calls while tracing is active.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.darkBlue

internal object ComposableSingletonsCTOItemNewAddressKt {
  /**
   * The false flag marks the lambda as untracked, since its body reads no outside state.
   */
  internal var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(571225851,
      false, {
      composer: Composer, changed: Int ->
      // Skipped only when nothing changed and the composer allows skipping
      if (!((changed and 0xb) == 2 && composer.skipping)) {
        if (isTraceInProgress()) {
          traceEventStart(571225851, changed, -1,
              "com.valteno.department.authentication.sdk.presentation.ui.my_address_book.ComposableSingletons\$CTOItemNewAddressKt.lambda-1.<anonymous> (CTOItemNewAddress.kt:41)")
        }
        // The text's weight(1F) gives it all the row width the two icons leave, which pushes the
        // arrow to the far end. Its 16dp horizontal padding is applied inside that share, so if
        // 300dp remained, the glyphs get 268dp.
        Column(
            modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment =
            Alignment.Start, content = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement =
                Arrangement.Start, content = {
                Image(painter = painterResource(id = R.drawable.ic_location), contentDescription =
                    "ImageAddress")
                Text(text = "Add new address", modifier = Modifier.weight(1F).padding(horizontal =
                    16.dp), color = darkBlue, fontSize = 24.sp, style =
                    MaterialTheme.typography.subtitle2)
                Image(painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = "ImageNext")
              })
          })
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
      else {
        // Skipping keeps the layout this group emitted last time.
        composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>


  internal var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(-808328464, false, {
      composer: Composer, changed: Int ->
      if (!((changed and 0xb) == 2 && composer.skipping)) {
        if (isTraceInProgress()) {
          traceEventStart(-808328464, changed, -1,
              "com.valteno.department.authentication.sdk.presentation.ui.my_address_book.ComposableSingletons\$CTOItemNewAddressKt.lambda-2.<anonymous> (CTOItemNewAddress.kt:76)")
        }
        // The trailing block passed to CTOItemNewAddress is empty, so nothing runs when it is
        // invoked.
        CTOItemNewAddress{
          }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
      else {
        composer.skipToGroupEnd()
      }
  }) as Function2<Composer, Int, Unit>
}
