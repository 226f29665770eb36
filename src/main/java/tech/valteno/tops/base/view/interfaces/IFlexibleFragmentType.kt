/*
 * Implementers carry a mutable numeric type ID and a read-only title.
 */
package tech.valteno.tops.base.view.interfaces

interface IFlexibleFragmentType {
    var fragmentTypeId: Long
    val fragmentTitle: String
}
