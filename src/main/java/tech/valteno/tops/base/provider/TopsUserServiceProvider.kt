/*
 * Wraps TopsUserService account calls for email lookup, registration, password reset, login and
 * saved cards. Most calls take the site code from the current store config at call time, but
 * createCustomer and login do not. Only storeCard sends the user's token, as a Bearer value.
 * Results are returned as the service's Single or Completable without further handling.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.base.model.request.CheckEmailRequest
import tech.valteno.tops.base.model.request.CreateCustomerRequest
import tech.valteno.tops.base.model.request.ForgetPasswordRequest
import tech.valteno.tops.base.model.request.LoginRequest
import tech.valteno.tops.base.service.TopsUserService
import tech.valteno.tops.checkout.model.TopsStoreCard

@Singleton
data class TopsUserServiceProvider @Inject constructor(
    private val topsUserService: TopsUserService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {
    /**
     * Empty string when no store config is loaded.
     */
    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    fun checkEmail(email: String): Single<Boolean> {
        return topsUserService.checkEmail(
            getStoreCode(), CheckEmailRequest(email)
        )
    }

    /**
     * The site code comes from the caller, not the store config, so it can differ from the current
     * store.
     */
    fun createCustomer(
        siteCode: String,
        createCustomerRequest: CreateCustomerRequest,
    ): Single<Customer> {
        return topsUserService.createCustomer(siteCode, createCustomerRequest)
    }


    fun forgetPassword(email: String): Completable {
        return topsUserService.forgetPassword(
            getStoreCode(), ForgetPasswordRequest(email = email)
        )
    }

    /**
     * Sends only the temporary token, with no site code or user token attached.
     */
    fun login(tempToken: String): Single<String> {
        return topsUserService.login(LoginRequest(tempToken))
    }

    fun storeCard(): Single<List<TopsStoreCard>> {
        return topsUserService.storeCard(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}"
        )
    }

}
