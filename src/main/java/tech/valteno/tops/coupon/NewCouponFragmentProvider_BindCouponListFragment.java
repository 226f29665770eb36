/*
 * Adds a subcomponent that injects CouponListFragment to Dagger's multibound map of
 * AndroidInjector factories. The entry is keyed by the fragment class, so a
 * DispatchingAndroidInjector can find the subcomponent for that class. The subcomponent is scoped
 * PerChildFragment and installs CouponListModule and CouponListViewModelModule.
 */
package tech.valteno.tops.coupon;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.coupon.fragment.CouponListFragment;
import tech.valteno.tops.coupon.fragment.CouponListModule;
import tech.valteno.tops.coupon.fragment.CouponListViewModelModule;
import tech.valteno.tops.di.scope.PerChildFragment;

@Module(subcomponents = NewCouponFragmentProvider_BindCouponListFragment.CouponListFragmentSubcomponent.class)
public abstract class NewCouponFragmentProvider_BindCouponListFragment {

    /**
     * {@link CouponListFragment} subcomponents
     **/

    @PerChildFragment
    @Subcomponent(modules = {CouponListModule.class, CouponListViewModelModule.class})
    public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CouponListFragment> {
        }
    }

  @Binds
  @IntoMap
  @ClassKey(CouponListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponListFragmentSubcomponent.Factory builder);
}
