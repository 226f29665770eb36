/*
 * Error callback that swallows any throwable it receives, returning Unit without logging.
 */
package tech.valteno.tops.address

private object UpdateAddressIgnoreError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Unit
}
