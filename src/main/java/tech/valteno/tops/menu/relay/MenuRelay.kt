/*
 * Carries the TopsMenu a menu event refers to; no default is provided.
 */
package tech.valteno.tops.menu.relay

import tech.valteno.tops.base.model.TopsMenu

data class MenuRelay(val topsMenu: TopsMenu)
