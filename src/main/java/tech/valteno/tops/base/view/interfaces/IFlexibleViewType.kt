/*
 * Items carry a mutable view-type number; content sameness defaults to equals() unless overridden.
 */
package tech.valteno.tops.base.view.interfaces

interface IFlexibleViewType {
    var viewTypeId: Int
    fun areItemsTheSame(newItem: IFlexibleViewType): Boolean
    
    fun areContentsTheSame(newItem: IFlexibleViewType): Boolean {
        return this == newItem
    }
}
