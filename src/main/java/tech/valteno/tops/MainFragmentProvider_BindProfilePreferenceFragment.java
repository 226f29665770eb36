/*
 * Declares a Dagger subcomponent that injects members into ProfilePreferenceFragment and registers
 * its factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.presentation.account.screen.ProfilePreferenceFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindProfilePreferenceFragment.ProfilePreferenceFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindProfilePreferenceFragment {
  /**
   * AssistedModule is the only installed module. Every other dependency of the fragment must come
   * from the parent component or be the bound fragment itself.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class
      }
  )
  @PerFragment
  public interface ProfilePreferenceFragmentSubcomponent extends AndroidInjector<ProfilePreferenceFragment> {
    // Each create call builds a new subcomponent, giving this fragment its own @PerFragment scope.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfilePreferenceFragment> {}
  }

  /**
   * Dagger generates this binding. It adds the factory to the class-keyed map read by the
   * dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfilePreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfilePreferenceFragmentSubcomponent.Factory builder);
}
