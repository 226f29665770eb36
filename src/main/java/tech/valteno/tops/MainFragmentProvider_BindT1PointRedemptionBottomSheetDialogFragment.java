/*
 * Lets T1PointRedemptionBottomSheetDialogFragment receive field injection through a child
 * component whose only extra module is AssistedModule. The factory is keyed by the dialog's exact
 * class, so a lookup by any other class, a subclass included, will not find it.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.checkout.dialog.T1PointRedemptionBottomSheetDialogFragment;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_BindT1PointRedemptionBottomSheetDialogFragment.T1PointRedemptionBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindT1PointRedemptionBottomSheetDialogFragment {
  /** Subcomponent is implemented by Dagger as an {@link dagger.android.AndroidInjector}. */
  @Subcomponent(modules = AssistedModule.class)
  @PerFragment
  public interface T1PointRedemptionBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<T1PointRedemptionBottomSheetDialogFragment> {
    /** Factory is implemented by Dagger as an {@link AndroidInjector.Factory}. */
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<T1PointRedemptionBottomSheetDialogFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(T1PointRedemptionBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(T1PointRedemptionBottomSheetDialogFragmentSubcomponent.Factory builder);
}
