/*
 * Turns a paged list of TopsSaleRule items into Epoxy models, choosing a plain coupon model or a
 * coupon-with-products model by the coupon type fixed at construction. An error, empty or loading
 * row is added ahead of the paged models, and setting isEmpty or isError rebuilds the models. User
 * actions from item models are pushed into relays, which callers get from the bind methods and
 * subscribe to.
 */
package tech.valteno.tops.coupon.fragment.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.base.epoxy.view.EpoxyEmptyViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyErrorViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingViewModel_
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.coupon.fragment.controller.model.CouponModel_
import tech.valteno.tops.coupon.fragment.controller.model.CouponPlaceholderModel_
import tech.valteno.tops.coupon.fragment.controller.model.CouponProductModel_
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.relay.CouponMoreDetailRelay
import tech.valteno.tops.coupon.relay.CouponRelay
import tech.valteno.tops.productlist.relay.ProductRelay
import timber.log.Timber

class CouponListController(private val topsCouponType: TopsCouponType) :
        PagedListEpoxyController<TopsSaleRule>(Handler(Looper.getMainLooper())) {

    /**
     * Every assignment, even one that repeats the current value, requests a model build so the
     * state row appears or disappears.
     */
    var isEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private val couponRelay: PublishRelay<CouponRelay> by lazy { PublishRelay.create() }
    fun bindCouponRelay(): PublishRelay<CouponRelay> = couponRelay

    private val couponMoreDetailRelay: PublishRelay<CouponMoreDetailRelay> by lazy { PublishRelay.create() }
    fun bindCouponMoreDetailRelay(): PublishRelay<CouponMoreDetailRelay> = couponMoreDetailRelay

    private val productRelay: PublishRelay<ProductRelay> by lazy { PublishRelay.create() }
    fun bindProductRelay(): PublishRelay<ProductRelay> = productRelay

    private val retryRelay: PublishRelay<RetryRelay> by lazy { PublishRelay.create() }
    fun bindRetryRelay(): PublishRelay<RetryRelay> = retryRelay


    /**
     * Only the first true case adds a row, so an error hides the empty state and both of them hide
     * the loading row. For example, with isError and isEmpty both false and no models, the loading
     * row is shown.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        when {
            isError -> {
                EpoxyErrorViewModel_()
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .retryRelay(retryRelay)
                    .id("error")
                    .addIf(isError, this)
            }
            isEmpty -> {
                EpoxyEmptyViewModel_()
                    .id("empty")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addIf(isEmpty, this)
            }
            models.isEmpty() -> {
                EpoxyLoadingViewModel_()
                    .id("loading")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addIf(models.isEmpty(), this)
            }
            else -> Timber.i("info $models")
        }
        // The paged item models come after any state row on every path.
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: TopsSaleRule?): EpoxyModel<*> {
        // Null items are slots that have not loaded yet; negating the position gives each slot its
        // own id, so position 5 gets id -5.
        return if (item == null) {
            CouponPlaceholderModel_()
                .id(-currentPosition)
        } else when (topsCouponType) {
            TopsCouponType.CPN2 -> CouponModel_()
                .id(item.ruleId)
                .topsSaleRule(item)
                .couponRelay(couponRelay)
                .couponMoreDetailRelay(couponMoreDetailRelay)
            // Only this model receives the position index and the product relay, so product events
            // come only from the CPN9 type.
            TopsCouponType.CPN9 -> CouponProductModel_()
                .id(item.ruleId)
                .index(currentPosition)
                .topsSaleRule(item)
                .couponRelay(couponRelay)
                .couponMoreDetailRelay(couponMoreDetailRelay)
                .productRelay(productRelay)
        }
    }

    companion object {
        private val TAG = CouponListController::class.java.simpleName
    }
}
