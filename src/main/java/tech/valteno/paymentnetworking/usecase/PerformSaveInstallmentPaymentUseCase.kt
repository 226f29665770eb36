/*
 * Runs an installment payment with a card token through the payment gateway SDK, emitting a single
 * PaymentCreditCardResult. execute picks the PaymentInformation to use: either the one given, or
 * one mapped by PaymentInformationMapper from a token requested with PaymentStoreType.INSTALLMENT.
 * It then flatMaps into performTransaction, which submits the tokens, CVV and email and turns the
 * SDK callback into a result. Transaction outcomes, including gateway failures, are emitted as
 * values; only a missing SDK or an error from the token request reaches subscribers as a Single
 * error.
 */
package tech.valteno.paymentnetworking.usecase

import com.garrovo.pgw.sdk.android.builder.CardTokenPaymentBuilder
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Function
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.response.RetrievePaymentTokenResponse
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider

/**
 * The use case keeps no state of its own; each execute call reads the current SDK and user from
 * the providers.
 */
class PerformSaveInstallmentPaymentUseCase(
    private val userProfileProvider: PaymentUserProfileProvider,
    private val paymentSDKProvider: PaymentSDKProvider,
    private val retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
) {

    /**
     * NoProfileException is thrown synchronously from execute, not emitted, when
     * paymentInformation is empty and the profile provider has no user, so callers must catch it
     * around the call itself. Profiles that are not PaymentUserType.User request the token with an
     * empty customerId.
     */
    @Throws(PaymentServiceException.NoProfileException::class)
    fun execute(
        cardId: String,
        orderId: String,
        orderIncrementId: String,
        cvv: String,
        paymentInformation: PaymentInformation = PaymentInformation(),
        paymentCreditCardInfo: PaymentCreditCardInfo,
        email: String,
        isStoreCard: Boolean = false,
    ): Single<PaymentCreditCardResult> {
        // A missing SDK is reported as an already failed Single; the SDK found here is captured
        // and reused at subscription time.
        val pgwsdk = paymentSDKProvider.pgwSDK ?: return Single.error(
            PaymentServiceException.EmptySDKException()
        )

        // Without stored payment information a token is first retrieved for the current user
        return if (paymentInformation.isEmpty()) {
            (userProfileProvider.user
                ?.let { Single.just(it) }
                ?.flatMap { user ->
                    retrievePaymentTokenUseCase
                        .execute(
                            cardId = cardId,
                            customerId = if (user is PaymentUserType.User) user.customerId else "",
                            expiryMonth = paymentCreditCardInfo.expiryMonth,
                            expiryYear = paymentCreditCardInfo.expiryYear,
                            isStoreCard = isStoreCard,
                            is3ds = false,
                            orderId = orderId,
                            orderIncrementId = orderIncrementId,
                            paymentStoreType = PaymentStoreType.INSTALLMENT
                        ).map(PaymentInformationMapper)
                }
                ?: throw PaymentServiceException.NoProfileException())
        } else {
            // Non-empty paymentInformation skips the token request entirely, so cardId,
            // paymentCreditCardInfo and isStoreCard then have no effect.
            Single.just(paymentInformation)
        }.flatMap { mPaymentInformation ->
            Single.create<PaymentCreditCardResult> {
                // The request's tokens come from mPaymentInformation. Expiry for a token request
                // comes from paymentCreditCardInfo; the CVV goes only with the transaction.
                performTransaction(
                    mPaymentInformation = mPaymentInformation,
                    cvv = cvv,
                    email = email,
                    pgwsdk = pgwsdk,
                    single = it
                )
            }
        }
    }

    /**
     * Because Single.create calls this on each subscription, every subscriber triggers a separate
     * gateway transaction.
     */
    private fun performTransaction(
        mPaymentInformation: PaymentInformation,
        cvv: String,
        email: String,
        pgwsdk: PGWSDK,
        single: SingleEmitter<PaymentCreditCardResult>
    ) {
        // The request wraps the payment token around a card-token payment with payment code "CC",
        // both tokens taken from mPaymentInformation.
        pgwsdk.proceedTransaction(
            TransactionResultRequestBuilder(
                mPaymentInformation.paymentToken
            ).with(
                CardTokenPaymentBuilder(
                    PaymentCode("CC"),
                    mPaymentInformation.cardToken
                ).setSecurityCode(cvv)
                    .setEmail(email).build()
            ).build(),
            object : APIResponseCallback<TransactionResultResponse> {
                // The SDK's throwable is passed on, or UnknownException when it gives none, with
                // an empty response code.
                override fun onFailure(throwable: Throwable?) {
                    // A disposed subscriber gets nothing; the SDK failure is discarded.
                    if (!single.isDisposed) {
                        single.onSuccess(
                            PaymentCreditCardResult.Failed(
                                throwable = throwable ?: PaymentServiceException.UnknownException(),
                                errorCode = ""
                            )
                        )
                    }
                }

                // The outcome is decided by responseCode only: "1000" or "1001" yields Payment3DS
                // whose redirectUrl is the response data, "2000" yields PaymentProcess with the
                // data as transaction id plus the code and description, and anything else yields
                // Failed with that code.
                override fun onResponse(response: TransactionResultResponse?) {
                    if (!single.isDisposed) {
                        // For example, a response with code "5000" and description "Declined" ends
                        // as Failed with errorCode "5000" and message "Declined".
                        when (response?.responseCode) {
                            // Covers a null response or a null code; errorCode is always "" here
                            // and, unlike the card use case, the message falls back to "" rather
                            // than "error_unknown", so a null response gives Failed(Throwable(""),
                            // "").
                            null -> single.onSuccess(
                                PaymentCreditCardResult.Failed(
                                    throwable = Throwable(
                                        message = response?.responseDescription ?: ""
                                    ),
                                    errorCode = response?.responseCode ?: ""
                                )
                            )

                            "1000", "1001" -> single.onSuccess(
                                PaymentCreditCardResult.Payment3DS(
                                    redirectUrl = response!!.data
                                )
                            )

                            "2000" -> single.onSuccess(
                                PaymentCreditCardResult.PaymentProcess(
                                    transactionId = response!!.data,
                                    responseDescription = response.responseDescription,
                                    responseCode = response.responseCode
                                )
                            )

                            else -> single.onSuccess(
                                PaymentCreditCardResult.Failed(
                                    throwable = Throwable(
                                        message = response?.responseDescription ?: ""
                                    ),
                                    errorCode = response?.responseCode ?: ""
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds a new PaymentInformation from the token response's nested paymentInformation, passing
     * merchantId, paymentToken and cardToken positionally, so their order must match the
     * constructor's.
     */
    private object PaymentInformationMapper :
        Function<RetrievePaymentTokenResponse, PaymentInformation> {
        override fun apply(result: RetrievePaymentTokenResponse): PaymentInformation {
            return PaymentInformation(
                result.paymentInformation.merchantId,
                result.paymentInformation.paymentToken,
                result.paymentInformation.cardToken
            )
        }
    }
}
