/*
 * Declares a Dagger subcomponent that injects members into SelectExpressStoreBottomSheetFragment
 * and contributes its factory to the class-keyed injector map.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_method.SelectExpressStoreBottomSheetFragment;
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModelModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSelectExpressStoreBottomSheetFragment.SelectExpressStoreBottomSheetFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSelectExpressStoreBottomSheetFragment {
  /**
   * StoreListViewModelModule is installed here and in three other subcomponents:
   * SelectExpressStoreFragment, SelectPickUpBottomSheetFragment and
   * StoreDetailBottomSheetFragment. Each builds its own graph, so the four screens share the
   * module's bindings but not its scoped instances.
   */
  @Subcomponent(
      modules = {
          StoreListViewModelModule.class
      }
  )
  @PerFragment
  public interface SelectExpressStoreBottomSheetFragmentSubcomponent extends AndroidInjector<SelectExpressStoreBottomSheetFragment> {
    // The factory binds the bottom sheet passed to create before members are injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectExpressStoreBottomSheetFragment> {}
  }

  /**
   * Dagger generates this binding. The map key is the bottom sheet's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectExpressStoreBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectExpressStoreBottomSheetFragmentSubcomponent.Factory builder);
}
