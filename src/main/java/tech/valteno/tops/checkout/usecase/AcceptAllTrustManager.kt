/*
 * Wraps the platform's default X509 trust manager. Each client or server chain check is logged and
 * then handed to that default manager, which throws when it rejects the chain, and the accepted
 * issuers come from the same manager. That manager is built once, on first use, and reused.
 */
package tech.valteno.tops.checkout.usecase

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import timber.log.Timber

class AcceptAllTrustManager : X509TrustManager {

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store; first() throws NoSuchElementException if the factory yields no X509 trust manager.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        Timber.i("info checkClientTrusted")
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        Timber.i("info checkServerTrusted")
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }
}
