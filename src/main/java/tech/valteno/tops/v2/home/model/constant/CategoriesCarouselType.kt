/*
 * Lists the category carousel types, each paired with its string value; MDC is the only one.
 */
package tech.valteno.tops.v2.home.model.constant

enum class CategoriesCarouselType(val type: String) {
    MDC("mdc")
}
