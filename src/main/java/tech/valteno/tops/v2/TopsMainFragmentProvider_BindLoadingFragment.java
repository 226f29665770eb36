/*
 * Adds LoadingFragment to the class-keyed injector map. Injecting it creates a PerFragment-scoped
 * subcomponent whose only installed module is AssistedModule.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.base.LoadingFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindLoadingFragment.LoadingFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindLoadingFragment {
  @Subcomponent(
      modules = AssistedModule.class
  )
  @PerFragment
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    /**
     * create receives the fragment being injected and binds it as an instance, which is how the
     * subcomponent's bindings can reach that same fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingFragmentSubcomponent.Factory builder);
}
