package tech.valteno.t1p_sdk.base

import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

open class T1PSchedulersFacade {
    open fun getComputation(): Scheduler = Schedulers.computation()
    /**
     * With async true, main-thread messages skip the looper's sync barriers, so they are not held
     * behind pending draw passes.
     */
    open fun getUi(): Scheduler =
        AndroidSchedulers.from(Looper.getMainLooper(), true)

    open fun getIo(): Scheduler = Schedulers.io()
}
