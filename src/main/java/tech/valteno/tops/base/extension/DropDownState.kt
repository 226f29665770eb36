/*
 * Names three display states, NON_EDITABLE, DROPDOWN and ERROR, with no behavior of their own.
 */
package tech.valteno.tops.base.extension

enum class DropDownState {
    NON_EDITABLE, DROPDOWN, ERROR
}
