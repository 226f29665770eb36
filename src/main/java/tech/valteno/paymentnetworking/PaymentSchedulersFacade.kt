/*
 * Interface exposing four RxJava schedulers for implementations to supply.
 */
package tech.valteno.paymentnetworking

import io.reactivex.rxjava3.core.Scheduler

interface PaymentSchedulersFacade {
    val computation : Scheduler
    val ui : Scheduler
    val io : Scheduler
    val single : Scheduler
}
