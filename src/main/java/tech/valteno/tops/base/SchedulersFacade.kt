/*
 * Provides the RxJava schedulers required by PaymentSchedulersFacade, mapping computation, io and
 * single to the standard pools and ui to the main thread. It is open, so a subclass can override
 * any getter.
 */
package tech.valteno.tops.base

import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import tech.valteno.paymentnetworking.PaymentSchedulersFacade

open class SchedulersFacade : PaymentSchedulersFacade {

	override val computation: Scheduler
		get() = Schedulers.computation()

	override val io: Scheduler
		get() = Schedulers.io()

	override val single: Scheduler
		get() = Schedulers.single()

	/**
	 * The true flag posts main-thread work as asynchronous messages, so it is not held behind sync
	 * barriers.
	 */
	override val ui: Scheduler
		get() = AndroidSchedulers.from(Looper.getMainLooper(), true)
}
