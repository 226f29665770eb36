/*
 * Registers a CouponDetailBottomSheetDialogFragment subcomponent with AssistedModule and
 * CouponDetailModule, and maps its factory under that class so the dispatching injector can build
 * a scoped graph for each sheet.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailBottomSheetDialogFragment;
import tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the CouponDetailBottomSheetDialogFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCouponDetailBottomSheetDialogFragment.CouponDetailBottomSheetDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCouponDetailBottomSheetDialogFragment {

    /**
     * PerFragment bindings are created once per subcomponent, which means once per injected sheet.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, CouponDetailModule.class})
    public interface CouponDetailBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CouponDetailBottomSheetDialogFragment> {
        // The factory is declared public here, and Dagger still supplies the implementation.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CouponDetailBottomSheetDialogFragment> {}
    }

  /**
   * Binds aliases the subcomponent factory as the map value, and a second binding under this key
   * makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponDetailBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponDetailBottomSheetDialogFragmentSubcomponent.Factory builder);
}
