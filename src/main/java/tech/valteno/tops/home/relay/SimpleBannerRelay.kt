/*
 * Carries a simple banner's click flag, which defaults to true.
 */
package tech.valteno.tops.home.relay

data class SimpleBannerRelay(
      val isClicked: Boolean = true
)
