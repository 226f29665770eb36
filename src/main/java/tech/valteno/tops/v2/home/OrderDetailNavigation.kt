/*
 * Maps an order id to NavDirections for the global order detail action, built from the directions
 * companion passed in.
 */
package tech.valteno.tops.v2.home

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.NavGraphTopsDirections

internal class OrderDetailNavigation(private val directions: NavGraphTopsDirections.Companion) :
    Function<String, NavDirections> {

    override fun apply(orderId: String): NavDirections {
        return directions.actionGlobalOrderDetailFragment(orderId)
    }

}
