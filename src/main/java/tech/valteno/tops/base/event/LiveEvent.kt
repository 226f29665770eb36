/*
 * Subscribes a lambda to an EventSource through a LifecycleEventSourceObserver bound to the given
 * lifecycle owner.
 */
package tech.valteno.tops.base.event

import androidx.lifecycle.LifecycleOwner
import com.zhuinden.eventemitter.EventSource

fun <T> EventSource<T>.observe(lifecycleOwner: LifecycleOwner, eventObserver: (T) -> Unit) {
    LifecycleEventSourceObserver(this, lifecycleOwner) { event -> eventObserver(event) }
}
