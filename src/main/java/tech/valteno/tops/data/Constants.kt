package tech.valteno.tops.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object Constants {
  /**
   * Compile-time constants, so uses are inlined into callers.
   */
  const val BROWSER_DATA: String = "Android"
  const val BROWSER_DATA_BU_NAME: String = "Tops App"
}
