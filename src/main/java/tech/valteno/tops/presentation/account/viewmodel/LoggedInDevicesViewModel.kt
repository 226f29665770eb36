/*
 * Loads the signed-in customer's active sessions and lets the user end one of them, exposing the
 * result through state flows and a one-shot logout event. Fetching starts at construction, and
 * deleting another device's session updates the cached list locally. Both fetching and deleting
 * drive the same view-state flow through Loading, then Success or Failure, then Idle. Deleting the
 * current device's own session skips the API and only emits the logout event.
 */
package tech.valteno.tops.presentation.account.viewmodel

import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.functorFilter.filter
import com.valteno.department.authentication.component.logged_in_devices.model.CustomerActiveSession
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.domain.user.usecase.DeleteCustomerSessionUseCase
import tech.valteno.tops.domain.user.usecase.GetCustomerActiveSessionUseCase
import tech.valteno.tops.presentation.login.MapperDomainToPresentation
import tech.valteno.tops.presentation.login.NetworkResponseState

class LoggedInDevicesViewModel @Inject constructor(
    private val getCustomerActiveSessionUseCase: GetCustomerActiveSessionUseCase,
    private val deleteCustomerSessionUseCase: DeleteCustomerSessionUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val mapCustomerActiveSessionResponseImp: MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession>
): BaseViewModel() {
    /**
     * Starts as an empty CustomerActiveSession; the fetch replaces it wholesale and each delete
     * narrows its session list.
     */
    private val mutableCustomerActiveSessionState: MutableStateFlow<CustomerActiveSession> = MutableStateFlow(CustomerActiveSession())
    val getCustomerActiveSessionState: StateFlow<CustomerActiveSession> = mutableCustomerActiveSessionState.asStateFlow()

    /**
     * Shared by fetch and delete, so a screen observing it cannot tell which request produced a
     * given state.
     */
    private val mutableViewState: MutableStateFlow<NetworkResponseState<Unit>> = MutableStateFlow(NetworkResponseState.Idle)
    val viewState: StateFlow<NetworkResponseState<Unit>> = mutableViewState.asStateFlow()

    /**
     * No replay: the logout signal is a one-off event emitted only when the deleted token matches
     * the user's own token.
     */
    private val mutableEventLogoutCurrentSessionFlow = MutableSharedFlow<Unit>()
    val eventLogoutCurrentSessionFlow: SharedFlow<Unit> = mutableEventLogoutCurrentSessionFlow.asSharedFlow()


    /**
     * The session list loads as soon as the view model is created, without a call from the UI.
     */
    init {
        fetchActiveSessions()
    }

    private fun fetchActiveSessions() {
        viewModelScope.launch {
            try {
                mutableViewState.value = NetworkResponseState.Loading
                val userToken = userProfileProvider.userToken
                // The stored user token identifies whose sessions are requested.
                val customerActiveSessionEntity = getCustomerActiveSessionUseCase.execute(userToken)
                val customerActiveSessionData = mapCustomerActiveSessionResponseImp.invoke(customerActiveSessionEntity)
                mutableCustomerActiveSessionState.value = customerActiveSessionData
                mutableViewState.value = NetworkResponseState.Success(Unit)
            } catch (e: Exception) {
                mutableViewState.value = NetworkResponseState.Failure(e)
            } finally {
                // Runs after both success and failure, so every request ends with the view state
                // back at Idle.
                mutableViewState.value = NetworkResponseState.Idle
            }
        }
    }

    /**
     * Compares the given session token with the signed-in user's token to choose between a logout
     * event and a server-side delete.
     */
    fun deleteCustomerSession(token: String) {
        val currentUserToken = userProfileProvider.userToken
        // Deleting the current session signals a logout instead of calling the API
        if (token == currentUserToken) {
            viewModelScope.launch {
                mutableEventLogoutCurrentSessionFlow.emit(Unit)
            }
            return
        }
        viewModelScope.launch {
            try {
                mutableViewState.value = NetworkResponseState.Loading
                deleteCustomerSessionUseCase.execute(token)
                // The state is read only after the API call returns, and the list is filtered
                // locally instead of refetched: sessions A, B, C with B deleted leave A, C.
                val prevState = mutableCustomerActiveSessionState.value
                val customerSessionData = prevState.customerSessionData.filter {
                    it.token != token
                }
                // copy keeps every other field of the session state unchanged.
                mutableCustomerActiveSessionState.value = prevState.copy(
                    customerSessionData = customerSessionData
                )
                mutableViewState.value = NetworkResponseState.Success(Unit)
            } catch (e: Exception) {
                mutableViewState.value = NetworkResponseState.Failure(e)
            } finally {
                mutableViewState.value = NetworkResponseState.Idle
            }
        }
    }
}
