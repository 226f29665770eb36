/*
 * When enabled, this modifier swallows all pointer input meant for the element and its children.
 * When disabled, it returns the modifier unchanged.
 */
package com.valteno.department.authentication.component.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

internal fun Modifier.gesturesDisabled(disabled: Boolean = true) =
    if (disabled) {
        pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    // The Initial pass runs from parent to child, so each change is consumed
                    // before any descendant sees it. The loop ends only when the pointer coroutine
                    // is cancelled.
                    awaitPointerEvent(PointerEventPass.Initial)
                        .changes
                        .forEach { pointerInputChange ->
                            pointerInputChange.consume()
                        }
                }
            }
        }
    } else {
        this
    }
