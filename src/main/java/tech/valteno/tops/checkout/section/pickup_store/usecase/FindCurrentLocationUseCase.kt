/*
 * Gets the device's last known location as a one-shot RxJava 3 Single from an RxJava 2 location
 * provider.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase

import android.annotation.SuppressLint
import android.location.Location

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class FindCurrentLocationUseCase @Inject constructor(
    private val reactiveLocationProvider: ReactiveLocationProvider,
) {

    @SuppressLint("MissingPermission")
    fun execute(): Single<Location> {
        // lastOrError takes the final emitted location, or fails with NoSuchElementException if
        // none is emitted, and the bridge converts the result to an RxJava 3 Single.
        return reactiveLocationProvider.lastKnownLocation.lastOrError().`as`(RxJavaBridge.toV3Single())
    }

}
