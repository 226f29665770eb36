/*
 * Holds a single composable lambda in a singleton object so that compositions reuse one instance.
 * Its body draws CTOMyAddressBookAppBar with an empty trailing block, wrapped in trace start and
 * end calls when tracing is active.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsCTOMyAddressBookScreenKt {
  internal var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1665050590,
      false, {
      composer: Composer, changed: Int ->
      // Skipped only when nothing changed and the composer allows skipping
      if (!((changed and 0xb) == 2 && composer.skipping)) {
        if (isTraceInProgress()) {
          traceEventStart(-1665050590, changed, -1,
              "com.valteno.department.authentication.sdk.presentation.ui.my_address_book.ComposableSingletons\$CTOMyAddressBookScreenKt.lambda-1.<anonymous> (CTOMyAddressBookScreen.kt:24)")
        }
        // The empty trailing block means nothing runs when the app bar invokes it.
        CTOMyAddressBookAppBar{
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
