/*
 * Names the three states an app bar can be in: collapsed, expanded and idle.
 */
package tech.valteno.tops.base.model.constant

enum class AppBarState {
    COLLAPSED, EXPANDED, IDLE
}
