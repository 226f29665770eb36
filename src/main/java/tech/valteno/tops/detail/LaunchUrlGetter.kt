/*
 * Reads the relay's current URL, which may be null.
 */
package tech.valteno.tops.detail

import tech.valteno.tops.base.relay.LaunchUrlRelay

object LaunchUrlGetter {

    fun get(relay: LaunchUrlRelay): String? {
        return relay.url
    }

}
