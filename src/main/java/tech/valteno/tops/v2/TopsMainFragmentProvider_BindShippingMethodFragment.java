/*
 * Makes ShippingMethodFragment injectable via dagger.android. A @PerFragment subcomponent is built
 * from AssistedModule and ShippingMethodModule, and its factory is bound into the injector map
 * under the fragment's class.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.shipping_method.ShippingMethodFragment;
import tech.valteno.tops.checkout.section.shipping_method.ShippingMethodModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindShippingMethodFragment.ShippingMethodFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindShippingMethodFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ShippingMethodModule.class})
    public interface ShippingMethodFragmentSubcomponent extends AndroidInjector<ShippingMethodFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShippingMethodFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ShippingMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingMethodFragmentSubcomponent.Factory builder);
}
