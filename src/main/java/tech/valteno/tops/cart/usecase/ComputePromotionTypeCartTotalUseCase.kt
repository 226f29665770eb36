/*
 * Attaches full sale rule details to each item of a cart total. Quote rule ids from all items are
 * deduplicated and joined with commas. They are fetched in one saleRuleSearch call and converted
 * by SaleRulePageMapper. SaleRuleAttacher then matches them back to the items.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.model.TopsSaleRulePage
import tech.valteno.tops.base.provider.SaleRuleServiceProvider
import tech.valteno.tops.cart.TopsCartTotal

class ComputePromotionTypeCartTotalUseCase @Inject constructor(private val saleRuleServiceProvider: SaleRuleServiceProvider) {

    fun execute(topsCartTotal: TopsCartTotal): Single<TopsCartTotal> {
        // For example, items whose rules carry quote rule ids 5, 7 and 5 give "5,7".
        val quoteRuleIds =
            topsCartTotal.items.flatMap { cartTotalItem -> cartTotalItem.cartTotalItemExtensionAttributes.saleRule }
                .map { it.quoteRuleId }.distinct().joinToString(separator = ",")
        // When no item has sale rules, the string is empty and the total is returned unchanged
        // without a request.
        return if (quoteRuleIds.isNotEmpty()) {
            saleRuleServiceProvider.saleRuleSearch(100, 1, quoteRuleIds).map(SaleRulePageMapper)
                .map(TopsSaleRulePage::items).map(SaleRuleAttacher(topsCartTotal))
        } else Single.just(topsCartTotal)
    }

    private class SaleRuleAttacher(private val total: TopsCartTotal) :
        Function<List<TopsSaleRule>, TopsCartTotal> {
        override fun apply(topsSaleRules: List<TopsSaleRule>): TopsCartTotal {
            return total.run {
                copy(items = items.map { itemTotal ->
                    val saleRules = itemTotal.cartTotalItemExtensionAttributes.saleRule
                    if (saleRules.isNotEmpty()) {
                        // Each item's rules are replaced, in their original order, by the fetched
                        // rules whose ruleId matches. Ids with no fetched match are dropped, and
                        // items without sale rules are left unchanged.
                        itemTotal.copy(saleRules = saleRules.mapNotNull { saleRule ->
                            topsSaleRules.firstOrNull { it.ruleId == saleRule.quoteRuleId }
                        })
                    } else itemTotal
                })
            }
        }

    }

    private object SaleRulePageMapper : Function<SaleRulePage, TopsSaleRulePage> {
        override fun apply(saleRulePage: SaleRulePage): TopsSaleRulePage {
            return TopsSaleRulePage.createFrom(saleRulePage)
        }
    }

    companion object

}
