/*
 * Holds a shared atomic counter; both constructors start it at zero.
 */
package app.bridge2

import app.executors.AppExecutor
import java.util.concurrent.atomic.AtomicInteger

class RequestCounter() {

    @JvmField
    val count: AtomicInteger = AtomicInteger(0)

    constructor(executor: AppExecutor) : this()
}
