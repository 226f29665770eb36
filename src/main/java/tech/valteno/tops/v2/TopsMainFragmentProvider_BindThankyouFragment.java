/*
 * Declares the dagger.android injector for ThankyouFragment. Its @PerFragment subcomponent
 * installs only AssistedModule, and its factory is bound into the injector map under
 * ThankyouFragment.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.thankyou.ThankyouFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindThankyouFragment.ThankyouFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindThankyouFragment {

    @PerFragment
    @Subcomponent(modules = AssistedModule.class)
    public interface ThankyouFragmentSubcomponent extends AndroidInjector<ThankyouFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThankyouFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ThankyouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThankyouFragmentSubcomponent.Factory builder);
}
