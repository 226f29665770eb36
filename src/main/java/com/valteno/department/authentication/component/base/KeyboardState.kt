package com.valteno.department.authentication.component.base

/**
 * Keyboard state
 */
internal enum class KeyboardState {
    /**
     * Only these two values exist, so there is no partial state.
     */
    Opened,
    Closed,
}
