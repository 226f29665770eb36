/*
 * Declares a Dagger subcomponent that injects members into SortFilterBottomSheetDialogFragment and
 * contributes its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSortFilterBottomSheetDialogFragment.SortFilterBottomSheetDialogFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSortFilterBottomSheetDialogFragment {
  /**
   * No modules are installed. Injection can only use parent bindings and the bound dialog
   * instance.
   */
  @Subcomponent
  @PerFragment
  public interface SortFilterBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SortFilterBottomSheetDialogFragment> {
    /**
     * Each create call binds the given dialog and returns a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SortFilterBottomSheetDialogFragment> {}
  }

  /**
   * The dispatching injector finds this factory by the dialog's exact class. A subclass would need
   * its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(SortFilterBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortFilterBottomSheetDialogFragmentSubcomponent.Factory builder);
}
