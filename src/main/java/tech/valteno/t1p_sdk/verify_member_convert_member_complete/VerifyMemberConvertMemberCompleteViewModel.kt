/*
 * Holds the screen state for a completed member conversion. loadInit reads four strings from the
 * navigation arguments kept in the SavedStateHandle and pushes each into its own MutableLiveData,
 * and viewState merges those four streams into one view-state object. The arguments are parsed
 * lazily, so a missing or null argument throws on the first loadInit rather than at construction.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.medel.VerifyMemberConvertMemberCompleteViewState

class VerifyMemberConvertMemberCompleteViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = VerifyMemberConvertMemberCompleteViewModel::class.java.simpleName
    }

    /**
     * NavigationArgs
     */
    private val fragmentArgs by lazy {
        // Parsed once, on first access; fromBundle throws IllegalArgumentException if any of the
        // four keys is missing or null.
        VerifyMemberConvertMemberCompleteFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    /**
     * Live Data
     */
    val firstNameLiveData by lazy { MutableLiveData<String>() }
    val lastNameLiveData by lazy { MutableLiveData<String>() }
    val cardNoLiveData by lazy { MutableLiveData<String>() }
    val pointNameLiveData by lazy { MutableLiveData<String>() }

    /**
     * Each source copies the last state, or a default one when none exists yet, with one field
     * replaced, so updates to different fields accumulate. Example: firstName "A" then cardNo "1"
     * leaves a state holding both. Sources deliver only while viewState has an active observer.
     */
    val viewState by lazy {
        MediatorLiveData<VerifyMemberConvertMemberCompleteViewState>()
            .apply {
                addSource(firstNameLiveData) {
                    value = (value ?: VerifyMemberConvertMemberCompleteViewState()).copy(firstName = it)
                }
                addSource(lastNameLiveData) {
                    value = (value ?: VerifyMemberConvertMemberCompleteViewState()).copy(lastName = it)
                }
                addSource(cardNoLiveData) {
                    value = (value ?: VerifyMemberConvertMemberCompleteViewState()).copy(cardNo = it)
                }
                // pointNameLiveData feeds the point field of the state.
                addSource(pointNameLiveData) {
                    value = (value ?: VerifyMemberConvertMemberCompleteViewState()).copy(point = it)
                }
            }
    }

    /**
     * Function
     */
    fun loadInit() {
        // Each update uses setValue, so loadInit must run on the main thread; with viewState
        // observed, this emits four successive states, the last holding all four fields.
        updateFirstName(fragmentArgs.firstName)
        updateLastName(fragmentArgs.lastName)
        updateCardNo(fragmentArgs.cardNo)
        updatePoint(fragmentArgs.point)
    }

    fun updateCardNo(no: String) {
        cardNoLiveData.value = no
    }

    fun updateFirstName(name: String) {
        firstNameLiveData.value = name
    }

    fun updateLastName(lastName: String) {
        lastNameLiveData.value = lastName
    }

    fun updatePoint(point: String) {
        pointNameLiveData.value = point
    }

    /**
     * Lets dependency injection build the view model with a per-instance SavedStateHandle supplied
     * at creation time.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<VerifyMemberConvertMemberCompleteViewModel>
}
