/*
 * Contract for getting the Play services advertising ID info as an RxJava Single, which emits one
 * value or fails.
 */
package tech.valteno.tops.instantsearch.usecases

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.rxjava3.core.Single

interface AdvertisingIdInfoManager {
    fun fetchAdvertisingIdInfo(): Single<AdvertisingIdClient.Info>
}
