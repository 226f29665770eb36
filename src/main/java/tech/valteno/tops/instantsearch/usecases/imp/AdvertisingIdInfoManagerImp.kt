/*
 * Exposes the device's advertising ID info as an RxJava Single. The Play services query runs only
 * when the Single is subscribed, so the caller picks its thread with subscribeOn.
 */
package tech.valteno.tops.instantsearch.usecases.imp

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager

class AdvertisingIdInfoManagerImp @Inject constructor(
    @ApplicationContext private val appContext: Context
) : AdvertisingIdInfoManager {

    private fun queryAdvertisingIdInfo(): AdvertisingIdClient.Info =
        AdvertisingIdClient.getAdvertisingIdInfo(appContext)

    override fun fetchAdvertisingIdInfo(): Single<AdvertisingIdClient.Info> =
        Single.fromCallable {
            queryAdvertisingIdInfo()
        }
}
