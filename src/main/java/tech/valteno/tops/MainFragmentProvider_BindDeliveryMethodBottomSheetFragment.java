/*
 * Registers DeliveryMethodBottomSheetFragment for class-keyed injection. The map entry's factory
 * builds a subcomponent that installs no modules of its own.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.delivery_method.DeliveryMethodBottomSheetFragment;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindDeliveryMethodBottomSheetFragment.DeliveryMethodBottomSheetFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindDeliveryMethodBottomSheetFragment {
  /**
   * With no modules listed, every dependency injected here must come from the parent component or
   * the bound fragment instance. Adding one the parent lacks fails the Dagger build.
   */
  @Subcomponent
  @PerFragment
  public interface DeliveryMethodBottomSheetFragmentSubcomponent extends AndroidInjector<DeliveryMethodBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeliveryMethodBottomSheetFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DeliveryMethodBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryMethodBottomSheetFragmentSubcomponent.Factory builder);
}
