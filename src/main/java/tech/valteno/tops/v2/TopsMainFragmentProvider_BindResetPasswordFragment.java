/*
 * Lets ResetPasswordFragment be injected by dagger.android. Its graph is built from AssistedModule
 * and ResetPasswordViewModelModule in a @PerFragment subcomponent whose factory is registered
 * under the fragment's class.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.authentication.reset_password.ResetPasswordFragment;
import tech.valteno.tops.authentication.reset_password.ResetPasswordViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindResetPasswordFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ResetPasswordViewModelModule.class})
    public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
        // Dagger generates this factory. Its create call takes the fragment and binds it as an
        // instance in the new graph, so no module has to provide the fragment itself.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordFragmentSubcomponent.Factory builder);
}
