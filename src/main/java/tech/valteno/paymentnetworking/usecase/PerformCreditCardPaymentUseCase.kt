/*
 * Charges a credit card in two stages: it first obtains a PaymentInformation that holds the
 * gateway payment token, then submits the card details to the gateway SDK and maps the callback
 * into a PaymentCreditCardResult. The token either comes from the caller, when paymentInformation
 * is not empty, or is fetched through RetrievePaymentTokenUseCase using the stored user profile
 * and card data encrypted by the secure pay SDK. Both SDKs are read from PaymentSDKProvider and
 * may be null, in which case the chain errors with EmptySDKException. Gateway failures and
 * unrecognised response codes arrive as a Failed value, not as an onError signal.
 */
package tech.valteno.paymentnetworking.usecase

import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder
import com.garrovo.pgw.sdk.android.builder.UniversalPaymentBuilder
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider

class PerformCreditCardPaymentUseCase(
    private val paymentUserProfileProvider: PaymentUserProfileProvider,
    private val paymentSDKProvider: PaymentSDKProvider,
    private val retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
) {
    /**
     * Emits Payment3DS, PaymentProcess or Failed, and never PaymentSuccess.
     * PerformAndRetrieveStatusCreditCardPaymentUseCase derives PaymentSuccess from PaymentProcess
     * through a status lookup.
     */
    fun execute(
        creditCardPayment: PaymentCreditCardInfo,
        paymentInformation: PaymentInformation = PaymentInformation(),
        orderId: String,
        orderIncrementId: String,
        email: String,
        is3ds: Boolean = false
    ): Single<PaymentCreditCardResult> {
        val securePaySDK = paymentSDKProvider.securePaySDK
        // There are three cases. With no secure pay SDK, the chain is an EmptySDKException error.
        // A non-empty paymentInformation from the caller is used as is. An empty one triggers
        // token retrieval, and if the user is null, NoProfileException is thrown at once from
        // execute, because the elvis runs while the chain is assembled rather than on subscribe.
        val callChain =
            if (securePaySDK != null) if (paymentInformation.isEmpty()) paymentUserProfileProvider.user?.let {
                // A PaymentUserType.User passes its customerId to token retrieval, and any other
                // user type sends an empty customer id. The card number, expiry and cvv are
                // encrypted by securePaySDK before they are sent.
                Single.just(
                    it
                )
            }
                ?.flatMap { userType ->
                    retrievePaymentTokenUseCase.execute(
                        customerId = if (userType is PaymentUserType.User) userType.customerId else "",
                        encryptedCardData = securePaySDK.getSecurePayToken(
                            creditCardPayment.cardNo,
                            creditCardPayment.expiryMonth,
                            creditCardPayment.expiryYear,
                            creditCardPayment.cvv,
                            ""
                        ),
                        description = "",
                        expiryMonth = creditCardPayment.expiryMonth,
                        expiryYear = creditCardPayment.expiryYear,
                        is3ds = is3ds,
                        isStoreCard = creditCardPayment.isStoreCard,
                        orderId = orderId,
                        orderIncrementId = orderIncrementId,
                        paymentStoreType = PaymentStoreType.CREDIT_CARD
                    )
                        .map {
                            // Only merchantId and paymentToken are carried forward. Any error in
                            // this retrieval is turned into an empty PaymentInformation by
                            // onErrorReturnItem below, so the chain still reaches the gateway
                            // step.
                            PaymentInformation(
                                it.paymentInformation.merchantId,
                                it.paymentInformation.paymentToken
                            )
                        }
                }
                ?.onErrorReturnItem(PaymentInformation())
                ?: throw PaymentServiceException.NoProfileException()
            else Single.just(
                paymentInformation
            )
            else
                Single.error(PaymentServiceException.EmptySDKException())

        // pgwSDK is read only when the first stage emits, not when execute is called.
        return callChain.flatMap { paymentInfo ->
            val pgwSDK = paymentSDKProvider.pgwSDK

            if (pgwSDK != null)
                // Single.create bridges the SDK's callback interface. Each callback emits one
                // onSuccess, and the isDisposed checks skip emitting once the subscriber has gone.
                Single.create { emitter ->
                    val code = PaymentCode("CC")
                    // setTokenize follows isStoreCard, the same flag that is sent during token
                    // retrieval.
                    val paymentRequest = UniversalPaymentBuilder(code)
                        .setCardNo(creditCardPayment.cardNo)
                        .setExpiryMonth(creditCardPayment.expiryMonth)
                        .setExpiryYear(creditCardPayment.expiryYear)
                        .setSecurityCode(creditCardPayment.cvv)
                        .setName(creditCardPayment.name)
                        .setEmail(email)
                        .setTokenize(creditCardPayment.isStoreCard)
                        .build()

                    pgwSDK.proceedTransaction(
                        TransactionResultRequestBuilder(paymentInfo.paymentToken)
                            .with(paymentRequest)
                            .build(),
                        object : APIResponseCallback<TransactionResultResponse> {
                            // A null throwable is replaced by UnknownException, and the response
                            // code is left empty because no response arrived.
                            override fun onFailure(throwable: Throwable?) {
                                if (!emitter.isDisposed)
                                    emitter.onSuccess(
                                        PaymentCreditCardResult.Failed(
                                            throwable
                                                ?: PaymentServiceException.UnknownException(),
                                            ""
                                        )
                                    )
                            }

                            override fun onResponse(response: TransactionResultResponse?) {
                                if (!emitter.isDisposed)
                                    // For example, responseCode "1001" yields Payment3DS with
                                    // response.data, "2000" yields PaymentProcess, and a null
                                    // response falls to else, which gives Failed with an empty
                                    // message and an empty code through orEmpty.
                                    when (response?.responseCode) {
                                        "1000", "1001" -> {
                                            emitter.onSuccess(
                                                PaymentCreditCardResult.Payment3DS(response.data)
                                            )
                                        }
                                        "2000" -> {
                                            emitter.onSuccess(
                                                PaymentCreditCardResult.PaymentProcess(
                                                    response.data,
                                                    response.responseDescription,
                                                    response.responseCode
                                                )
                                            )
                                        }
                                        else -> {
                                            emitter.onSuccess(
                                                PaymentCreditCardResult.Failed(
                                                    Throwable(
                                                        response?.responseDescription.orEmpty()
                                                    ),
                                                    response?.responseCode.orEmpty()
                                                )
                                            )
                                        }
                                    }

                            }
                        })
                } else
                Single.error(PaymentServiceException.EmptySDKException())
        }
    }
}
