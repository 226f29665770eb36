/*
 * Resolves one sale rule by id into a display-ready coupon. The rule search, the CMS lookup for
 * the coupon type's terms block and the optional product lookup run one after another in a single
 * RxJava chain. Promotion numbers are collected from the rule's nested conditions and used to
 * fetch and attach matching products. Each item then gets the store's display currency, a
 * formatted expiry date and the CMS terms as its description. Only the first item of the page is
 * emitted.
 */
package tech.valteno.tops.coupon.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.model.TopsSaleRulePage
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.SaleRuleServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.productlist.usecase.LoadProductByPromotionNoUseCase

class LoadSaleRuleByIdUseCase @Inject constructor(
    private val saleRuleServiceProvider: SaleRuleServiceProvider,
    private val loadProductByPromotionNoUseCase: LoadProductByPromotionNoUseCase,
    private val loadCmsContentUseCase: LoadCmsContentUseCase,
    private val dateProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    /**
     * The search asks for page 1 with page size 1, filtered by the id, so at most one rule comes
     * back. If the page has no items, items.first() throws NoSuchElementException inside map, and
     * the returned Single fails with that error.
     */
    fun execute(ruleId: Int, topsCouponType: TopsCouponType): Single<TopsSaleRule> =
        saleRuleServiceProvider.saleRuleSearch(
            page = 1,
            pageSize = 1,
            saleRuleId = ruleId.toString()
        )
            .map { saleRulePageJson ->
                TopsSaleRulePage.createFrom(saleRulePageJson)
            }
            .flatMap { topSaleRulePage ->
                loadCmsContentUseCase.execute(topsCouponType.cmsTermsConditionsBlockId)
                    .map { Pair(topSaleRulePage, it) }

            }
            .flatMap {
                // The pair carries the parsed page and the terms text to this step, because every
                // item's description is set from that text below.
                val saleRulePage = it.first
                val termsCondition = it.second
                // Conditions are nested two levels deep: each item's actionCondition holds
                // conditions, and each of those holds its own conditions list. Both levels are
                // flattened here.
                val listOfAction =
                    saleRulePage.items.flatMap {
                        it.actionCondition.conditions.flatMap {
                            it.conditions
                        }
                    }
                // Only conditions named promotion_no count, and null string values are dropped.
                // For example, values A, B and A become [A, B] after distinct().
                val listOfProductId = listOfAction.map {
                    if (it.attributeName == "promotion_no") {
                        it.value.stringValue
                    } else {
                        null
                    }
                }.mapNotNull {
                    it
                }.distinct()
                // The product use case is called only when at least one promotion number exists.
                // Otherwise the page is wrapped with Single.just.
                if (listOfProductId.isNotEmpty()) {
                    loadProductByPromotionNoUseCase.execute(listOfProductId, true)
                        .map { list ->
                            val listRes = saleRulePage.items.map {
                                val listOfProduct = it.actionCondition.conditions.flatMap {
                                    it.conditions
                                }.let {
                                    // Each item's own numbers are taken again, without distinct,
                                    // because the fetched list covers every item on the page.
                                    val listProductNo = it.map { action ->
                                        if (action.attributeName == "promotion_no") {
                                            action.value.stringValue
                                        } else {
                                            null
                                        }
                                    }.mapNotNull {
                                        it
                                    }
                                    // keep only products carrying one of this rule's promotion numbers
                                    list.filter {
                                        listProductNo.any { no ->
                                            it.promotionNo.toList().any { no == it } == true
                                        }
                                    }
                                }
                                // If storeConfig or its currency code is null, currencyCode falls
                                // back to an empty string.
                                it.copy(
                                    currencyCode = storeConfigProvider.storeConfig?.defaultDisplayCurrencyCode
                                        ?: "",
                                    topsProductList = listOfProduct,
                                    displayExpireDate = dateProvider.toDisplayCouponDate(it.expireDate),
                                    description = termsCondition
                                )
                            }
                            saleRulePage.copy(items = listRes)
                        }
                } else {
                    // Same formatting as the matched path, without touching topsProductList.
                    val listRes = saleRulePage.items.map {
                        it.copy(
                            currencyCode = storeConfigProvider.storeConfig?.defaultDisplayCurrencyCode
                                ?: "",
                            displayExpireDate = dateProvider.toDisplayCouponDate(it.expireDate),
                            description = termsCondition
                        )
                    }
                    Single.just(saleRulePage.copy(items = listRes))
                }
            }.map { it.items.first() }
}
