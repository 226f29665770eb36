/*
 * Registers a CouponAtStoreBottomSheetDialogFragment subcomponent with AssistedModule and
 * CouponAtStoreModule, then publishes its factory under that class in the class-keyed injector
 * map. Each injection of the bottom sheet builds a new subcomponent instance.
 */
package tech.valteno.tops.v2;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreBottomSheetDialogFragment;
import tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreModule;
import tech.valteno.tops.di.AssistedModule;
import tech.valteno.tops.di.scope.PerFragment;

/**
 * This module declares the CouponAtStoreBottomSheetDialogFragment subcomponent.
 */
@dagger.Module(subcomponents = TopsMainFragmentProvider_BindCouponAtStoreBottomSheetDialogFragment.CouponAtStoreBottomSheetDialogFragmentSubcomponent.class)
public abstract class TopsMainFragmentProvider_BindCouponAtStoreBottomSheetDialogFragment {

    /**
     * Bindings from CouponAtStoreModule exist only in this graph, next to parent bindings.
     */
    @PerFragment
    @Subcomponent(modules = {AssistedModule.class, CouponAtStoreModule.class})
    public interface CouponAtStoreBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CouponAtStoreBottomSheetDialogFragment> {
        // create binds the bottom-sheet instance into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CouponAtStoreBottomSheetDialogFragment> {
        }
    }

  /**
   * Keyed on the exact runtime class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponAtStoreBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponAtStoreBottomSheetDialogFragmentSubcomponent.Factory builder);
}
