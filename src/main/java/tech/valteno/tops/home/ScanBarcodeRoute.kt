/*
 * Maps a Unit event to the global scan barcode direction, building a new one on each call.
 */
package tech.valteno.tops.home

import androidx.navigation.NavDirections
import kotlin.Unit
import tech.valteno.tops.NavGraphTopsDirections

internal object ScanBarcodeRoute: (Unit) -> NavDirections {
    override fun invoke(p1: Unit): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()
}
