/*
 * Registers a CouponApplyFragment subcomponent with AssistedModule and CouponApplyModule, and adds
 * its factory to the class-keyed injector map used when that fragment is injected.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment;
import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the CouponApplyFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCouponApplyFragment.CouponApplyFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCouponApplyFragment {

    /**
     * Each fragment instance gets a new subcomponent, so PerFragment objects are not shared
     * between fragment instances.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, CouponApplyModule.class})
    public interface CouponApplyFragmentSubcomponent extends AndroidInjector<CouponApplyFragment> {
        // The body is empty because Dagger implements create.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CouponApplyFragment> {
        }
    }

  /**
   * A second binding under this class key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponApplyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponApplyFragmentSubcomponent.Factory builder);
}
