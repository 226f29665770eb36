/*
 * Declares a Dagger subcomponent that injects members into SelectPickUpBottomSheetFragment and
 * contributes its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_method.SelectPickUpBottomSheetFragment;
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModelModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSelectPickUpBottomSheetFragment.SelectPickUpBottomSheetFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSelectPickUpBottomSheetFragment {
  /**
   * StoreListViewModelModule is shared with the express-store and store-detail subcomponents. This
   * graph's scoped objects belong to this bottom sheet alone.
   */
  @Subcomponent(
      modules = {
          StoreListViewModelModule.class
      }
  )
  @PerFragment
  public interface SelectPickUpBottomSheetFragmentSubcomponent extends AndroidInjector<SelectPickUpBottomSheetFragment> {
    // The factory binds the bottom sheet instance and builds a fresh graph on each create call.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPickUpBottomSheetFragment> {}
  }

  /**
   * Keyed by the exact class. The dispatching injector routes SelectPickUpBottomSheetFragment here
   * and nothing else.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPickUpBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPickUpBottomSheetFragmentSubcomponent.Factory builder);
}
