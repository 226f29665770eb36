/*
 * Lists the billing categories an address can fall into, with UNKNOWN as a catch-all.
 */
package tech.valteno.tops.base.model.constant

enum class AddressBillingType {
    PERSONAL, COMPANY, UNKNOWN
}
