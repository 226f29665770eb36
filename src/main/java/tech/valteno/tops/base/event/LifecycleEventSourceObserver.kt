package tech.valteno.tops.base.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zhuinden.eventemitter.EventSource

/**
 * Listens to [eventSource] while [lifecycleOwner] is started, so events wait while the screen is
 * stopped; it removes itself when the owner is destroyed.
 */
class LifecycleEventSourceObserver<T>(
    private val eventSource: EventSource<T>,
    lifecycleOwner: LifecycleOwner,
    private val eventObserver: EventSource.EventObserver<T>
) : DefaultLifecycleObserver {

    private var notificationToken: EventSource.NotificationToken? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        notificationToken = eventSource.startListening(eventObserver)
    }

    override fun onStop(owner: LifecycleOwner) {
        notificationToken?.stopListening()
        notificationToken = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
