/*
 * Wires StoreLocationFragment into Dagger's Android injection. It declares a child component built
 * from AssistedModule and NewStoreLocationModule, and puts that component's factory into the
 * class-keyed injector map. The dispatching injector can then find it by the fragment's class and
 * build one child component per injected fragment.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.store_location.NewStoreLocationModule;
import tech.valteno.tops.store_location.StoreLocationFragment;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindStoreLocationFragment.StoreLocationFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindStoreLocationFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = {AssistedModule.class, NewStoreLocationModule.class})
  @PerFragment
  public interface StoreLocationFragmentSubcomponent
      extends AndroidInjector<StoreLocationFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreLocationFragment> {}
  }

  /**
   * A second binding under the same class key in one map makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreLocationFragmentSubcomponent.Factory builder);
}
