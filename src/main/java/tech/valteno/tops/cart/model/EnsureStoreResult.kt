/*
 * Two-case outcome: restart, or no action needed.
 */
package tech.valteno.tops.cart.model

sealed class EnsureStoreResult {

    class Restart : EnsureStoreResult()

    class NoAction : EnsureStoreResult()
}
