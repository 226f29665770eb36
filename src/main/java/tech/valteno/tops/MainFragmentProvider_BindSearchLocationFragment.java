/*
 * Declares a Dagger subcomponent that injects members into SearchLocationFragment and registers
 * its factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.search_location.SearchLocationFragment;
import tech.valteno.tops.search_location.SearchLocationModule;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module, so parent
 * bindings are reachable during injection.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSearchLocationFragment.SearchLocationFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSearchLocationFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          SearchLocationModule.class
      }
  )
  @PerFragment
  public interface SearchLocationFragmentSubcomponent extends AndroidInjector<SearchLocationFragment> {
    // create(instance) binds the fragment into the graph so the modules above can request it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchLocationFragment> {}
  }

  /**
   * Dagger generates this binding, adding the factory to the map under
   * SearchLocationFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLocationFragmentSubcomponent.Factory builder);
}
