/*
 * Holds one composable lambda, stored in a field so every access gets the same instance, that
 * renders CTOUpdateMobileNumberScreen in ADD mode.
 */
package com.valteno.department.authentication.sdk.presentation.ui.update_mobile

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCTOUpdateMobileNumberScreenKt1 {
  @JvmField
  public val lambda1: @Composable () -> Unit = @Composable {
    CTOUpdateMobileNumberScreen(type = UpdateMobileNumberType.ADD)
  }
}
