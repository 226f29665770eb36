/*
 * Maps a Unit signal to the navigation directions for the global scan-barcode action, for use in
 * an RxJava map step.
 */
package tech.valteno.tops.productlist

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit
import tech.valteno.tops.NavGraphTopsDirections

internal object ScanBarcodeNavigation : Function<Unit, NavDirections> {
    override fun apply(t: Unit): NavDirections {
        return NavGraphTopsDirections.actionGlobalScanBarcodeFragment()
    }
}
