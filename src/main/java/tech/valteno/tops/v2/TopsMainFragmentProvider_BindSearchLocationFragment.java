/*
 * Lets dagger.android inject SearchLocationFragment. A @PerFragment subcomponent built from
 * AssistedModule and SearchLocationModule is declared, and its factory is stored in the injector
 * map under SearchLocationFragment.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.search_location.SearchLocationFragment;
import tech.valteno.tops.search_location.SearchLocationModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindSearchLocationFragment.SearchLocationFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindSearchLocationFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, SearchLocationModule.class})
    public interface SearchLocationFragmentSubcomponent extends AndroidInjector<SearchLocationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLocationFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(SearchLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLocationFragmentSubcomponent.Factory builder);
}
