/*
 * Keeps one ThrottleFirstEventManager per composition slot, so recompositions reuse the same
 * instance.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberThrottleFirstEventManager(): ThrottleFirstEventManager {
  return remember { ThrottleFirstEventManager() }
}
