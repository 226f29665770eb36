/*
 * Calls the local shimmer wrapper as the content lambda of TopsTheme, taking no parameters.
 */
package tech.valteno.tops.cart

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.theme.TopsTheme

@Composable
fun TopsThemeLambda() {
    TopsTheme {
        CartBottomSheetShimmerLambda()
    }
}
