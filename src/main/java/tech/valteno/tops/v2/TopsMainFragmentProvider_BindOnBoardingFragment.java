/*
 * Adds OnBoardingFragment to the class-keyed injector map. Each injection creates a
 * PerFragment-scoped subcomponent with AssistedModule as its only module.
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
import tech.valteno.tops.on_boarding.OnBoardingFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindOnBoardingFragment.OnBoardingFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindOnBoardingFragment {
  @Subcomponent(
      modules = AssistedModule.class
  )
  @PerFragment
  public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {}
  }

  /**
   * The factory type is the map value for this key. Dagger builds the map entry, and the
   * dispatching injector calls create on it with the fragment and then calls inject.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingFragmentSubcomponent.Factory builder);
}
