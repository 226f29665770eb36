/*
 * Provides the Epoxy model DSL. Each function creates a new instance of the matching underscore
 * model class, runs the caller's initializer on it to set its attributes, and then adds it to the
 * collector.
 */
package tech.valteno.tops.account.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Each call adds exactly one model, so models appear in the order these functions are called.
 */
fun ModelCollector.accountAddressFooter(modelInitializer: AccountAddressFooterModelBuilder.() -> Unit) {
    add(AccountAddressFooterModel_().apply { modelInitializer() })
}

fun ModelCollector.accountAddressHeader(modelInitializer: AccountAddressHeaderModelBuilder.() -> Unit) {
    add(AccountAddressHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.accountAddressItem(modelInitializer: AccountAddressItemModelBuilder.() -> Unit) {
    add(AccountAddressItemModel_().apply { modelInitializer() })
}

/**
 * The initializer here must set every lateinit attribute that AccountInfoModel reads when it is
 * bound.
 */
fun ModelCollector.accountInfo(modelInitializer: AccountInfoModelBuilder.() -> Unit) {
    add(AccountInfoModel_().apply { modelInitializer() })
}

fun ModelCollector.accountSingleHeader(modelInitializer: AccountSingleHeaderModelBuilder.() -> Unit) {
    add(AccountSingleHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.message(modelInitializer: MessageModelBuilder.() -> Unit) {
    add(MessageModel_().apply { modelInitializer() })
}

fun ModelCollector.myAccountLayoutPlaceholder(modelInitializer: MyAccountLayoutPlaceholderModelBuilder.() -> Unit) {
    add(MyAccountLayoutPlaceholderModel_().apply { modelInitializer() })
}
