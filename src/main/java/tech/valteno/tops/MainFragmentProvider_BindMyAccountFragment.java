/*
 * Connects MyAccountFragment to dependency injection through a scoped child injector. The child
 * has AssistedModule and MyAccountModule, and its factory is entered in the class-keyed injector
 * map.
 */
package tech.valteno.tops;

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

/**
 * The subcomponents attribute makes the child's Factory a binding wherever this module is
 * installed.
 */
@Module(subcomponents = MainFragmentProvider_BindMyAccountFragment.MyAccountFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindMyAccountFragment {
    @Subcomponent(
            modules = {
                    AssistedModule.class,
                    MyAccountModule.class
            })
    @PerFragment
    public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
        // Each create call binds one fragment and returns a fresh injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyAccountFragment> {}
    }

  /**
   * Dispatching picks this factory by MyAccountFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountFragmentSubcomponent.Factory builder);
}
