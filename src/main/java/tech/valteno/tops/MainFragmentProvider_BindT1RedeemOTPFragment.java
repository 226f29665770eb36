/*
 * Registers injection for T1RedeemOTPFragment. Its child component adds only AssistedModule, is
 * scoped @PerFragment, and its factory is stored in the class-keyed injector map under
 * T1RedeemOTPFragment.class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.t1RedeemOTP.T1RedeemOTPFragment;

/**
 * Installing this module in a component is what makes the subcomponent below reachable from it.
 */
@dagger.Module(
    subcomponents = MainFragmentProvider_BindT1RedeemOTPFragment.T1RedeemOTPFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindT1RedeemOTPFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface T1RedeemOTPFragmentSubcomponent extends AndroidInjector<T1RedeemOTPFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<T1RedeemOTPFragment> {}
  }

  /**
   * Without this entry the fragment has no factory in the map, and the dispatching injector throws
   * when asked to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(T1RedeemOTPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(T1RedeemOTPFragmentSubcomponent.Factory builder);
}
