/*
 * Holds the cart bottom sheet shimmer as a reusable composable lambda value.
 */
package tech.valteno.tops.checkout

import androidx.compose.runtime.Composable

import com.valteno.department.authentication.component.cart.CartBottomSheetShimmer

internal object CartBottomSheetShimmerLambda {
    val lambda: @Composable () -> Unit = { CartBottomSheetShimmer() }
}
