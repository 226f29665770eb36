/*
 * Creating one is enough because the init block registers it. Each start and stop pair opens and
 * closes a fresh listening token, so events reach eventObserver only between onStart and onStop.
 */
package tech.valteno.t1p_sdk.base.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zhuinden.eventemitter.EventSource

/**
 * Listens to eventSource while lifecycleOwner is started, and lets go when it is destroyed.
 */
class LifecycleEventBinder<T>(
    private val eventSource: EventSource<T>,
    lifecycleOwner: LifecycleOwner,
    private val eventObserver: EventSource.EventObserver<T>
) : DefaultLifecycleObserver {

    private var token: EventSource.NotificationToken? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        token = eventSource.startListening(eventObserver)
    }

    override fun onStop(owner: LifecycleOwner) {
        token?.stopListening()
        // Nulled so a later onStop without a new start does nothing.
        token = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
