/*
 * Adds the Chucker interceptor to the builder only when shouldShowChucker allows it, and returns
 * the same builder for chaining. shouldShowChucker returns false for any provider, so the
 * interceptor is not added.
 */
package tech.valteno.tops.base.extension

import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.OkHttpClient
import tech.valteno.tops.base.provider.RemoteConfigProvider

fun OkHttpClient.Builder.addChuckerInterceptorIfMetCondition(chuckerInterceptor: ChuckerInterceptor, remoteConfigProvider: RemoteConfigProvider): OkHttpClient.Builder {
    if (shouldShowChucker(remoteConfigProvider)) {
        addInterceptor(chuckerInterceptor)
    }

    return this
}

fun shouldShowChucker(remoteConfigProvider: RemoteConfigProvider): Boolean {
    return false
}
