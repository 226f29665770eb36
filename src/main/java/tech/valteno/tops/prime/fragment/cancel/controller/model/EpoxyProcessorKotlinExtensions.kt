/*
 * Creates a quiz item model, configures it with the lambda, and adds it to the collector.
 */
package tech.valteno.tops.prime.fragment.cancel.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.primeSubscriptionCancelQuizItem(modelInitializer: PrimeSubscriptionCancelQuizItemModelBuilder.() -> Unit) {
    add(PrimeSubscriptionCancelQuizItemModel_().apply(modelInitializer))
}
