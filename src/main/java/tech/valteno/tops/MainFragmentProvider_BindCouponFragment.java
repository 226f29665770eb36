/*
 * Registers NewCouponFragment in the injector-factory map. Its subcomponent pulls in
 * AssistedModule, NewCouponFragmentModule and NewCouponFragmentProvider. Each injected fragment
 * receives a fresh @PerFragment graph from those three modules and the parent component.
 */
package tech.valteno.tops;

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

@dagger.Module(subcomponents = MainFragmentProvider_BindCouponFragment.NewCouponFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCouponFragment {
  /**
   * NewCouponFragmentProvider is installed as a module of this subcomponent. Whatever bindings it
   * declares are available only inside this fragment's graph, not in the parent.
   */
  @Subcomponent(modules = {
      AssistedModule.class,
      NewCouponFragmentModule.class,
      NewCouponFragmentProvider.class
  })
  @PerFragment
  public interface NewCouponFragmentSubcomponent extends AndroidInjector<NewCouponFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCouponFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(NewCouponFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCouponFragmentSubcomponent.Factory builder);
}
