/*
 * Declares a Dagger subcomponent that injects members into ResetPasswordFragment and registers its
 * factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.authentication.reset_password.ResetPasswordFragment;
import tech.valteno.tops.authentication.reset_password.ResetPasswordViewModelModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindResetPasswordFragment {
  /**
   * Only AssistedModule and ResetPasswordViewModelModule are installed. Other dependencies of the
   * fragment must be satisfied by the parent component.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          ResetPasswordViewModelModule.class
      }
  )
  @PerFragment
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    // create(fragment) binds the instance and yields a new graph, so scoped objects are never
    // shared between two ResetPasswordFragment instances.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }

  /**
   * Places the factory in the class-keyed map. The dispatching injector finds it by the fragment's
   * exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordFragmentSubcomponent.Factory builder);
}
