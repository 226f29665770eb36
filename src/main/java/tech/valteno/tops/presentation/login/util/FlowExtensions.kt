/*
 * Lets a composable collect a flow only while a lifecycle owner is active enough, defaulting to
 * the composition's local owner.
 */
package tech.valteno.tops.presentation.login.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow in the owner's lifecycle scope only while it is at least in minActiveState
@Composable
fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    // Keyed on Unit, so recomposing with a new flow, owner or action does not restart collection.
    LaunchedEffect(Unit) {
        // The job runs in the owner's lifecycleScope, so it lasts until that scope is cancelled
        // rather than ending with this effect.
        lifecycleOwner.lifecycleScope.launch {
            flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect { action(it) }
        }
    }
}
