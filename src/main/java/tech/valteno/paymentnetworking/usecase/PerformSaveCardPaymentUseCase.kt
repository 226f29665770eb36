/*
 * Runs a stored-card credit card payment through the payment gateway SDK and reports the outcome
 * as a single PaymentCreditCardResult. execute first settles which PaymentInformation to use:
 * either the one passed in, or one built from a freshly retrieved payment token. It then chains
 * performTransaction, which submits the payment token, card token, CVV and email and turns the
 * SDK's callback into a result. PaymentInformationMapper converts the token response into
 * PaymentInformation. Gateway failures arrive as Failed values, while a missing SDK or a failed
 * token request arrive as Single errors.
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
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.response.RetrievePaymentTokenResponse
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider

/**
 * Holds no mutable state; the providers are read on each execute call, so the SDK and user used
 * are those present at that moment.
 */
class PerformSaveCardPaymentUseCase(
    private val userProfileProvider: PaymentUserProfileProvider,
    private val paymentSDKProvider: PaymentSDKProvider,
    private val retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
) {
    /**
     * Returns a Single that fails with EmptySDKException when no SDK is available. If
     * paymentInformation is empty and there is no user, NoProfileException is thrown during this
     * call instead of being emitted by the Single. The CVV is sent only with the transaction, not
     * with the token request. Users that are not PaymentUserType.User get an empty
     * customerId.
     */
    fun execute(
        cardId: String,
        expiryMonth: Int,
        expiryYear: Int,
        orderEntityId: String,
        orderIncrementId: String,
        paymentInformation: PaymentInformation = PaymentInformation(),
        cvv: String,
        email: String,
        isStoreCard: Boolean = false,
    ): Single<PaymentCreditCardResult> {
        // The SDK is captured when execute is called, not when the Single is subscribed, so a
        // later change in the provider does not affect a Single already returned.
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
                            expiryMonth = expiryMonth,
                            expiryYear = expiryYear,
                            isStoreCard = isStoreCard,
                            is3ds = false,
                            orderId = orderEntityId,
                            orderIncrementId = orderIncrementId,
                            paymentStoreType = PaymentStoreType.CREDIT_CARD
                        ).map(PaymentInformationMapper)
                }
                ?: throw PaymentServiceException.NoProfileException())
        } else {
            // With non-empty paymentInformation no token request is made and its tokens are used
            // as given.
            Single.just(paymentInformation)
        }.flatMap { mPaymentInformation ->
            Single.create<PaymentCreditCardResult> {
                // Single.create runs this block once per subscription, so subscribing twice to the
                // returned Single sends the transaction to the gateway twice.
                performTransaction(
                    paymentInformation = paymentInformation,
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
     * Builds a card-token request and hands it to the SDK; the outcome reaches the caller only
     * through the callback below, which always calls onSuccess and never onError.
     */
    private fun PerformSaveCardPaymentUseCase.performTransaction(
        paymentInformation: PaymentInformation,
        mPaymentInformation: PaymentInformation,
        cvv: String,
        email: String,
        pgwsdk: PGWSDK,
        single: SingleEmitter<PaymentCreditCardResult>
    ) {
        // The request pairs the payment token with a card-token payment under payment code "CC";
        // both tokens come from mPaymentInformation.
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
                // An SDK failure becomes a Failed value with an empty error code, using
                // UnknownException when the SDK passes no throwable.
                override fun onFailure(throwable: Throwable?) {
                    // If the subscriber disposed before the SDK answered, the result is dropped.
                    if (!single.isDisposed) {
                        single.onSuccess(
                            PaymentCreditCardResult.Failed(
                                throwable = throwable ?: PaymentServiceException.UnknownException(),
                                errorCode = ""
                            )
                        )
                    }
                }

                // Results are chosen by responseCode alone: codes "1000" and "1001" give
                // Payment3DS with the response data as redirect URL, "2000" gives PaymentProcess
                // with the data as transaction id, and any other code gives Failed carrying that
                // code and the response description.
                override fun onResponse(response: TransactionResultResponse?) {
                    if (!single.isDisposed) {
                        when (response?.responseCode) {
                            // Reached when the response or its code is null; the error code is
                            // then always "" and the message falls back to "error_unknown", so a
                            // null response gives Failed(Throwable("error_unknown"), "").
                            null -> single.onSuccess(
                                PaymentCreditCardResult.Failed(
                                    throwable = Throwable(
                                        message = response?.responseDescription ?: "error_unknown"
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
                                        message = response?.responseDescription ?: "error_unknown"
                                    ),
                                    errorCode = response?.responseCode ?: ""
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Copies merchantId, paymentToken and cardToken, in that positional order, from the token
     * response's nested paymentInformation into a new PaymentInformation.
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
