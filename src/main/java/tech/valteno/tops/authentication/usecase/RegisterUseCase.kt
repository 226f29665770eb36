/*
 * Registers a customer through a chain of three calls. It reads the default store config to build
 * a site code for the saved language, creates the customer on that site, then updates marketing
 * consent for the new customer. A failed consent update is replaced with an empty response, so the
 * Single still emits the created customer. Only failures in the config or creation calls reach the
 * subscriber.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.pdpanetworking.model.response.ConsentUpdateResponse
import tech.valteno.tops.base.model.CustomerRegister
import tech.valteno.tops.base.model.request.CreateCustomerRequest
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider
import tech.valteno.tops.base.provider.TopsUserServiceProvider
import tech.valteno.tops.pdpa.usecase.UpdateConsentUseCase

class RegisterUseCase @Inject constructor(
    private val userServiceProvider: TopsUserServiceProvider,
    private val siteServiceProvider: TopsSiteServiceProvider,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val preferenceProvider: PreferenceProvider,
) {
    fun execute(
        customerRegister: CustomerRegister,
        password: String,
        isAllowConsentMarketing: PDPAStatusType = PDPAStatusType.DENIED
    ): Single<Customer> {

        return siteServiceProvider.storeConfigDefault()
            .flatMap {

                // Keeps the first store's code up to its last underscore and appends the language
                // code, e.g. "abc_th" with "en" gives "abc_en". A code with no underscore is kept
                // whole. An empty list makes first() throw, which fails the Single.
                val storeCodeLang = "${it.first().code.substringBeforeLast("_")}_${preferenceProvider.languageCode}"

                userServiceProvider.createCustomer(
                    siteCode = storeCodeLang,
                    createCustomerRequest = CreateCustomerRequest(
                        customer = customerRegister,
                        password = password
                    )
                )
            }
            .flatMap { customer ->
                updateConsentUseCase.execute(
                    email = customer.email,
                    customerId = customer.id,
                    isAllowConsentMarketing = isAllowConsentMarketing
                )
                    .onErrorReturn {
                        // The error itself is not used; the empty response only keeps the chain
                        // going.
                        fallbackOnConsentError(it)
                    }
                    .map { customer }
            }
    }

    private fun fallbackOnConsentError(e: Throwable?): ConsentUpdateResponse {
        return ConsentUpdateResponse()
    }
}
