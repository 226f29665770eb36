/*
 * Maps NewCartFragment to a factory for its own subcomponent. Any dispatching AndroidInjector that
 * receives a NewCartFragment builds that subcomponent from AssistedModule and NewCartModule, then
 * injects the fragment's members.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.cart.NewCartFragment;
import tech.valteno.tops.cart.di.NewCartModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCartFragment.NewCartFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCartFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      NewCartModule.class
  })
  @PerFragment
  public interface NewCartFragmentSubcomponent extends AndroidInjector<NewCartFragment> {
    // create(instance) binds the fragment itself into the subcomponent graph, so modules can
    // depend on it. The returned injector then fills its @Inject fields.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewCartFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(NewCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCartFragmentSubcomponent.Factory builder);
}
