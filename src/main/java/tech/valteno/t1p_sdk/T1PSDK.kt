package tech.valteno.t1p_sdk

import android.app.Application
import tech.valteno.t1p_sdk.base.BaseT1PSDK
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.di.T1PComponent

/**
 * The SDK's entry point: init builds its Dagger graph once, and every screen injects from it.
 */
object T1PSDK : BaseT1PSDK() {

    lateinit var t1PComponent: T1PComponent
        private set

    /**
     * endpoint is the base URL of both loyalty services and must end with '/'.
     */
    @JvmStatic
    fun init(
        application: Application,
        endpoint: String,
        accessKey: String,
        secretKey: String,
        xApiKey: String,
        clientId: String,
        clientSecret: String,
        language: T1PLanguage
    ) {
        // DaggerT1PComponent is generated after this file compiles, so it is looked up by name.
        val factory = Class.forName("tech.valteno.t1p_sdk.di.DaggerT1PComponent")
            .getMethod("factory").invoke(null) as T1PComponent.Factory
        t1PComponent = factory.create(
            application, endpoint, accessKey, secretKey, xApiKey, clientId, clientSecret
        )
        t1PComponent.inject(this)
        preferenceProvider.setLanguage(language)
    }
}
