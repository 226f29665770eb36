/*
 * Wraps the user endpoints of `UserServiceAPI` as Rx streams, plus one suspend call. Each call
 * reads the store code and the API from the injected providers at that moment. Most calls read the
 * current token from `userProfileProvider` and add the `"Bearer "` prefix themselves.
 * `userProfile` instead takes the token as an argument, and `closeAccount` uses the provider's
 * `bearerToken` as it is. Only `shippingInformation` changes the error path: it turns any failure
 * into an empty result.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.CloseAccountResponse
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.ResetPasswordRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerShippingInformationRequest
import tech.valteno.mmonetworking.model.responsemapper.PreviousOrderedSKUsNetworkDataSource
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.api.UserServiceAPI

@Singleton
data class UserServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {

    /**
     * Evaluated on every access, so a store change applies to the next call. When `storeConfig` or
     * its code is null, this falls back to an empty string instead of throwing.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /**
     * Resolved through the networking provider on each access rather than cached, so every call
     * uses whichever `userService` the provider holds at that time.
     */
    private val userServiceApi: UserServiceAPI
        get() = mmoNetworkingProvider.userService.userServiceAPI

    /**
     * Ignores the throwable and returns a default-constructed instance; `shippingInformation` uses
     * it as its error fallback.
     */
    private fun emptyShippingInformation(throwable: Throwable): CustomerShippingInformation {
        return CustomerShippingInformation()
    }

    /**
     * Sends only the credentials, with no site code, unlike `socialLogin` and the profile calls.
     */
    fun login(email: String, password: String): Single<String> {
        return userServiceApi.login(LoginRequest(email, password))
    }

    fun socialLogin(socialLoginRequest: SocialLoginRequest): Single<String> {
        return userServiceApi.socialLoginV2(storeCode, socialLoginRequest)
    }

    //For user profile
    fun userProfile(userToken: String): Single<Customer> {
        return userServiceApi.userProfile(
            siteCode = storeCode,
            userToken = "Bearer $userToken"
        )
    }

    /**
     * Wraps the whole `Customer` in an `UpdateCustomerRequest` and authorizes with the token the
     * profile provider holds when this is called.
     */
    fun updateUserProfile(customer: Customer): Single<Customer> {
        return userServiceApi.updateUserProfile(
            siteCode = storeCode,
            userToken = "Bearer ${userProfileProvider.userToken}",
            updateCustomerRequest = UpdateCustomerRequest(customer = customer)
        )
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Completable{
        return userServiceApi.resetPassword(
            siteCode = storeCode,
            resetPasswordRequest = resetPasswordRequest
        )
    }

    /**
     * Because of `onErrorReturn`, subscribers never receive `onError` from this request. A network
     * or HTTP failure arrives as an empty `CustomerShippingInformation`, which callers cannot tell
     * apart from a customer with no saved data.
     */
    fun shippingInformation(): Single<CustomerShippingInformation> {
        return userServiceApi.shippingInformation(
            siteCode = storeCode,
            userToken = "Bearer ${userProfileProvider.userToken}").onErrorReturn {
                emptyShippingInformation(it)
            }
    }

    /**
     * Unlike the other authorized calls, this one passes no site code, only the prefixed token and
     * the request.
     */
    fun updateShippingInformation(updateCustomerShippingInformationRequest: UpdateCustomerShippingInformationRequest): Single<Boolean>{
        return userServiceApi.updateShippingInformation(
            userToken = "Bearer ${userProfileProvider.userToken}",
            updateCustomerShippingInformationRequest = updateCustomerShippingInformationRequest
        )
    }

    /**
     * Passes `bearerToken` straight through instead of adding `"Bearer "` to `userToken` as the
     * methods above do.
     */
    fun closeAccount(): Single<CloseAccountResponse> {
        return userServiceApi.requestCloseAccount(
            siteCode = storeCode,
            userToken = userProfileProvider.bearerToken
        )
    }

    /**
     * A suspend call rather than an Rx stream, so failures are thrown to the calling coroutine
     * instead of being delivered as `onError`.
     */
    suspend fun getPreviousOrderedSKUs(): PreviousOrderedSKUsNetworkDataSource {
        return userServiceApi.getPreviousOrderedSKUs(
            siteCode = storeCode,
            userToken = "Bearer ${userProfileProvider.userToken}"
        )
    }
}
