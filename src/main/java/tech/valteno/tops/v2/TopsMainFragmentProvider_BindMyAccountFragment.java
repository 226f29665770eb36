/*
 * Adds MyAccountFragment to the dagger-android injector map. Its factory creates a subcomponent
 * with AssistedModule and MyAccountModule, bound to the one fragment being injected.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.account.MyAccountFragment;
import tech.valteno.tops.account.MyAccountModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindMyAccountFragment.MyAccountFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindMyAccountFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          MyAccountModule.class
      }
  )
  @PerFragment
  public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountFragment> {}
  }

  /**
   * When a MyAccountFragment asks for injection, the dispatching injector looks up this factory by
   * the fragment's exact class. Without this entry that lookup fails with an exception.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountFragmentSubcomponent.Factory builder);
}
