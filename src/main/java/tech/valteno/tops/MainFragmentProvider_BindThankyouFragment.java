/*
 * Registers ThankyouFragment for field injection. Its factory is keyed by the fragment class, and
 * each injection builds a @PerFragment child component with AssistedModule as its only extra
 * module.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.thankyou.ThankyouFragment;

/**
 * The subcomponent is listed here so that Dagger generates it as a child of the component
 * installing this module.
 */
@dagger.Module(subcomponents = MainFragmentProvider_BindThankyouFragment.ThankyouFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindThankyouFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface ThankyouFragmentSubcomponent extends AndroidInjector<ThankyouFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThankyouFragment> {}
  }

  /**
   * Puts the factory into the injector map under ThankyouFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ThankyouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThankyouFragmentSubcomponent.Factory builder);
}
