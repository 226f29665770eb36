/*
 * Loads one page of coupons of a given type and prepares each rule for display. The page is
 * fetched and converted to TopsSaleRulePage, and then the CMS terms block for the coupon type is
 * loaded and paired with it. Promotion numbers are gathered from every rule's nested conditions,
 * and the products for them are fetched in a single call. Each rule is then copied with its
 * matching products, the store currency, a formatted expiry date and the shared terms text. The
 * steps run one after another through flatMap, and an error from any source ends the returned
 * Single with that error.
 */
package tech.valteno.tops.coupon.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.tops.base.model.TopsSaleRulePage
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.SaleRuleServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadProductByPromotionNoUseCase

/**
 * Every dependency is injected, and the class keeps no state between calls.
 */
class LoadCouponUseCase @Inject constructor(
    private val saleRuleServiceProvider: SaleRuleServiceProvider,
    private val loadProductByPromotionNoUseCase: LoadProductByPromotionNoUseCase,
    private val loadCmsContentUseCase: LoadCmsContentUseCase,
    private val dateProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * pageSize and page are passed to the coupon service unchanged, and topsCouponType also picks
     * the CMS block.
     */
    fun execute(pageSize: Int, page: Int, topsCouponType: TopsCouponType): Single<TopsSaleRulePage> {
        return saleRuleServiceProvider.couponByType(pageSize, page, topsCouponType)
            .map(SaleRulePageMapper)
            .flatMap { topsSaleRulePage ->
                loadCmsContentUseCase.execute(topsCouponType.cmsTermsConditionsBlockId).map {
                    // The pair carries both results into the next step, which destructures them.
                    topsSaleRulePage to it
                }
            }
            .flatMap { (saleRulePage, termsConditionsCmsContent) ->
                val promotionNos = saleRulePage.items.flatMap {
                    it.actionCondition.conditions.flatMap { it.conditions }
                }.mapNotNull {
                    // Only conditions named promotion_no that have a non-null stringValue count;
                    // distinct means rules with A,B and B produce one request for A,B.
                    if (it.attributeName == CONDITION_PROMOTION_NO) it.value.stringValue else null
                }.distinct()

                // With no promotion numbers the product call is skipped and topsProductList is
                // left as createFrom produced it.
                if (promotionNos.isNotEmpty()) {
                    // Every rule is matched against this one product list rather than each rule
                    // loading its own.
                    loadProductByPromotionNoUseCase.execute(promotionNos, true).map { products ->
                        saleRulePage.copy(
                            items = saleRulePage.items.map { rule ->
                                rule.copy(
                                    currencyCode = storeConfigProvider.storeConfig?.defaultDisplayCurrencyCode
                                        ?: "",
                                    // Products that carry at least one of the rule's promotion numbers
                                    topsProductList = mutableListOf<TopsCoreProduct>().apply {
                                        // The labelled return moves on to the next product after
                                        // the first match, so a product is added to a rule at most
                                        // once.
                                        products.forEach product@{ product ->
                                            val promotionNo = rule.actionCondition.conditions.flatMap {
                                                it.conditions
                                            }.mapNotNull {
                                                if (it.attributeName == CONDITION_PROMOTION_NO) it.value.stringValue else null
                                            }
                                            // A rule with no promotion_no condition never matches,
                                            // so its topsProductList stays empty.
                                            if (promotionNo.isEmpty()) {
                                                return@product
                                            }
                                            promotionNo.forEach { promotion ->
                                                if (product.promotionNo.any { it == promotion }) {
                                                    add(product)
                                                    // For example, if a product has promotionNo A and B
                                                    // and the rule lists both, the product is added once
                                                    // on A.
                                                    return@product
                                                }
                                            }
                                        }
                                    },
                                    displayExpireDate = dateProvider.toDisplayCouponDate(rule.expireDate),
                                    termsAndConditions = termsConditionsCmsContent
                                )
                            }
                        )
                    }
                } else {
                    // This branch sets the same fields as the product branch except
                    // topsProductList.
                    Single.just(
                        saleRulePage.copy(
                            items = saleRulePage.items.map { rule ->
                                rule.copy(
                                    currencyCode = storeConfigProvider.storeConfig?.defaultDisplayCurrencyCode
                                        ?: "",
                                    displayExpireDate = dateProvider.toDisplayCouponDate(rule.expireDate),
                                    termsAndConditions = termsConditionsCmsContent
                                )
                            }
                        )
                    )
                }
            }
    }

    companion object {
        /**
         * Compared exactly against each condition's attributeName.
         */
        const val CONDITION_PROMOTION_NO = "promotion_no"
    }

    /**
     * A stateless Rx Function object, passed straight to map.
     */
    private object SaleRulePageMapper : Function<SaleRulePage, TopsSaleRulePage> {
        override fun apply(saleRulePage: SaleRulePage): TopsSaleRulePage {
            return TopsSaleRulePage.createFrom(saleRulePage)
        }
    }
}
