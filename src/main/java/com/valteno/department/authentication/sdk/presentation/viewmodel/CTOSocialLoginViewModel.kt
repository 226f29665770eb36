package com.valteno.department.authentication.sdk.presentation.viewmodel

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.data.MapperPresentationToDomain
import com.valteno.department.authentication.sdk.domain.model.SocialLoginRequestEntity
import com.valteno.department.authentication.sdk.domain.model.SocialLoginResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.impl.SocialLoginUseCaseImp
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCookieData
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginRequest
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginResponse
import com.valteno.department.authentication.sdk.utils.SchedulersFacade
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class CTOSocialLoginViewModel : CTOBaseViewModel() {

    private lateinit var mmoNetworking: MMONetworkingProvider
    
    /**
     * When null, login still proceeds, sending no location data.
     */
    private var locationProviderClient: FusedLocationProviderClient? = null

    private lateinit var geocoder: Geocoder

    private lateinit var schedulersFacade: SchedulersFacade

    // StateFlow for social login response state
    private val mutableResponseState =
        MutableStateFlow<NetworkResponseState<CTOSocialLoginResponse>>(NetworkResponseState.Idle)
    /**
     * Starts at Idle; clear() returns it there, as does a login that ends without Success or Failure.
     */
    val socialLoginResponseState: StateFlow<NetworkResponseState<CTOSocialLoginResponse>> =
        mutableResponseState.asStateFlow()

    // SharedFlow for navigation events (request and response data)
    private val mutableNavigateToRegistration = MutableSharedFlow<Pair<CTOSocialLoginRequest, CTOSocialLoginResponse>>()
    /**
     * Carries the request with the response so registration can reuse the same token, time and
     * location; with no replay, events sent before collection starts are lost.
     */
    val navigateToRegistration: SharedFlow<Pair<CTOSocialLoginRequest, CTOSocialLoginResponse>> = 
        mutableNavigateToRegistration.asSharedFlow()

    // Mapper for request transformation from Presentation to Domain
    private val requestMapper =
        MapperPresentationToDomain<CTOSocialLoginRequest, SocialLoginRequestEntity> { 
            it.toRequestEntity() 
        }

    fun clear() {
        viewModelScope.launch {
            mutableResponseState.emit(NetworkResponseState.Idle)
            // Only the navigation flow's replay cache is reset; no blank pair is emitted, so a
            // screen still collecting is not sent to registration.
            mutableNavigateToRegistration.resetReplayCache()
        }
    }

    /**
     * Must run before socialLogin, because the lateinit fields read there throw if never assigned.
     */
    fun init(application: Application) {
        mmoNetworking = CTODependencyProvider.provideMMONetworkingProvider(application.applicationContext)
        locationProviderClient = CTODependencyProvider.provideLocationProviderClient(application)
        geocoder = CTODependencyProvider.provideGeocoder(application.applicationContext)
        schedulersFacade = CTODependencyProvider.provideSchedulerFacade()
    }

    /**
     * Executes social login with the provided token and provider
     * 
     * @param token Social login token
     * @param provider Social provider name
     */
    fun socialLogin(token: String, provider: String) {
        viewModelScope.launch {
            try {
                // Set before the location lookup so callers see progress while it runs.
                mutableResponseState.value = NetworkResponseState.Loading

                val location = locationProviderClient?.let { getLocation(it) }
                // Empty when no location was found or the lookup returns null.
                val region = location?.let { getFromLocation(geocoder, it) } ?: ""
                val dateTime = getCurrentDateTimeInMillisUTC()
                // With no location these become empty strings, as region does.
                val latitude = location?.latitude?.toString() ?: ""
                val longitude = location?.longitude?.toString() ?: ""

                // Create request object
                val requestData = CTOSocialLoginRequest(
                    token = token,
                    provider = provider,
                    dateTime = dateTime,
                    latitude = latitude,
                    longitude = longitude,
                    region = region,
                )
                
                // Map to domain entity
                val result = SocialLoginUseCaseImp(mmoNetworking).execute(
                    requestMapper.invoke(requestData)
                ).toPresentationEntity(provider)

                // Check if user exists in MCD
                if (!result.isUserExistedInMCD) {
                    // User needs to register, emit navigation event with request and response data
                    mutableNavigateToRegistration.emit(Pair(requestData, result))
                } else {
                    // User exists, emit success state
                    mutableResponseState.value = NetworkResponseState.Success(result)
                }
            } catch (e: IllegalStateException) {
                mutableResponseState.value = NetworkResponseState.Failure(e)

            } catch (e: Exception) {
                // Both catch branches publish the exception as Failure, which the finally block
                // leaves in place.
                mutableResponseState.value = NetworkResponseState.Failure(e)

            } finally {
                // Runs on every exit path; a state still at Loading goes back to Idle, while
                // Success or Failure stays until clear() is called.
                if (mutableResponseState.value is NetworkResponseState.Loading) {
                    mutableResponseState.value = NetworkResponseState.Idle
                }
            }
        }
    }


    // Mapper functions
    private fun CTOSocialLoginRequest.toRequestEntity(): SocialLoginRequestEntity =
        SocialLoginRequestEntity(
            token = token,
            provider = provider,
            dateTime = dateTime,
            latitude = latitude,
            longitude = longitude,
            region = region
        )

    /**
     * The provider comes from the caller's argument rather than from the response entity.
     */
    private fun SocialLoginResponseEntity.toPresentationEntity(provider: String): CTOSocialLoginResponse =
        CTOSocialLoginResponse(
            token = token,
            firstname = firstname,
            lastname = lastname,
            email = email,
            mobileNumber = mobileNumber,
            cookieData = cookieData?.let {
                // A null cookieData stays null here, and the customer fields below then use their
                // defaults.
                CTOCookieData(
                    customerGroup = it.customerGroup,
                    customerId = it.customerId,
                    customerToken = it.customerToken,
                    firstname = it.firstname,
                    lastname = it.lastname,
                    storeId = it.storeId
                )
            },
            isUserExistedInMCD = isUserExistedInMCD,
            customer = CTOCustomer(
                id = cookieData?.customerId?.toIntOrNull() ?: 0,
                firstName = firstname,
                lastName = lastname,
                email = email,
                mobileNumber = mobileNumber.orEmpty(),
                userToken = token,
            ),
            provider = provider
        )
}
