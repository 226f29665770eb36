/*
 * Lists the brand carousel types, each paired with its string value; STATIC is the only one.
 */
package tech.valteno.tops.v2.home.model.constant

enum class BrandsCarouselType(val type: String) {
    STATIC("static")
}
