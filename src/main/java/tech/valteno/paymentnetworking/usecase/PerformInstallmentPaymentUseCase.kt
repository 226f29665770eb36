/*
 * Runs an installment card payment as a single reactive result. If the caller supplies no payment
 * information, a payment token is fetched for the current user first; otherwise the given
 * information is used as is. The token and card details then go into one payment SDK transaction,
 * whose callback is turned into a single success value. Failures from the SDK arrive as a Failed
 * result rather than as an error signal.
 */
package tech.valteno.paymentnetworking.usecase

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

class PerformInstallmentPaymentUseCase(
	private val paymentUserProfileProvider: PaymentUserProfileProvider,
	private val paymentSDKProvider: PaymentSDKProvider,
	private val retrievePaymentTokenUseCase: RetrievePaymentTokenUseCase
) {
	/**
	 * The profile check happens while this method builds the chain, not when the Single is
	 * subscribed, so a missing user throws to the caller right away.
	 */
	@Throws(PaymentServiceException.NoProfileException::class)
	fun execute(
		orderId: String,
		orderIncrementId: String,
		paymentInstallmentPeriod: String,
		installmentInterestTypeCode: String,
		paymentInformation: PaymentInformation = PaymentInformation(),
		paymentCreditCardInfo: PaymentCreditCardInfo,
		email: String,
		saveCard: Boolean = false
	): Single<PaymentCreditCardResult> {
		// With no SDK instance the result is an error Single carrying EmptySDKException, and no
		// token request is made.
		return paymentSDKProvider.pgwSDK
			?.let { pgwSDK ->
				val mPaymentInformation = Single.just(paymentInformation).run {
					// Only empty payment information starts a token request; any non-empty value
					// skips it and goes straight to the transaction.
					if (paymentInformation.isEmpty()) {
						// No payment information yet: retrieve a payment token for the current user
						val user = paymentUserProfileProvider.user ?: throw PaymentServiceException.NoProfileException()
						// Any user type other than PaymentUserType.User gets an empty customer id.
						// The token is requested with the INSTALLMENT store type, and the saveCard
						// flag is passed as is3ds.
						Single.just(user).flatMap { userType ->
							retrievePaymentTokenUseCase.execute(
								customerId = when (userType) {
									is PaymentUserType.User -> userType.customerId
									else -> ""
								},
								description = "",
								expiryMonth = paymentCreditCardInfo.expiryMonth,
								expiryYear = paymentCreditCardInfo.expiryYear,
								is3ds = saveCard,
								isStoreCard = paymentCreditCardInfo.isStoreCard,
								orderId = orderId,
								orderIncrementId = orderIncrementId,
								paymentStoreType = PaymentStoreType.INSTALLMENT
							)
								.map(PaymentInformationMapper)
						}
					} else {
						// Inside run, this is the Single.just of the caller's payment information.
						this
					}
				}
				mPaymentInformation
					.flatMap { mPaymentInformation ->
						Single.create<PaymentCreditCardResult> { emitter ->
							submitCardPayment(
								mPaymentInformation,
								paymentCreditCardInfo,
								installmentInterestTypeCode,
								paymentInstallmentPeriod,
								email,
								pgwSDK,
								emitter
							)
						}
					}
			}
			?: Single.error(PaymentServiceException.EmptySDKException())
	}

	/**
	 * Reports the outcome through the emitter exactly once, from whichever SDK callback fires.
	 */
	private fun submitCardPayment(
		mPaymentInformation: PaymentInformation,
		paymentCreditCardInfo: PaymentCreditCardInfo,
		installmentInterestTypeCode: String,
		paymentInstallmentPeriod: String,
		email: String,
		pgwsdk: PGWSDK,
		single: SingleEmitter<PaymentCreditCardResult>
	) {
		// The payment token from the payment information is used as the transaction id.
		val transactionId = mPaymentInformation.paymentToken
		// A non-numeric installment period becomes 0; for example "6" gives 6 and "six" gives 0.
		val cardPaymentBuilder = paymentCreditCardInfo.toCreditCardPayment(paymentCode = PaymentCode("IPP"))
			.setInstallmentInterestType(installmentInterestTypeCode)
			.setInstallmentPeriod(paymentInstallmentPeriod.toIntOrNull() ?: 0)
			.setEmail(email)
			.build()

		val transactionRequest = TransactionResultRequestBuilder(transactionId)
			.with(cardPaymentBuilder).build()

		pgwsdk.proceedTransaction(transactionRequest, object : APIResponseCallback<TransactionResultResponse> {
			// A null throwable is replaced by UnknownException, and the failure code is empty.
			override fun onFailure(throwable: Throwable?) {
				// The isDisposed check stops a result from being emitted after the subscriber has
				// gone away.
				if (!single.isDisposed)  {
					single.onSuccess(
						PaymentCreditCardResult.Failed(
							throwable ?: PaymentServiceException.UnknownException(),
							""
						)
					)
				}
			}

			override fun onResponse(response: TransactionResultResponse?) {
				if (!single.isDisposed) {
					// Codes "1000" and "1001" map to Payment3DS, and "2000" maps to
					// PaymentProcess. Any other code, or a null response, maps to Failed, with
					// empty strings standing in for the missing description or code.
					val result = when (response?.responseCode) {
						"1000", "1001" -> PaymentCreditCardResult.Payment3DS(response.data)
						"2000" -> PaymentCreditCardResult.PaymentProcess(
							transactionId = response.data,
							responseDescription = response.responseDescription,
							responseCode = response.responseCode
						)
						else -> PaymentCreditCardResult.Failed(
							Throwable(response?.responseDescription ?: ""),
							response?.responseCode ?: ""
						)
					}
					single.onSuccess(result)
				}
			}

		})
	}

	/**
	 * Keeps only the merchant id and payment token from the token response.
	 */
	private object PaymentInformationMapper : Function<RetrievePaymentTokenResponse, PaymentInformation> {
		override fun apply(response: RetrievePaymentTokenResponse): PaymentInformation {
			return PaymentInformation(
				response.paymentInformation.merchantId,
				response.paymentInformation.paymentToken
			)
		}
	}
}
