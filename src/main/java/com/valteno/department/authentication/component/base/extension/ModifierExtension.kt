/*
 * Adds a Modifier extension that makes a node clickable with a ripple, but passes every click to a
 * ThrottleFirstEventManager together with eventThrottle. The manager then decides whether onClick
 * runs.
 */
package com.valteno.department.authentication.component.base.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valteno.department.authentication.component.base.ThrottleFirstEventManager
import com.valteno.department.authentication.component.base.rememberThrottleFirstEventManager

// Alternative Clickable handler, having a throttle click option for a cooldown time before another click is allowed
@Composable
fun Modifier.clickableWithThrottleFirst(
    eventThrottle: Long = 500L,
    onClick: () -> Unit
): Modifier {
    // Only the manager ever sees eventThrottle. This function keeps no timing state of its own.
    val throttleFirstEventManager: ThrottleFirstEventManager = rememberThrottleFirstEventManager()
    val indication = androidx.compose.material.ripple()
    // The interaction source is remembered, so pressed and ripple state survive recomposition.
    // enabled is fixed to true, so this modifier offers no way to disable clicks.
    return clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = indication,
        enabled = true,
        onClickLabel = null,
        role = null,
        onClick = {
            throttleFirstEventManager.processEvent(eventThrottle) { onClick.invoke() }
        }
    )
}
