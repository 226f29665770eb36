/*
 * Lists four cart update kinds; the code shown attaches no behaviour to them.
 */
package tech.valteno.tops.base.model

enum class CartUpdateType {
    MERGE,
    REPLACE,
    LOAD_API,
    LOAD_CACHE;
}
