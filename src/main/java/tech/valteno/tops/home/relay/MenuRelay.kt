/*
 * Event payload carrying a single Menu value through a relay.
 */
package tech.valteno.tops.home.relay

import tech.valteno.tops.home.model.constant.Menu

data class MenuRelay(val menu: Menu)
