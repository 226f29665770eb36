/*
 * Holds a carousel id together with a country name as one immutable value.
 */
package tech.valteno.tops.v2.home.controller.relay

data class ShopByCountryFilterRelay(
    val carouselId: String,
    val countryName: String,
)
