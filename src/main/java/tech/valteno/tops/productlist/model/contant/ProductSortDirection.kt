/*
 * Defines the two sort directions, each holding its uppercase name as a slug.
 */
package tech.valteno.tops.productlist.model.contant

enum class ProductSortDirection(val slug: String){
    ASC("ASC"),
    DESC("DESC")
}
