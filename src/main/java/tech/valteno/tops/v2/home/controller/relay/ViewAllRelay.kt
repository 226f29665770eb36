/*
 * Holds a header type, plus deeplink and link strings that default to empty when omitted.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.tops.home.model.constant.HomeHeaderType

data class ViewAllRelay(
    val type: HomeHeaderType,
    val deeplink: String = "",
    val link: String = ""
)
