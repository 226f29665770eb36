/*
 * Keeps two composable lambdas in a singleton object so every composition reuses the same
 * instances. The first takes a RowScope receiver and draws an "Edit" label in bright blue at 24sp
 * with the subtitle2 style. The second draws a CTOItemMyAddress filled with fixed sample values.
 * Each body runs only when not skipped, and is wrapped in trace start and end calls while tracing
 * is active.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.theme.brightBlue

internal object ComposableSingletonsCTOItemMyAddressKt {
  /**
   * Passing false to composableLambdaInstance marks the lambda as untracked, which suits a body
   * that reads no outside state.
   */
  internal var lambda1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(703645764, false, {
          it: RowScope, composer: Composer, changed: Int ->
      // Skipped only when nothing changed and the composer allows skipping
      if (!((changed and 0x51) == 16 && composer.skipping)) {
        // The same isTraceInProgress check guards both the start and the end call, so the trace
        // section opened here closes after the Text.
        if (isTraceInProgress()) {
          traceEventStart(703645764, changed, -1,
              "com.valteno.department.authentication.sdk.presentation.ui.my_address_book.ComposableSingletons\$CTOItemMyAddressKt.lambda-1.<anonymous> (CTOItemMyAddress.kt:77)")
        }
        Text(
            text = "Edit",
            color = brightBlue,
            fontSize = 24.sp,
            style = MaterialTheme.typography.subtitle2)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
      else {
        // When the body is skipped, skipToGroupEnd keeps the content this group emitted last time
        // instead of leaving it empty.
        composer.skipToGroupEnd()
      }
  }) as Function3<RowScope, Composer, Int, Unit>


  internal var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(395385626, false,
      {
      composer: Composer, changed: Int ->
      if (!((changed and 0xb) == 2 && composer.skipping)) {
        if (isTraceInProgress()) {
          traceEventStart(395385626, changed, -1,
              "com.valteno.department.authentication.sdk.presentation.ui.my_address_book.ComposableSingletons\$CTOItemMyAddressKt.lambda-2.<anonymous> (CTOItemMyAddress.kt:93)")
        }
        // The trailing block is empty, so nothing runs when CTOItemMyAddress invokes it.
        CTOItemMyAddress(
            label = "Custom Label",
            address =
            "1 Sample Road, Example District, Testville 00000", phoneNumber =
            "000-000-0000", fullName = "Jane Doe")  {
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
