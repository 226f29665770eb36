/*
 * Builds a TLS SSLContext whose only trust manager is AcceptAllTrustManager and installs its
 * socket factory as the default for HttpsURLConnection; any failure is swallowed, so the
 * Completable always completes.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

class Clear2C2PTrustedCertUseCase @Inject constructor() {

    fun execute(): Completable = Completable.fromAction { trustAllCertificates() }.onErrorComplete()

    private fun trustAllCertificates() {
        val trustManagers: Array<TrustManager> =  arrayOf(AcceptAllTrustManager())
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, null)
        // Applies to HttpsURLConnection instances created after this call that do not set their
        // own factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
    }
}
