/*
 * Declares a Dagger subcomponent that injects members into SelectAddressBottomSheetFragment and
 * registers its factory under that class.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_method.SelectAddressBottomSheetFragment;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindSelectAddressBottomSheetFragment.SelectAddressBottomSheetFragmentSubcomponent
            .class
)
public abstract class MainFragmentProvider_BindSelectAddressBottomSheetFragment {
  @Subcomponent
  @PerFragment
  public interface SelectAddressBottomSheetFragmentSubcomponent extends AndroidInjector<SelectAddressBottomSheetFragment> {
    /**
     * create(instance) binds the bottom sheet into the graph and returns a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAddressBottomSheetFragment> {}
  }

  /**
   * Keyed by SelectAddressBottomSheetFragment.class for lookup by the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAddressBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAddressBottomSheetFragmentSubcomponent.Factory builder);
}
