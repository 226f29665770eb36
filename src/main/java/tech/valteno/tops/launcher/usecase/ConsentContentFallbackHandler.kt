/*
 * Recovers from any error by emitting a default-constructed ConsentContent; it behaves like
 * ConsentContentFallback but is a separate instance.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import tech.valteno.pdpanetworking.model.ConsentContent

internal val ConsentContentFallbackHandler =
    Function<Throwable, Single<out ConsentContent>> { throwable ->
        Single.just(ConsentContent())
    }
