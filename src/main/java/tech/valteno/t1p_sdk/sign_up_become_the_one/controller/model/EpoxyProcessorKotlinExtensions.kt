/*
 * Kotlin DSL helpers for Epoxy: each function builds one row model for the become-the-one and
 * quick sign-up screens and adds it to a ModelCollector, so a controller can write
 * becomeTheOneHeader { ... } instead of constructing models by hand. Every helper follows the same
 * steps: create a fresh underscore-suffixed model, run the caller's lambda on it through its
 * builder interface, then add it.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * A new model is made on each call, so calling a helper twice adds two rows; the lambda should set
 * a distinct id, since Epoxy expects unique model ids.
 */
fun ModelCollector.becomeTheOneConsent(modelInitializer: BecomeTheOneConsentModelBuilder.() -> Unit) {
    add(BecomeTheOneConsentModel_().apply(modelInitializer))
}

fun ModelCollector.becomeTheOneFooter(modelInitializer: BecomeTheOneFooterModelBuilder.() -> Unit) {
    add(BecomeTheOneFooterModel_().apply(modelInitializer))
}

fun ModelCollector.becomeTheOneForeignerInput(modelInitializer: BecomeTheOneForeignerInputModelBuilder.() -> Unit) {
    add(BecomeTheOneForeignerInputModel_().apply(modelInitializer))
}

fun ModelCollector.becomeTheOneFullBenefit(modelInitializer: BecomeTheOneFullBenefitModelBuilder.() -> Unit) {
    add(BecomeTheOneFullBenefitModel_().apply(modelInitializer))
}

fun ModelCollector.becomeTheOneHeader(modelInitializer: BecomeTheOneHeaderModelBuilder.() -> Unit) {
    add(BecomeTheOneHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.becomeTheOneTabInput(modelInitializer: BecomeTheOneTabInputModelBuilder.() -> Unit) {
    add(BecomeTheOneTabInputModel_().apply(modelInitializer))
}

fun ModelCollector.becomeTheOneThaiInput(modelInitializer: BecomeTheOneThaiInputModelBuilder.() -> Unit) {
    add(BecomeTheOneThaiInputModel_().apply(modelInitializer))
}

fun ModelCollector.quickSignUpBenefit(modelInitializer: QuickSignUpBenefitModelBuilder.() -> Unit) {
    add(QuickSignUpBenefitModel_().apply(modelInitializer))
}

fun ModelCollector.quickSignUpHeader(modelInitializer: QuickSignUpHeaderModelBuilder.() -> Unit) {
    add(QuickSignUpHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.quickSignUpInput(modelInitializer: QuickSignUpInputModelBuilder.() -> Unit) {
    add(QuickSignUpInputModel_().apply(modelInitializer))
}
