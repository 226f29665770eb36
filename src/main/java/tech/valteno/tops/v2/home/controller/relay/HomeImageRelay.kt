package tech.valteno.tops.v2.home.controller.relay

/**
 * Relay implementation of authoring side-effect parameters for image clicks.
 *
 * @param [deeplink] Deep-link URI.
*/
data class HomeImageRelay(val deeplink: String)
