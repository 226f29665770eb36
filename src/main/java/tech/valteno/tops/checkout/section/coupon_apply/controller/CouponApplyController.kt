/*
 * Builds the checkout coupon list from a CouponApplyViewState by splitting its coupons into T1
 * coupons (flagged, or with a discount type that maps to FIX) and all others. The T1 group is
 * added first, then the others, and an empty-state row is added when there are no coupons at all.
 * Section headers appear only when both groups are present. Two relays are created once per
 * controller and passed to every row, so row events such as removal or a T1 connect request come
 * out through bindRemoveCouponRelay and bindT1ConnectRelay for the caller to subscribe to.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.checkout.section.coupon_apply.controller.model.CouponAddedModel_
import tech.valteno.tops.checkout.section.coupon_apply.controller.model.CouponAddedT1ConnectModel_
import tech.valteno.tops.checkout.section.coupon_apply.controller.model.CouponEmptyModel_
import tech.valteno.tops.checkout.section.coupon_apply.controller.model.CouponHeaderModel_
import tech.valteno.tops.checkout.section.coupon_apply.model.CouponApplyViewState
import tech.valteno.tops.checkout.section.coupon_apply.model.CouponHeaderType
import tech.valteno.tops.checkout.section.coupon_apply.model.TopsT1CouponType
import tech.valteno.tops.checkout.section.coupon_apply.relay.RemoveCouponRelay
import timber.log.Timber

class CouponApplyController @Inject constructor() :
    TypedEpoxyController<CouponApplyViewState?>() {

    /**
     * One instance is shared by every coupon row and returned by bindRemoveCouponRelay, so one
     * subscription receives removals from any row, across every rebuild of the models.
     */
    private val removeCouponRelay: PublishRelay<RemoveCouponRelay> by lazy { PublishRelay.create<RemoveCouponRelay>() }
    /**
     * Given only to the T1 rows shown while T1 is not connected, and exposed through
     * bindT1ConnectRelay.
     */
    private val t1ConnectRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    companion object {
        private val TAG = CouponApplyController::class.java.simpleName
    }

    /**
     * The same test is repeated in CouponAddedModel, so both must stay in step; otherwise a coupon
     * could be grouped as T1 but drawn without the T1 badge.
     */
    private fun isT1Coupon(topsCoupon: TopsCoupon): Boolean {
        val isFlatDiscount =
            TopsT1CouponType.getCouponType(topsCoupon.discountType) == TopsT1CouponType.FIX
        return topsCoupon.isT1Flagged || isFlatDiscount
    }

    private fun setCouponView(
        isShowCouponHeader: Boolean,
        t1UnFlaggedCoupons: List<TopsCoupon>
    ) {
        if (t1UnFlaggedCoupons.isNotEmpty()) {
            // The flag is true only when both groups are non-empty, so a lone group is shown
            // without any header.
            if (isShowCouponHeader) {
                CouponHeaderModel_()
                    .id("coupon_header")
                    .couponHeaderType(CouponHeaderType.COUPON_HEADER)
                    .addTo(this)
            }

            // Coupon codes serve as Epoxy model ids, which must be unique within one build, so
            // each code must appear only once across both groups.
            t1UnFlaggedCoupons.forEach { topsCoupon ->
                CouponAddedModel_()
                    .id(topsCoupon.couponCode)
                    .topsCoupon(topsCoupon)
                    .removeCouponRelay(removeCouponRelay)
                    .addTo(this)
            }
        } else {
            Timber.e("No op")
        }
    }

    private fun setT1CouponView(
        isShowCouponHeader: Boolean,
        t1FlaggedCoupons: List<TopsCoupon>,
        isT1Connected: Boolean
    ) {
        if (t1FlaggedCoupons.isNotEmpty()) {
            if (isShowCouponHeader) {
                CouponHeaderModel_()
                    .id("exclusive_coupon_header")
                    .couponHeaderType(CouponHeaderType.EXCLUSIVE_COUPON_HEADER)
                    .addTo(this)
            }

            // Once T1 is connected, T1 coupons use the same removable row as the other coupons.
            // Before that, each gets a connect row that also carries t1ConnectRelay.
            if (isT1Connected) {
                t1FlaggedCoupons.forEach { topsCoupon ->
                    CouponAddedModel_()
                        .id(topsCoupon.couponCode)
                        .topsCoupon(topsCoupon)
                        .removeCouponRelay(removeCouponRelay)
                        .addTo(this)
                }
            } else {
                t1FlaggedCoupons.forEach { topsCoupon ->
                    CouponAddedT1ConnectModel_()
                        .id(topsCoupon.couponCode)
                        .topsCoupon(topsCoupon)
                        .removeCouponRelay(removeCouponRelay)
                        .t1ConnectRelay(t1ConnectRelay)
                        .addTo(this)
                }
            }
        } else {
            Timber.e("No op")
        }
    }

    fun bindRemoveCouponRelay(): PublishRelay<RemoveCouponRelay> = removeCouponRelay
    fun bindT1ConnectRelay(): PublishRelay<Boolean> = t1ConnectRelay

    /**
     * A null state adds no models, so the list is built empty, without even the empty-state row.
     */
    override fun buildModels(data: CouponApplyViewState?) {
        data?.run {

            val t1FlaggedCoupons = coupons.filter { topsCoupon ->
                isT1Coupon(topsCoupon)
            }

            val t1UnFlaggedCoupons = coupons.filter { topsCoupon ->
                !isT1Coupon(topsCoupon)
            }

            // Example: two T1 coupons and one other coupon give true, so both headers are shown;
            // two T1 coupons and no others give false, so no header is shown.
            val isShowCouponHeader =
                t1FlaggedCoupons.isNotEmpty() && t1UnFlaggedCoupons.isNotEmpty()

            // The call order fixes the display order, with the T1 group above the other coupons.
            setT1CouponView(isShowCouponHeader, t1FlaggedCoupons, isT1Connected)
            setCouponView(isShowCouponHeader, t1UnFlaggedCoupons)

            // The two filters split coupons between them, so this is true only when coupons is
            // empty.
            if (t1FlaggedCoupons.isNullOrEmpty() && t1UnFlaggedCoupons.isNullOrEmpty()) {
                CouponEmptyModel_()
                    .id("coupon_empty")
                    .addTo(this@CouponApplyController)
            }
        }
    }
}
