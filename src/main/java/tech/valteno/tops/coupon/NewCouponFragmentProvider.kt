/*
 * Dagger module that generates an Android injector for CouponListFragment, scoped per child
 * fragment and built with the coupon list and view model modules.
 */
package tech.valteno.tops.coupon

import dagger.Module
import dagger.android.ContributesAndroidInjector
import tech.valteno.tops.coupon.fragment.CouponListFragment
import tech.valteno.tops.coupon.fragment.CouponListModule
import tech.valteno.tops.coupon.fragment.CouponListViewModelModule
import tech.valteno.tops.di.scope.PerChildFragment

@Module
abstract class NewCouponFragmentProvider {

    @PerChildFragment
    @ContributesAndroidInjector(modules = [CouponListModule::class, CouponListViewModelModule::class])
    abstract fun bindCouponListFragment(): CouponListFragment
}
