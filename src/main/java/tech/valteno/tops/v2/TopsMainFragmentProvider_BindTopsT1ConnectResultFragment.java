/*
 * Registers TopsT1ConnectResultFragment with dagger.android through a @PerFragment subcomponent
 * that installs only AssistedModule, and binds its factory into the class-keyed injector map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindTopsT1ConnectResultFragment.TopsT1ConnectResultFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindTopsT1ConnectResultFragment {

    @PerFragment
    @Subcomponent(modules = AssistedModule.class)
    public interface TopsT1ConnectResultFragmentSubcomponent extends AndroidInjector<TopsT1ConnectResultFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopsT1ConnectResultFragment> {}
    }

  /**
   * The dispatching injector matches this entry by the fragment's exact runtime class, so it does
   * not inject subclasses of TopsT1ConnectResultFragment. Two modules keying the same class make
   * the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(TopsT1ConnectResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopsT1ConnectResultFragmentSubcomponent.Factory builder);
}
