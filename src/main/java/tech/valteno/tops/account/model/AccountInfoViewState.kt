/*
 * Immutable state object that bundles the customer, optional shipping information, addresses and
 * saved cards; every field has a default, so the no-argument constructor is valid.
 */
package tech.valteno.tops.account.model

import androidx.annotation.StringRes
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.checkout.model.TopsSavedCard

data class AccountInfoViewState(
    val topsCustomer: TopsCustomer = TopsCustomer(),
    val customerShippingInformation: CustomerShippingInformation? = null,
    val shippingAddress: List<TopsAddress> = emptyList(),
    val billingAddress: List<TopsAddress> = emptyList(),
    val creditCards: List<TopsSavedCard> = emptyList(),
    @StringRes val creditCardMessage:Int? = null
)
