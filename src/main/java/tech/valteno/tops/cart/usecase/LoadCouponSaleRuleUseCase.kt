/*
 * Looks up every coupon matching a code, then fetches the sale rules those coupons refer to and
 * returns them with each rule's coupon code and display expiry date filled in. execute chains the
 * two calls: couponSearch runs first, its rule ids are joined into one comma-separated string for
 * searchRule, whose raw page is converted by SaleRulePageMapper and then enriched by
 * CouponRuleMerger. Both requests ask only for page 1 with a page size of 50, so later pages are
 * never fetched.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CouponInfoPage
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.tops.base.model.TopsSaleRulePage
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.SaleRuleServiceProvider

class LoadCouponSaleRuleUseCase @Inject constructor(
    private val saleRuleServiceProvider: SaleRuleServiceProvider,
    private val dateProvider: DateProvider,
) {

    fun execute(couponCode: String): Single<TopsSaleRulePage> {
        return couponSearch(couponCode)
            .flatMap { couponInfoPage ->
                val ruleIdList = couponInfoPage.items.map { it.ruleId }
                    .joinToString(separator = ",", transform = ::intToString)
                return@flatMap searchRule(ruleIdList)
                    .map(CouponRuleMerger(couponInfoPage))
            }
    }

    private fun intToString(i: Int) = i.toString()

    private fun couponSearch(couponCode: String): Single<CouponInfoPage> {
        return saleRuleServiceProvider.couponSearch(
            pageSize = 50,
            page = 1,
            couponCode = couponCode,
        )
    }

    private fun searchRule(ruleIdList: String): Single<TopsSaleRulePage> {
        return saleRuleServiceProvider.saleRuleSearch(
            pageSize = 50,
            page = 1,
            saleRuleId = ruleIdList,
        ).map(SaleRulePageMapper)
    }

    private object SaleRulePageMapper : io.reactivex.rxjava3.functions.Function<SaleRulePage, TopsSaleRulePage> {
        override fun apply(saleRulePage: SaleRulePage): TopsSaleRulePage {
            return TopsSaleRulePage.createFrom(saleRulePage)
        }
    }

    // Fills each sale rule with the code of its matching coupon and a display-formatted expiry date.
    private inner class CouponRuleMerger(
        private val couponInfoPage: CouponInfoPage,
    ) : io.reactivex.rxjava3.functions.Function<TopsSaleRulePage, TopsSaleRulePage> {
        override fun apply(topsSaleRulePage: TopsSaleRulePage): TopsSaleRulePage {
            val mergedItems = topsSaleRulePage.items.map {
                val couponCode = couponInfoPage
                    .items
                    .firstOrNull { couponInfo -> couponInfo.ruleId == it.ruleId }
                    ?.code
                    .orEmpty()
                it.copy(
                    originCouponCode = couponCode,
                    displayExpireDate = dateProvider.toDisplayDate(it.expireDate),
                )
            }
            return topsSaleRulePage.copy(items = mergedItems)
        }
    }

    companion object
}
