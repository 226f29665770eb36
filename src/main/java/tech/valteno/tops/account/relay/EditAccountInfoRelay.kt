/*
 * Carries the customer whose account information is to be edited.
 */
package tech.valteno.tops.account.relay

import tech.valteno.tops.authentication.model.TopsCustomer

data class EditAccountInfoRelay(
    val topsCustomer: TopsCustomer
)
