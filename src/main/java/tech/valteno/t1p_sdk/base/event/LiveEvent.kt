/*
 * Lets a plain lambda observe an EventSource for a LifecycleOwner by wrapping it in an
 * EventSource.EventObserver and handing source, owner and observer to LifecycleEventBinder.
 */
package tech.valteno.t1p_sdk.base.event

import androidx.lifecycle.LifecycleOwner
import com.zhuinden.eventemitter.EventSource

fun <T> EventSource<T>.observe(
    lifecycleOwner: LifecycleOwner,
    eventObserver: (T) -> Unit
) {
    LifecycleEventBinder(
        eventSource = this,
        lifecycleOwner = lifecycleOwner,
        eventObserver = object :
            EventSource.EventObserver<T> {
            override fun onEventReceived(event: T) {
                eventObserver(event)
            }
        }
    )
}
