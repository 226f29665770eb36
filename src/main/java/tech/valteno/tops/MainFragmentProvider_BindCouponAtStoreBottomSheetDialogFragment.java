/*
 * Registers CouponAtStoreBottomSheetDialogFragment for dispatched injection. The multibound map
 * holds, under the fragment's class, a factory for a subcomponent built from AssistedModule and
 * CouponAtStoreModule.
 */
package tech.valteno.tops;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreBottomSheetDialogFragment;
import tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindCouponAtStoreBottomSheetDialogFragment.CouponAtStoreBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindCouponAtStoreBottomSheetDialogFragment {
  @Subcomponent(modules = {
      AssistedModule.class,
      CouponAtStoreModule.class
  })
  @PerFragment
  public interface CouponAtStoreBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CouponAtStoreBottomSheetDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CouponAtStoreBottomSheetDialogFragment> {
    }
  }

  /**
   * If two modules contribute this same class key, Dagger reports a duplicate map key at build
   * time instead of picking one.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponAtStoreBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponAtStoreBottomSheetDialogFragmentSubcomponent.Factory builder);
}
