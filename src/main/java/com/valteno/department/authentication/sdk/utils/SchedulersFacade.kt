/*
 * Exposes RxJava schedulers as properties; every read calls the scheduler factory again instead of
 * storing a result.
 */
package com.valteno.department.authentication.sdk.utils

import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

open class SchedulersFacade {
    /**
     * The true flag makes main-thread messages asynchronous.
     */
    val ui: Scheduler
        get() = AndroidSchedulers.from(Looper.getMainLooper(), true)
    val io: Scheduler
        get() = Schedulers.io()
    val computation: Scheduler
        get() = Schedulers.computation()
    val single: Scheduler
        get() = Schedulers.single()
}
