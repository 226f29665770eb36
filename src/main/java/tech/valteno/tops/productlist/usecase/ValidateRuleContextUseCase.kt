/*
 * Checks whether a rule context string matches any search rule. The tracking service's rule query
 * result becomes true when nbHits is at least one, and false when it is zero or negative.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.base.model.request.AlgoliaRuleQueryResponse
import tech.valteno.tops.base.provider.TopsAlgoliaTrackingServiceProvider

class ValidateRuleContextUseCase @Inject constructor(
    private val topsAlgoliaTrackingServiceProvider: TopsAlgoliaTrackingServiceProvider
) {
    fun execute(
        ruleContext: String
    ): Single<Boolean> {
        return topsAlgoliaTrackingServiceProvider.searchRules(ruleContext)
            .map(RuleHitChecker)
    }

    /**
     * A singleton object is enough here because the check keeps no data between calls.
     */
    private object RuleHitChecker : Function<AlgoliaRuleQueryResponse, Boolean> {
        override fun apply(algoliaRuleQueryResponse: AlgoliaRuleQueryResponse): Boolean {
            return algoliaRuleQueryResponse.nbHits > 0
        }
    }
}
