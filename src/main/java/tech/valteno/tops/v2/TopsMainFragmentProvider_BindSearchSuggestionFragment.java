/*
 * Declares the injector for SearchSuggestionFragment. Its @PerFragment subcomponent draws on
 * AssistedModule and SearchSuggestionModule, and its factory is bound into the class-keyed map
 * that dagger.android's dispatching injector searches.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.search_suggestion.SearchSuggestionFragment;
import tech.valteno.tops.search_suggestion.SearchSuggestionModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindSearchSuggestionFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, SearchSuggestionModule.class})
    public interface SearchSuggestionFragmentSubcomponent extends AndroidInjector<SearchSuggestionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchSuggestionFragment> {}
    }

  /**
   * Without this entry the dispatching injector has no factory for SearchSuggestionFragment.
   * Injecting the fragment then fails with an exception at runtime rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchSuggestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSuggestionFragmentSubcomponent.Factory builder);
}
