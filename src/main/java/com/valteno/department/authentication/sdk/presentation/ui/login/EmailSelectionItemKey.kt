/*
 * Builds a per-index lazy-list key by passing each index and its item to key.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

class EmailSelectionItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
