/*
 * Lets model-building code add a T1InformationMethodModel_ that is configured by a builder lambda.
 */
package tech.valteno.tops.checkout.section.t1_infomation.controller.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.t1InformationMethod(modelInitializer: T1InformationMethodModelBuilder.() -> Unit) {
    add(T1InformationMethodModel_().apply { modelInitializer() })
}
