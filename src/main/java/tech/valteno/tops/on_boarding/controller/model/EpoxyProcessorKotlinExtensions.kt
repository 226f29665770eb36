/*
 * Lets a ModelCollector build an OnBoardingModel_ inline: the builder block configures it first,
 * then it is added.
 */
package tech.valteno.tops.on_boarding.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.onBoarding(
    modelInitializer: OnBoardingModelBuilder.() -> Unit
) {
    OnBoardingModel_().apply(modelInitializer).also { add(it) }
}
