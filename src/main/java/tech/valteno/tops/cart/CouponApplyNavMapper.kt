package tech.valteno.tops.cart

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

// Maps each event to the coupon apply destination.
object CouponApplyNavMapper : Function<Unit, NavDirections> {
    /**
     * The Unit event carries no data, so every emission gives identical directions.
     */
    override fun apply(t: Unit): NavDirections =
        NewCartFragmentDirections.actionNewCartFragmentToCouponApplyFragment()
}
