package tech.valteno.tops.checkout.section.address_book.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Builder helpers that create the address book models and add them to a [ModelCollector].
 */

inline fun ModelCollector.addressBookButton(modelInitializer: AddressBookButtonBuilder.() -> Unit) {
    // The initializer runs before the model is added, so all attributes are set when Epoxy
    // collects it.
    add(AddressBookButton_().apply(modelInitializer))
}

inline fun ModelCollector.addressBookItem(modelInitializer: AddressBookItemModelBuilder.() -> Unit) {
    add(AddressBookItemModel_().apply(modelInitializer))
}
