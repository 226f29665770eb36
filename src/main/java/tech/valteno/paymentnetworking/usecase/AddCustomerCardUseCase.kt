/*
 * Saving a card runs in a fixed order. First the SDK must be present, then the profile must be a
 * logged-in user, and only then is the request built and sent. Each failed check returns an error
 * Single instead of throwing.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.request.AddCustomerCardRequest
import tech.valteno.paymentnetworking.model.response.AddCustomerCardResponse
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider

/**
 * Saves a card for the logged-in customer under the credit-card store key. The card data is
 * encrypted by the secure-pay SDK first, so the plain number never reaches the service.
 */
class AddCustomerCardUseCase @Inject constructor(
    @Named("PAYMENT_STORE_KEY_CREDIT_CARD") private val storeKey: String,
    private val paymentService: PaymentService,
    private val userProfileProvider: PaymentUserProfileProvider,
    private val sdkProvider: PaymentSDKProvider
) {
    fun execute(
        cardNo: String,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: String,
        name: String,
        isDefault: Boolean
    ): Single<AddCustomerCardResponse> {
        // Without the SDK nothing can be encrypted, so this check comes first.
        val securePaySDK = sdkProvider.securePaySDK
            ?: return Single.error(PaymentServiceException.EmptySDKException())
        // A guest profile fails here, so a guest never reaches the service.
        val user = userProfileProvider.user as? PaymentUserType.User
            ?: return Single.error(PaymentServiceException.GuestProfileException())
        // The token is made here, when execute runs, not on subscription. Expiry month and year go
        // into the token and are also sent as plain fields.
        return paymentService.addCustomerCard(
            AddCustomerCardRequest(
                customerId = user.customerId,
                encryptedCardData = securePaySDK.getSecurePayToken(cardNo, expiryMonth, expiryYear, cvv, ""),
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                name = name,
                isDefault = isDefault,
                storeKeyId = storeKey
            )
        )
    }
}
