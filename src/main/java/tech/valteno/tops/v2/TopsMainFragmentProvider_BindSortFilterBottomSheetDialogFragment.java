/*
 * Registers a subcomponent for SortFilterBottomSheetDialogFragment and binds its factory into the
 * class-keyed injector map, so the dialog can be injected by dagger.android.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.di.scope.PerFragment;
import tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment;

@dagger.Module(subcomponents = TopsMainFragmentProvider_BindSortFilterBottomSheetDialogFragment.SortFilterBottomSheetDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindSortFilterBottomSheetDialogFragment {

    @PerFragment
    @Subcomponent
    public interface SortFilterBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SortFilterBottomSheetDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SortFilterBottomSheetDialogFragment> {}
    }

  @Binds
  @IntoMap
  @ClassKey(SortFilterBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortFilterBottomSheetDialogFragmentSubcomponent.Factory builder);
}
