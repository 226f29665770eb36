/*
 * Supplies an RxJava error handler that replaces any failed consent check with a
 * default-constructed ConsentCheckResponse.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import tech.valteno.pdpanetworking.model.response.ConsentCheckResponse

internal val ConsentCheckFallback =
    Function<Throwable, Single<out ConsentCheckResponse>> { throwable ->
        Single.just(ConsentCheckResponse())
    }
