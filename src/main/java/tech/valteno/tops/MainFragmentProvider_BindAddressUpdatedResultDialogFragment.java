/*
 * Lets AddressUpdatedResultDialogFragment be injected. The module declares a fragment-scoped
 * subcomponent with AssistedModule and binds that subcomponent's factory into the injector map
 * keyed by that dialog's class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.section.address_book.AddressUpdatedResultDialogFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
  subcomponents = MainFragmentProvider_BindAddressUpdatedResultDialogFragment.AddressUpdatedResultDialogFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindAddressUpdatedResultDialogFragment {
  /**
   * Only AssistedModule is added, so every other binding the dialog needs must already come from
   * the parent component, or the build fails.
   */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface AddressUpdatedResultDialogFragmentSubcomponent extends AndroidInjector<AddressUpdatedResultDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressUpdatedResultDialogFragment> {}
  }

  /**
   * Binds the factory under the dialog's exact class; a dialog subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressUpdatedResultDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressUpdatedResultDialogFragmentSubcomponent.Factory builder);
}
