/*
 * Supplies the injector for NewCheckoutFragment. The map entry points a dispatching
 * AndroidInjector at a subcomponent factory, and each factory call yields a fresh @PerFragment
 * graph built from AssistedModule and NewCheckoutModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.NewCheckoutFragment;
import tech.valteno.tops.checkout.NewCheckoutModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCheckoutFragment.NewCheckoutFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCheckoutFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      NewCheckoutModule.class
  })
  @PerFragment
  public interface NewCheckoutFragmentSubcomponent extends AndroidInjector<NewCheckoutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCheckoutFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(NewCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCheckoutFragmentSubcomponent.Factory builder);
}
