/*
 * Sets up injection for NearestStoreNotFoundBottomSheetDialogFragment. It uses a fragment-scoped
 * child injector with AssistedModule and AddressModule, the same modules the other address screens
 * install, and registers the child's factory under the dialog class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.address.AddressModule;
import tech.valteno.tops.address.NearestStoreNotFoundBottomSheetDialogFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * Listing the subcomponent attaches it to the including component and exposes its Factory there.
 */
@Module(
        subcomponents =
                MainFragmentProvider_BindNearestStoreNotFoundBottomSheetDialogFragment
                        .NearestStoreNotFoundBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindNearestStoreNotFoundBottomSheetDialogFragment {
  @Subcomponent(
          modules = {
                  AssistedModule.class,
                  AddressModule.class,
          })
  @PerFragment
  public interface NearestStoreNotFoundBottomSheetDialogFragmentSubcomponent
          extends AndroidInjector<NearestStoreNotFoundBottomSheetDialogFragment> {
    // create binds one dialog instance into a new injector.
    @Subcomponent.Factory
    interface Factory
            extends AndroidInjector.Factory<NearestStoreNotFoundBottomSheetDialogFragment> {}
  }

  /**
   * The ClassKey is the dialog's class, which is what dispatching looks up for an instance of it.
   */
  @Binds
  @IntoMap
  @ClassKey(NearestStoreNotFoundBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NearestStoreNotFoundBottomSheetDialogFragmentSubcomponent.Factory builder);
}
