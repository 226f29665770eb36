/*
 * Adds OrderResultDialogFragment to the dagger-android injector map. Injecting the dialog creates
 * a subcomponent from AssistedModule and OrderResultDialogModule, with the dialog instance bound
 * in it.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.dialog.OrderResultDialogFragment;
import tech.valteno.tops.checkout.dialog.OrderResultDialogModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
    subcomponents = TopsMainFragmentProvider_BindOrderResultDialogFragment.OrderResultDialogFragmentSubcomponent.class
)
public abstract class TopsMainFragmentProvider_BindOrderResultDialogFragment {
  /**
   * The subcomponent and its PerFragment bindings belong to one dialog instance, so a new dialog
   * instance gets a new subcomponent when it is injected.
   */
  @Subcomponent(
      modules = {
          AssistedModule.class,
          OrderResultDialogModule.class
      }
  )
  @PerFragment
  public interface OrderResultDialogFragmentSubcomponent extends AndroidInjector<OrderResultDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderResultDialogFragment> {}
  }

  /**
   * Keyed by exact class, so only OrderResultDialogFragment itself resolves here.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderResultDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderResultDialogFragmentSubcomponent.Factory builder);
}
