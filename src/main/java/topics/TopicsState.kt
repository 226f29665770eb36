/*
 * Holds a shared AtomicBoolean starting false; loading the object first calls LazyFactory.create
 * with TopicsInitializer.instance.
 */
package topics

import java.util.concurrent.atomic.AtomicBoolean
import support.LazyFactory

internal object TopicsState {
    init {
        TopicsState::class.java.toString()
        LazyFactory.create(TopicsInitializer.instance)
    }

    internal val flag: AtomicBoolean = AtomicBoolean(false)
}
