/*
 * Registers injection for T1RedeemResendOTPFragment through its own @PerFragment child component
 * with AssistedModule. Because it is separate from the T1RedeemOTPFragment subcomponent, the two
 * fragments never share PerFragment-scoped instances.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.t1RedeemOTP.T1RedeemResendOTPFragment;

/**
 * This module must be installed in the parent component for the map entry below to exist.
 */
@dagger.Module(
    subcomponents = MainFragmentProvider_BindT1RedeemResendOTPFragment.T1RedeemResendOTPFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindT1RedeemResendOTPFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface T1RedeemResendOTPFragmentSubcomponent extends AndroidInjector<T1RedeemResendOTPFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<T1RedeemResendOTPFragment> {}
  }

  /**
   * The map key must be exactly the class that is injected, since lookup goes by the instance's
   * own class.
   */
  @Binds
  @IntoMap
  @ClassKey(T1RedeemResendOTPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(T1RedeemResendOTPFragmentSubcomponent.Factory builder);
}
