/*
 * Registers InstantSearchFragment's injector, whose subcomponent combines AssistedModule,
 * InstantSearchModule and InstantSearchFragmentProvider. The fragment instance passed to the
 * factory is bound inside the subcomponent, so those modules can depend on the fragment itself.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.instantsearch.InstantSearchFragment;
import tech.valteno.tops.instantsearch.InstantSearchFragmentProvider;
import tech.valteno.tops.instantsearch.InstantSearchModule;

@Module(
    subcomponents = TopsMainFragmentProvider_BindInstantSearchFragment.InstantSearchFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindInstantSearchFragment {
  /**
   * InstantSearchFragmentProvider is installed as a module, so any subcomponents it declares
   * become children of this one and can see its PerFragment-scoped bindings.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          InstantSearchModule.class,
          InstantSearchFragmentProvider.class
      }
  )
  @PerFragment
  public interface InstantSearchFragmentSubcomponent
      extends AndroidInjector<InstantSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstantSearchFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(InstantSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstantSearchFragmentSubcomponent.Factory builder);
}
