/*
 * Holds the string key for the customer phone custom attribute.
 */
package tech.valteno.mmonetworking.model.constant

object CustomerCustomAttribute {
    const val ATTR_PHONE = "phone"
}
