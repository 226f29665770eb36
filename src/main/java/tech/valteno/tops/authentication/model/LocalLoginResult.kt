/*
 * Holds a local login's outcome: a restart flag, the customer, and an optional CoreT1Profile that
 * defaults to null.
 */
package tech.valteno.tops.authentication.model

import tech.valteno.falconnetworking.model.CoreT1Profile

data class LocalLoginResult (
    val shouldRestart : Boolean,
    val topsCustomer : TopsCustomer,
    val t1Profile : CoreT1Profile? = null
)
