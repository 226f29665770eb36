/*
 * Registers a per-fragment Dagger subcomponent for InstantSearchPageFragment. The module names the
 * subcomponent, and the @Binds method puts that subcomponent's factory into a map keyed by the
 * fragment's class. A dispatching AndroidInjector can then find the factory from the fragment's
 * class and build an injector that carries InstantSearchPageModule and
 * ProductListPageViewModelModule.
 */
package tech.valteno.tops.instantsearch;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerChildFragment;
import tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment;
import tech.valteno.tops.instantsearch.fragment.InstantSearchPageModule;
import tech.valteno.tops.productlist.fragment.ProductListPageViewModelModule;

@Module(
    subcomponents = InstantSearchFragmentProvider_BindInstantSearchPageFragment.InstantSearchPageFragmentSubcomponent.class
)
public abstract class InstantSearchFragmentProvider_BindInstantSearchPageFragment {
  @Subcomponent(
      modules = {
        InstantSearchPageModule.class,
        ProductListPageViewModelModule.class
      }
  )
  @PerChildFragment
  public interface InstantSearchPageFragmentSubcomponent extends AndroidInjector<InstantSearchPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstantSearchPageFragment> {}
  }

  /**
   * The factory is stored as AndroidInjector.Factory<?> under the fragment's class key. A second
   * binding with the same key in this map would be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(InstantSearchPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstantSearchPageFragmentSubcomponent.Factory builder);
}
