/*
 * Registers InstantSearchFragment for dispatched injection. Its subcomponent installs
 * AssistedModule, InstantSearchModule and InstantSearchFragmentProvider. Each injected fragment
 * gets its own @PerFragment graph from these and the parent component's bindings.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.instantsearch.InstantSearchFragment;
import tech.valteno.tops.instantsearch.InstantSearchFragmentProvider;
import tech.valteno.tops.instantsearch.InstantSearchModule;

@dagger.Module(subcomponents = MainFragmentProvider_BindInstantSearchFragment.InstantSearchFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindInstantSearchFragment {
  /**
   * InstantSearchFragmentProvider is installed as a module of this subcomponent. Anything it binds
   * is visible only inside this fragment's graph and any subcomponents it declares.
   */
  @Subcomponent(modules = {
      AssistedModule.class,
      InstantSearchModule.class,
      InstantSearchFragmentProvider.class
  })
  @PerFragment
  public interface InstantSearchFragmentSubcomponent extends AndroidInjector<InstantSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstantSearchFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(InstantSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstantSearchFragmentSubcomponent.Factory builder);
}
