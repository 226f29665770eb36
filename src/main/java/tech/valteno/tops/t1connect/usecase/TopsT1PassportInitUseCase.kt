/*
 * Hands passport initialisation straight to the injected service provider, passing the context,
 * activity, language and the five key and id strings unchanged, and returns the provider's Single.
 */
package tech.valteno.tops.t1connect.usecase

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider

class TopsT1PassportInitUseCase @Inject constructor(
    private val topsT1PassportServiceProvider: TopsT1PassportServiceProvider
) {
    /**
     * All five keys are plain Strings passed in the provider's parameter order, so swapping two of
     * them would still compile.
     */
    fun execute(
        context: Context,
        activity: FragmentActivity,
        currentLanguage: T1PLanguage,
        t1PublicKey: String,
        t1PrivateKey: String,
        t1APIKey: String,
        t1ClientId: String,
        t1ClientKey: String
    ): Single<Unit> = topsT1PassportServiceProvider.topsT1PassportInit(
        context,
        activity,
        currentLanguage,
        t1PublicKey,
        t1PrivateKey,
        t1APIKey,
        t1ClientId,
        t1ClientKey
    )
}
