/*
 * Lets T1InformationFragment be injected by dagger.android. Its graph is built from AssistedModule
 * and T1InformationModule in a @PerFragment subcomponent whose factory is bound under the
 * fragment's class.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.t1_infomation.T1InformationFragment;
import tech.valteno.tops.checkout.section.t1_infomation.T1InformationModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindT1InformationFragment.T1InformationFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindT1InformationFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, T1InformationModule.class})
    public interface T1InformationFragmentSubcomponent extends AndroidInjector<T1InformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<T1InformationFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(T1InformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(T1InformationFragmentSubcomponent.Factory builder);
}
