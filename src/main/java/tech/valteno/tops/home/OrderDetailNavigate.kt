package tech.valteno.tops.home

import androidx.navigation.NavDirections

internal class OrderDetailNavigate(private val directions: HomeFragmentDirections.Companion): (String) -> NavDirections {
    /**
     * Only builds the directions; navigating is left to whoever receives them.
     */
    override fun invoke(p0: String): NavDirections =
        directions.actionHomeFragmentToOrderDetailFragment(p0)
}
