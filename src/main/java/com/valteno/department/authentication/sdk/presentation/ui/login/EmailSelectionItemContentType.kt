/*
 * Yields a lazy-list content type for each index; an out-of-range index throws.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

class EmailSelectionItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
