/*
 * Declares a Dagger subcomponent that injects members into ReorderItemUpdateDialogFragment and
 * contributes its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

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

/**
 * The subcomponents attribute ties this subcomponent to whichever component installs the module,
 * so the dialog's graph can reach that component's bindings.
 */
@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindReorderItemsForceUpdateDialogFragment.ReorderItemUpdateDialogFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindReorderItemsForceUpdateDialogFragment {
  @Subcomponent(
      modules = {
          AssistedModule.class,
          ReorderItemUpdateDialogModule.class,
          ReorderItemUpdateDialogViewModelModule.class
      }
  )
  @PerFragment
  public interface ReorderItemUpdateDialogFragmentSubcomponent extends AndroidInjector<ReorderItemUpdateDialogFragment> {
    // The factory binds the dialog instance passed to create, making it available to both modules.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReorderItemUpdateDialogFragment> {}
  }

  /**
   * The map key is ReorderItemUpdateDialogFragment.class, the type the subcomponent injects,
   * regardless of the enclosing module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(ReorderItemUpdateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderItemUpdateDialogFragmentSubcomponent.Factory builder);
}
