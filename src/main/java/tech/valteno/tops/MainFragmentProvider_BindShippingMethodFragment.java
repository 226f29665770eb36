/*
 * Declares a Dagger subcomponent that injects members into ShippingMethodFragment and registers
 * its factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.shipping_method.ShippingMethodFragment;
import tech.valteno.tops.checkout.section.shipping_method.ShippingMethodModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * The subcomponents attribute makes this a child of whichever component installs the module, so
 * parent bindings are visible inside it.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindShippingMethodFragment.ShippingMethodFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindShippingMethodFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          ShippingMethodModule.class
      }
  )
  @PerFragment
  public interface ShippingMethodFragmentSubcomponent extends AndroidInjector<ShippingMethodFragment> {
    // create(instance) binds the fragment so the installed modules can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShippingMethodFragment> {}
  }

  /**
   * Dagger generates this binding, keyed by ShippingMethodFragment.class in the injector factory
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(ShippingMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingMethodFragmentSubcomponent.Factory builder);
}
