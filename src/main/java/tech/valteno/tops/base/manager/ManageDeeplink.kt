/*
 * Declares the deeplink queries a caller needs: whether stored links exist, their filter
 * properties as maps, and the sort pair.
 */
package tech.valteno.tops.base.manager

import kotlin.Pair

interface ManageDeeplink {
    fun getDeeplinkProperties(): Map<String, Pair<String, String>>

    fun getDeeplinkPropertiesFromSearch(): Map<String, Pair<String, String>>

    fun getDeeplinkSortProperties(): Pair<String, String>

    fun hasDeeplink(): Boolean

    fun hasDeeplinkFromSearch(): Boolean
}
