/*
 * Provides a modifier that blocks gestures on an element, or returns it unchanged when disabled is
 * false.
 */
package com.valteno.department.authentication.sdk.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/** Disables gestures on this element by consuming every pointer event */
fun Modifier.gesturesDisabled(
    disabled: Boolean = true
): Modifier = if (disabled) {
    pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass reaches this element before its children, so consuming here
                // hides events from them.
                awaitPointerEvent(PointerEventPass.Initial)
                    .changes
                    .forEach {
                        it.consume()
                    }
            }
        }
    }
} else this
