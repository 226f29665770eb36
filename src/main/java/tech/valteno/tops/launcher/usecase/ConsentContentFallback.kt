/*
 * Turns any error from a consent content request into one default-constructed ConsentContent,
 * discarding the throwable.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import tech.valteno.pdpanetworking.model.ConsentContent

internal val ConsentContentFallback = Function<Throwable, Single<out ConsentContent>> { throwable ->
    Single.just(ConsentContent())
}
