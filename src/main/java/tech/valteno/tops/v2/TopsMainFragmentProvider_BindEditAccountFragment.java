/*
 * Adds EditAccountFragment to the class-keyed injector map, so injecting that fragment builds a
 * PerFragment-scoped subcomponent. That subcomponent holds only AssistedModule bindings plus
 * whatever the parent component exposes.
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
import tech.valteno.tops.edit_account.EditAccountFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindEditAccountFragment.EditAccountFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindEditAccountFragment {
  @Subcomponent(
      modules = AssistedModule.class
  )
  @PerFragment
  public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountFragment> {}
  }

  /**
   * The map key is the exact runtime class, so a subclass of EditAccountFragment would find no
   * entry here and would need its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAccountFragmentSubcomponent.Factory builder);
}
