/*
 * Holds app-wide UI state in memory: which fragment is showing and whether the cart has loaded.
 * Other code sets these values and reads flags derived from them, such as whether a full response
 * is wanted.
 */
package tech.valteno.tops.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.base.model.constant.TopsFragmentType

@Singleton
class AppStateProvider @Inject constructor() {

    internal var currentFragment: TopsFragmentType = TopsFragmentType.UNKNOWN

    /**
     * Starts false and only changes through updateIsCartLoaded.
     */
    private var cartLoaded = false

    fun getCurrentFragment(): TopsFragmentType {
        return currentFragment
    }

    fun setCurrentFragment(fragment: TopsFragmentType) {
        this.currentFragment = fragment
    }

    /**
     * True on the cart page or on any of six other listed screens; for example, PRIME_DETAIL gives
     * true and UNKNOWN gives false.
     */
    val shouldFullResponse: Boolean
        get() = (isOpenCartPage
                || currentFragment == TopsFragmentType.PRIME_REMOVE_DIALOG
                || currentFragment == TopsFragmentType.CART_FORCE_UPDATE_DIALOG
                || currentFragment == TopsFragmentType.PRIME_DETAIL
                || currentFragment == TopsFragmentType.PRIME_REMOVE
                || currentFragment == TopsFragmentType.NEW_CHECKOUT
                || currentFragment == TopsFragmentType.T1_REDEEM_OTP_FRAGMENT)

    val isOpenCartPage: Boolean
        get() {
            return currentFragment == TopsFragmentType.NEW_CART
        }

    fun updateIsCartLoaded(isLoaded: Boolean) {
        this.cartLoaded = isLoaded
    }

    fun isCartLoaded(): Boolean {
        return this.cartLoaded
    }
}
