/*
 * Supplies the dagger.android injector for ReorderItemUpdateDialogFragment. It declares a
 * @PerFragment subcomponent over AssistedModule, ReorderItemUpdateDialogModule and
 * ReorderItemUpdateDialogViewModelModule, and binds that subcomponent's factory into the
 * class-keyed injector map.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment;
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogModule;
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogViewModelModule;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindReorderItemsForceUpdateDialogFragment.ReorderItemUpdateDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindReorderItemsForceUpdateDialogFragment {

    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, ReorderItemUpdateDialogModule.class, ReorderItemUpdateDialogViewModelModule.class})
    public interface ReorderItemUpdateDialogFragmentSubcomponent extends AndroidInjector<ReorderItemUpdateDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReorderItemUpdateDialogFragment> {}
    }

  /**
   * The entry is keyed by ReorderItemUpdateDialogFragment itself, not by the name of this module.
   */
  @Binds
  @IntoMap
  @ClassKey(ReorderItemUpdateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderItemUpdateDialogFragmentSubcomponent.Factory builder);
}
