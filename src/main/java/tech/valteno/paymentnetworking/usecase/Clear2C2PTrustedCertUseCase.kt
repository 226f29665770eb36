package tech.valteno.paymentnetworking.usecase

import android.webkit.WebView
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Forgets the client-certificate choices that the gateway's web pages (3-D Secure) left in the
 * app's WebViews, once a payment has settled, so the next payment starts clean.
 */
class Clear2C2PTrustedCertUseCase @Inject constructor() {
    fun execute(): Completable = Completable.fromAction {
        WebView.clearClientCertPreferences(null)
    }
}
