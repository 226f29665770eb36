/*
 * Works out how many seconds remain before a refresh is due, counted from createTime plus a
 * refresh period in minutes taken from remote config. The result is wrapped in a Single.
 */
package tech.valteno.tops.order_detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import tech.valteno.tops.base.extension.isBetween
import tech.valteno.tops.base.provider.RemoteConfigProvider

class CalculateTimeToRefreshForDolfinUseCase @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    fun execute(createTime: ZonedDateTime): Single<Long> {
        val addedTime = createTime.plusMinutes(remoteConfigProvider.getDolfinRefreshTime().toLong())

        // The current time is read when execute is called, not when the Single is subscribed. For
        // example, with a 15-minute period, createTime 10:00 and now 10:05, the result is 600
        // seconds. Outside the window, the result is 0.
        return Single.just(ZonedDateTime.now()).map { current ->
            if(current.isBetween(createTime, addedTime)){
                addedTime.toEpochSecond() - current.toEpochSecond()
            }else{
                0L
            }
        }
    }
}
