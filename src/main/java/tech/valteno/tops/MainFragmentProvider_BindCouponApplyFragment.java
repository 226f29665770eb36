/*
 * Connects CouponApplyFragment to class-keyed injection. On injection, the dispatcher finds this
 * factory by the fragment's class. It builds a fresh @PerFragment subcomponent from AssistedModule
 * and CouponApplyModule, then fills the fragment's @Inject members.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment;
import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCouponApplyFragment.CouponApplyFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCouponApplyFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      CouponApplyModule.class
  })
  @PerFragment
  public interface CouponApplyFragmentSubcomponent extends AndroidInjector<CouponApplyFragment> {
    // The factory's single create(instance) call yields one subcomponent, so every scoped binding
    // for a given fragment comes from that one graph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CouponApplyFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(CouponApplyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponApplyFragmentSubcomponent.Factory builder);
}
