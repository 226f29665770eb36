/*
 * Turns a token response into a deep-link Uri with a fixed scheme, authority and payment path. The
 * decoded request data, the callback URL and an attached JSON of order ids and customer id go in
 * as query parameters. RetrievePaymentDolfinTokenUseCase uses it as its map step, and each apply
 * reads the customer id from that use case's profile provider.
 */
package tech.valteno.paymentnetworking.usecase

import android.net.Uri
import io.reactivex.rxjava3.functions.Function
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.response.RetrieveDolfinPaymentTokenResponse
import java.net.URLDecoder

internal class DolfinTokenUriMapper(
    private val callbackUrl: String,
    private val orderEntityId: String,
    private val orderIncrementId: String,
    private val useCase: RetrievePaymentDolfinTokenUseCase
) : Function<RetrieveDolfinPaymentTokenResponse, Uri> {
    override fun apply(response: RetrieveDolfinPaymentTokenResponse): Uri {
        // appendQueryParameter encodes values itself, so decoding first keeps the data from being
        // encoded twice.
        val merchantData = URLDecoder.decode(response.paymentRequestData, "UTF-8")
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("open.dolfinwallet")
        uriBuilder.authority("cjdfintech.com")
        uriBuilder.appendPath("payment")
        uriBuilder.appendQueryParameter("business_parameters", merchantData)
        uriBuilder.appendQueryParameter("callAppBackSchemeUrl", callbackUrl)

        // A guest, a missing profile or a null customerId all give an empty customerId.
        val attached = DolfinAttached(
            orderEntityId = orderEntityId,
            orderIncrementId = orderIncrementId,
            customerId = when (val userType = useCase.userProfileProvider.user) {
                is PaymentUserType.User -> userType.customerId ?: ""
                else -> ""
            }
        )
        uriBuilder.appendQueryParameter(
            "attached",
            attached.toJson()
        )

        return uriBuilder.build()
    }
}
