/*
 * Open scheduler set whose getters fetch or build the scheduler on each read. ui posts
 * asynchronous main-looper messages, which sync barriers do not hold back.
 */
package tech.valteno.t1p_sdk.base

import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

open class T1PSchedulersFacade {
    open val computation: Scheduler get() = Schedulers.computation()
    open val ui: Scheduler get() =
        AndroidSchedulers.from(Looper.getMainLooper(), true)

    open val io: Scheduler get() = Schedulers.io()
}
