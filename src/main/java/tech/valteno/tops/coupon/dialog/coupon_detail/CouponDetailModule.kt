/*
 * Supplies Dagger with the coupon detail fragment's two navigation arguments as named values,
 * parsing the fragment's arguments Bundle through
 * CouponDetailBottomSheetDialogFragmentArgs.fromBundle.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail

import dagger.Module
import dagger.Provides
import javax.inject.Named
import tech.valteno.tops.coupon.model.constant.TopsCouponType

@Module
class CouponDetailModule {
  companion object {
    @Provides
    @Named("ARG_SALE_RULE_ID")
    fun provideSaleRuleId(couponDetailBottomSheetDialogFragment: CouponDetailBottomSheetDialogFragment):
        Int = couponDetailBottomSheetDialogFragment.arguments?.let {
        // A null arguments Bundle yields 0 instead of an exception, and each provision parses the
        // Bundle again.
        CouponDetailBottomSheetDialogFragmentArgs.fromBundle(it).saleRuleId } ?: 0

    @Provides
    @Named("ARG_TOPS_COUPON_TYPE")
    fun provideTopsCouponType(couponDetailBottomSheetDialogFragment: CouponDetailBottomSheetDialogFragment):
        TopsCouponType = couponDetailBottomSheetDialogFragment.arguments?.let {
        // A null arguments Bundle falls back to TopsCouponType.CPN2.
        CouponDetailBottomSheetDialogFragmentArgs.fromBundle(it).topsCouponType } ?: TopsCouponType.CPN2
  }
}
