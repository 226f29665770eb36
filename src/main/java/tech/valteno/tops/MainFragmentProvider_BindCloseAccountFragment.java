/*
 * Registers CloseAccountFragment with the dispatching injector map. The fragment's class is the
 * key, and the value is the factory that builds a per-fragment subcomponent carrying
 * AssistedModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.account.CloseAccountFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCloseAccountFragment.CloseAccountFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCloseAccountFragment {
  @Subcomponent(modules = {
      AssistedModule.class
  })
  @PerFragment
  public interface CloseAccountFragmentSubcomponent extends AndroidInjector<CloseAccountFragment> {
    // The factory takes the fragment instance and returns the injector. It is never called by
    // hand: the dispatcher calls it after the class lookup succeeds.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CloseAccountFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(CloseAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CloseAccountFragmentSubcomponent.Factory builder);
}
