/*
 * Registers a NewCouponFragment subcomponent with three modules and adds its factory to the
 * class-keyed injector map. NewCouponFragmentProvider is installed as a module inside this
 * subcomponent, so what it declares belongs to this fragment's graph, not the parent's.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.coupon.NewCouponFragment;
import tech.valteno.tops.coupon.NewCouponFragmentModule;
import tech.valteno.tops.coupon.NewCouponFragmentProvider;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the NewCouponFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCouponFragment.NewCouponFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCouponFragment {

    /**
     * There is one instance per injected NewCouponFragment, and PerFragment objects are shared
     * only within it.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, NewCouponFragmentModule.class, NewCouponFragmentProvider.class})
    public interface NewCouponFragmentSubcomponent extends AndroidInjector<NewCouponFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewCouponFragment> {}
    }

  /**
   * Without this entry, injecting NewCouponFragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewCouponFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCouponFragmentSubcomponent.Factory builder);
}
