/*
 * Converts a networking-layer CoreCustomer into the app's TopsCustomer and attaches the user token
 * passed in by the caller. Nested addresses, gender and birth date go through separate converters.
 * Subscription status and prime membership data are rewrapped in their own model types.
 */
package tech.valteno.tops.base.extension

import tech.valteno.falconnetworking.model.CoreCustomer
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.tops.authentication.model.TopsCustomer

fun CoreCustomer.toTopsCustomer(userToken: String): TopsCustomer {
    // String ids are parsed with a fallback of 0, so "12" becomes 12, but an unparseable value
    // also becomes 0 and can't be told apart from a real zero.
    return TopsCustomer(
        storeId = storeId.toIntOrNull() ?: 0,
        firstName = firstname,
        addresses = addresses.map { it.toCDSAddress() },
        gender = gender.toGender(),
        createdAt = createdAt,
        defaultShipping = defaultShipping,
        lastName = lastname,
        updatedAt = updatedAt,
        disableAutoGroupChange = disableAutoGroupChange,
        groupId = groupId.toIntOrNull() ?: 0,
        dob = dob.toLocalDate(),
        id = id.toIntOrNull() ?: 0,
        defaultBilling = defaultBilling,
        websiteId = websiteId.toIntOrNull() ?: 0,
        email = email,
        createdIn = createdIn,
        taxVat = taxId,
        userToken = userToken,
        mobileNumber = phone,
        extensionAttributes = CustomerExtensionAttributes(
            isSubscribed = isSubscribed
        ),
        topsPrime = TopsPrime(
            isTopsPrimeRenewFailMessage = topsPrime.isTopsPrimeRenewFailMessage,
            topsPrimeOrderId = topsPrime.topsPrimeOrderId,
            topsPrimeState = topsPrime.topsPrimeState
        )
    )
}
