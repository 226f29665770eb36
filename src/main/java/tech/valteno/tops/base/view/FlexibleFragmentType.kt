/*
 * Data class implementing IFlexibleFragmentType, with a mutable id that defaults to -1 and a
 * read-only title.
 */
package tech.valteno.tops.base.view

import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType

data class FlexibleFragmentType(
        override var fragmentTypeId: Long = -1,
        override val fragmentTitle: String = ""
) : IFlexibleFragmentType
