/*
 * Error callback for district loading that drops any throwable, returning Unit silently.
 */
package tech.valteno.tops.address

private object LoadDistrictIgnoreError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Unit
}
