/*
 * A Dagger module that supplies two named values read from the coupon-at-store bottom sheet's
 * navigation arguments. Both providers fall back to a fixed value when the fragment has no
 * arguments bundle.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store

import dagger.Module
import dagger.Provides
import javax.inject.Named
import tech.valteno.tops.coupon.model.constant.TopsCouponType

@Module
class CouponAtStoreModule {

    companion object {
        @Provides
        @Named("ARG_SALE_RULE_ID")
        fun provideSaleRuleId(couponAtStoreBottomSheetDialogFragment: CouponAtStoreBottomSheetDialogFragment): Int {
            // A missing bundle leaves arg null instead of calling fromBundle.
            val arg = couponAtStoreBottomSheetDialogFragment.arguments?.let {
                CouponAtStoreBottomSheetDialogFragmentArgs.fromBundle(it)
            }
            // For a sheet opened without arguments, arg is null, so 0 is injected.
            return arg?.saleRuleId ?: 0
        }

        @Provides
        @Named("ARG_TOPS_COUPON_TYPE")
        fun provideTopsCouponType(couponAtStoreBottomSheetDialogFragment: CouponAtStoreBottomSheetDialogFragment): TopsCouponType {
            val arg = couponAtStoreBottomSheetDialogFragment.arguments?.let {
                CouponAtStoreBottomSheetDialogFragmentArgs.fromBundle(it)
            }

            // Without arguments, the injected coupon type falls back to CPN2.
            return arg?.topsCouponType ?: TopsCouponType.CPN2
        }
    }
}
