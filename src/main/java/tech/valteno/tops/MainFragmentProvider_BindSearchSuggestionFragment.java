/*
 * Declares a Dagger subcomponent that injects members into SearchSuggestionFragment and
 * contributes its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.search_suggestion.SearchSuggestionFragment;
import tech.valteno.tops.search_suggestion.SearchSuggestionModule;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSearchSuggestionFragment {
  /**
   * Bindings from AssistedModule and SearchSuggestionModule live in this fragment's own graph.
   * Anything missing from them is looked up in the parent component.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          SearchSuggestionModule.class
      }
  )
  @PerFragment
  public interface SearchSuggestionFragmentSubcomponent extends AndroidInjector<SearchSuggestionFragment> {
    // Each call to create binds the given fragment and returns a new subcomponent, so scope is per
    // fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchSuggestionFragment> {}
  }

  /**
   * The dispatching injector reads this entry by the fragment's exact class. A subclass would not
   * be matched.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchSuggestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSuggestionFragmentSubcomponent.Factory builder);
}
