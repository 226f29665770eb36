// Stand-in for androidx.lifecycle:lifecycle-reactivestreams(-ktx) (Central serves only 2.10.0, which needs lifecycle 2.10 against the 2.8.7 pin): a LiveData that follows a Publisher while it has active observers.
package androidx.lifecycle

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

object LiveDataReactiveStreams {
    @JvmStatic
    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> = PublisherLiveData(publisher)
}

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val current = AtomicReference<LiveDataSubscriber?>()

    override fun onActive() {
        val subscriber = LiveDataSubscriber()
        current.set(subscriber)
        publisher.subscribe(subscriber)
    }

    override fun onInactive() {
        current.getAndSet(null)?.cancel()
    }

    private inner class LiveDataSubscriber : AtomicReference<Subscription?>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) {
            postValue(item)
        }

        // Like the library, an error from the publisher is not swallowed.
        override fun onError(ex: Throwable) {
            current.compareAndSet(this, null)
            throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", ex)
        }

        override fun onComplete() {
            current.compareAndSet(this, null)
        }

        fun cancel() {
            get()?.cancel()
        }
    }
}
