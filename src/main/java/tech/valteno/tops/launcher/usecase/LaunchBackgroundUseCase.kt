/*
 * Wraps a task in a Completable that runs it on the IO scheduler once subscribed and completes
 * even if the task throws.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade

class LaunchBackgroundUseCase @Inject constructor(
    private val schedulersFacade: SchedulersFacade
){
    fun execute(task: () -> Unit): Completable {
        return Completable.fromAction {
            task.invoke()
        }.subscribeOn(schedulersFacade.io).onErrorComplete()
    }
}
