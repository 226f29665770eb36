/*
 * Builds the list of payment options a signed-in user can pick at checkout. Guest users get an
 * empty list at once, with no network call. For everyone else, the cart's payment information is
 * loaded, each raw method is wrapped as a TopsPaymentMethod, and its code is turned into a typed
 * option. A 404 from the cart service becomes a fixed error message, so callers can tell that the
 * cart is gone.
 */
package tech.valteno.tops.checkout.usecase

import android.content.Context
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import tech.valteno.tops.base.extension.checkPackageDolfin
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsPaymentMethod
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.di.qualifier.ApplicationContext
import javax.inject.Inject

class LoadPaymentMethodUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileProvider: UserProfileProvider,
    private val userCartServiceProvider: UserCartServiceProvider
) {
    fun execute(): Single<List<TopsPaymentMethodType>> {
        // The guest check runs when execute() is called, not when the Single is subscribed, so a
        // later login does not change a Single that was already built.
        return if (userProfileProvider.isGuestUser) {
            Single.just(emptyList())
        } else {
            // The first map only converts the model. The second map picks the variant, so the
            // order of the returned list follows the server's order.
            userCartServiceProvider.loadPaymentInformation()
                .map { it.paymentMethod.map(TopsPaymentMethod.Companion::createFrom) }
                .map<List<TopsPaymentMethodType>> { list ->
                    val paymentType = mutableListOf<TopsPaymentMethodType>()
                    // Each known code adds one entry. Codes that match none of the cases fall to
                    // the empty else and are dropped. For example, codes [COD, unknown, FREE] give
                    // [COD, FREE].
                    list.forEach { method ->
                        when (TopsPaymentMethodCode.fromCode(method.code)) {
                            TopsPaymentMethodCode.CASH_ON_DELIVERY -> {
                                paymentType.add(TopsPaymentMethodType.COD(method, true))
                            }
                            TopsPaymentMethodCode.PAY_AT_STORE -> {
                                paymentType.add(TopsPaymentMethodType.PayAtStore(method, true))
                            }
                            TopsPaymentMethodCode.CREDIT_CARD_ON_DELIVERY -> {
                                paymentType.add(TopsPaymentMethodType.CCOD(method, true))
                            }
                            TopsPaymentMethodCode.CREDIT_TERM -> {
                                paymentType.add(TopsPaymentMethodType.CreditTerm(method, true))
                            }
                            TopsPaymentMethodCode.P2C2P -> {
                                paymentType.add(TopsPaymentMethodType.CreditCard(method, true))
                            }
                            // Only the Dolfin wallet's availability varies, taken from
                            // context.checkPackageDolfin(). Every other type is always marked
                            // available.
                            TopsPaymentMethodCode.DOLFIN_WALLET -> {
                                paymentType.add(
                                    TopsPaymentMethodType.DolfinWallet(
                                        method,
                                        context.checkPackageDolfin()
                                    )
                                )
                            }
                            TopsPaymentMethodCode.FREE -> {
                                paymentType.add(TopsPaymentMethodType.FREE(method, true))
                            }
                            else -> {
                            }
                        }
                    }
                    return@map paymentType
                }
                .onErrorResumeNext { throwable ->
                    if (throwable is HttpException && throwable.code() == 404) {
                        Single.error(Throwable("error_cart_not_available"))
                    } else {
                        Single.error(throwable)
                    }
                }
        }
    }
}
