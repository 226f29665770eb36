/*
 * Builds the home-to-order-detail direction for a given order id through the supplied directions
 * companion.
 */
package tech.valteno.tops.home

import androidx.navigation.NavDirections

internal class OrderDetailNavigate(private val directions: HomeFragmentDirections.Companion): (String) -> NavDirections {
    override fun invoke(orderId: String): NavDirections =
        directions.actionHomeFragmentToOrderDetailFragment(orderId)
}
