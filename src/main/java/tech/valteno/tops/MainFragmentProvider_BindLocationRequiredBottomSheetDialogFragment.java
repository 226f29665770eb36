/*
 * Sets up injection for LocationRequiredBottomSheetDialogFragment. A child injector with
 * AssistedModule and AddressModule is declared, and its factory is registered under the dialog's
 * class. A dispatching injector can then build and run it for each dialog instance.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressModule;
import tech.valteno.tops.address.LocationRequiredBottomSheetDialogFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@Module(
        subcomponents =
                MainFragmentProvider_BindLocationRequiredBottomSheetDialogFragment
                        .LocationRequiredBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindLocationRequiredBottomSheetDialogFragment {
  /**
   * AddressModule's bindings are visible only inside this child injector. The fragment instance
   * and the parent's bindings are visible here as well.
   */
  @Subcomponent(
      modules = {
        AssistedModule.class,
          AddressModule.class,
      })
  @PerFragment
  public interface LocationRequiredBottomSheetDialogFragmentSubcomponent
          extends AndroidInjector<LocationRequiredBottomSheetDialogFragment> {
    // Each create call gets one dialog instance and yields a new injector, so @PerFragment-scoped
    // objects are not shared between two dialogs.
    @Subcomponent.Factory
    interface Factory
            extends AndroidInjector.Factory<LocationRequiredBottomSheetDialogFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(LocationRequiredBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationRequiredBottomSheetDialogFragmentSubcomponent.Factory builder);
}
