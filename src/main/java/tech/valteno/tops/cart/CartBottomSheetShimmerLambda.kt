/*
 * Wraps the imported CartBottomSheetShimmer composable in a parameterless composable declared in
 * this package.
 */
package tech.valteno.tops.cart

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.cart.CartBottomSheetShimmer

@Composable
fun CartBottomSheetShimmerLambda() = CartBottomSheetShimmer()
