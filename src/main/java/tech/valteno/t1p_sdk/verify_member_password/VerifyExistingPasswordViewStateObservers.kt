package tech.valteno.t1p_sdk.verify_member_password

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import tech.valteno.t1p_sdk.verify_member_password.model.VerifyExistingPasswordViewState

/**
 * Copies a new account into the password screen's state.
 */
class VerifyExistingPasswordViewStateAccountObserver(
    private val passwordViewStateMutableLiveData: MediatorLiveData<VerifyExistingPasswordViewState>
) : Observer<String> {
    override fun onChanged(value: String) {
        passwordViewStateMutableLiveData.value =
            (passwordViewStateMutableLiveData.value ?: VerifyExistingPasswordViewState()).copy(account = value)
    }
}

/**
 * Copies the typed password into the password screen's state.
 */
class VerifyExistingPasswordViewStatePasswordObserver(
    private val passwordViewStateMutableLiveData: MediatorLiveData<VerifyExistingPasswordViewState>
) : Observer<String> {
    override fun onChanged(value: String) {
        passwordViewStateMutableLiveData.value =
            (passwordViewStateMutableLiveData.value ?: VerifyExistingPasswordViewState()).copy(password = value)
    }
}

/**
 * Continue is enabled once a password has been typed.
 */
class ContinueEnableMapper : (String) -> Boolean {
    override fun invoke(password: String): Boolean = password.isNotEmpty()
}
