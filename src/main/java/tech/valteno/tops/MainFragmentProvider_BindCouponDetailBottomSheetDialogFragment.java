/*
 * Lets CouponDetailBottomSheetDialogFragment be injected through the class-keyed injector-factory
 * map. The entry's factory builds a subcomponent from AssistedModule and CouponDetailModule, and
 * the fragment instance is bound into it.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailBottomSheetDialogFragment;
import tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCouponDetailBottomSheetDialogFragment.CouponDetailBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCouponDetailBottomSheetDialogFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      CouponDetailModule.class
  })
  @PerFragment
  public interface CouponDetailBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CouponDetailBottomSheetDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CouponDetailBottomSheetDialogFragment> {
    }
  }

  /**
   * The value is the factory interface, not the subcomponent. Dagger creates the subcomponent only
   * when the dispatcher calls create for a matching instance.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponDetailBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponDetailBottomSheetDialogFragmentSubcomponent.Factory builder);
}
