/*
 * Suspend wrapper that only calls loadStrainerContent on HomeViewModel.
 */
package tech.valteno.tops.v2.home

/**** Strainer Data  ******/
internal suspend fun HomeViewModel.loadStrainerContentDeferred() {
    loadStrainerContent()
}
