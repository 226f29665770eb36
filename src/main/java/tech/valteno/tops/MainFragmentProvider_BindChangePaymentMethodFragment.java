/*
 * Registers ChangePaymentMethodFragment for class-keyed injection. Its factory goes into the
 * injector-factory map that a dispatching AndroidInjector reads. A new subcomponent is built for
 * each injection, using ChangePaymentMethodModule and ChangePaymentMethodViewModelModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment;
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodModule;
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodViewModelModule;

@dagger.Module(subcomponents = MainFragmentProvider_BindChangePaymentMethodFragment.ChangePaymentMethodFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindChangePaymentMethodFragment {
  /**
   * AssistedModule is not listed here. The fragment can only receive what these two modules, the
   * parent component and the bound fragment instance supply, and a missing binding fails at build
   * time.
   */
  @Subcomponent(modules = {
      ChangePaymentMethodModule.class,
      ChangePaymentMethodViewModelModule.class
  })
  @PerFragment
  public interface ChangePaymentMethodFragmentSubcomponent extends AndroidInjector<ChangePaymentMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChangePaymentMethodFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangePaymentMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePaymentMethodFragmentSubcomponent.Factory builder);
}
