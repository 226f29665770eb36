/*
 * Declares a Dagger subcomponent that injects members into StoreDetailBottomSheetFragment and
 * contributes its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_method.StoreDetailBottomSheetFragment;
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModelModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindStoreDetailBottomSheetFragment.StoreDetailBottomSheetFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindStoreDetailBottomSheetFragment {
  /**
   * This is the fourth subcomponent to install StoreListViewModelModule. Its graph is separate, so
   * scoped store-list objects are not shared with the selection screens.
   */
  @Subcomponent(
      modules = {
          StoreListViewModelModule.class
      }
  )
  @PerFragment
  public interface StoreDetailBottomSheetFragmentSubcomponent extends AndroidInjector<StoreDetailBottomSheetFragment> {
    // The factory binds the bottom sheet passed to create and returns a fresh subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreDetailBottomSheetFragment> {}
  }

  /**
   * Dagger generates this binding. Lookup uses StoreDetailBottomSheetFragment.class exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreDetailBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreDetailBottomSheetFragmentSubcomponent.Factory builder);
}
