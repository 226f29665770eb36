/*
 * Function object that maps a selectable input item to its integer id.
 */
package tech.valteno.tops.address

import tech.valteno.tops.base.model.TopsInputFieldSelectableItem

/**
 * Reference for TopsInputFieldSelectableItem::id.
 */
internal object DistrictItemIdProperty : (TopsInputFieldSelectableItem) -> Int {
  /**
   * Returns the id unchanged.
   */
  override fun invoke(item: TopsInputFieldSelectableItem): Int = item.id
}
