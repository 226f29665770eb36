/*
 * Supplies Dagger bindings tied to one NewCouponFragment: a CouponTypePagerAdapter built from that
 * fragment, and the same fragment's child FragmentManager.
 */
package tech.valteno.tops.coupon

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.coupon.pager.CouponTypePagerAdapter

@Module
class NewCouponFragmentModule {

    @Provides
    fun provideCouponsAdapter(newCouponFragment: NewCouponFragment): CouponTypePagerAdapter{
        // The adapter receives the fragment itself, so it is bound to that fragment's lifecycle.
        return CouponTypePagerAdapter(newCouponFragment)
    }
    @Provides
    fun provideFragmentManager(newCouponFragment: NewCouponFragment): FragmentManager {
        // Reading childFragmentManager before the fragment is attached throws an
        // IllegalStateException.
        return newCouponFragment.childFragmentManager
    }
}
