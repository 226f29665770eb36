/*
 * Holds a composable lambda that renders the cart bottom sheet shimmer inside TopsTheme.
 */
package tech.valteno.tops.checkout

import androidx.compose.runtime.Composable

import com.valteno.department.authentication.component.theme.TopsTheme

internal object TopsThemeLambda {
    val lambda: @Composable () -> Unit = { TopsTheme(content = CartBottomSheetShimmerLambda.lambda) }
}
