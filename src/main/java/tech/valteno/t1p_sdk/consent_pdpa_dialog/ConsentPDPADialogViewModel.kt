/*
 * Holds the consent dialog's state. The terms and privacy texts come from the fragment's
 * navigation arguments, and the two button-enable flags are merged into one view state. Every
 * LiveData is created lazily on first access, so the getters and the update methods always act on
 * the same instance. loadInit copies the arguments into the text LiveData. The update methods set
 * values directly, so they must run on the main thread.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.consent_pdpa_dialog.model.ConsentPDPADialogViewState
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory

class ConsentPDPADialogViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = ConsentPDPADialogViewModel::class.java.simpleName
    }


    /**
     * Parsed once, on first access, from the contents of the saved-state handle.
     */
    private val argsLazy: Lazy<ConsentPDPADialogFragmentArgs> = lazy {
        ConsentPDPADialogFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    // Combines the two button flags into a single view state
    private val viewStateLazy: Lazy<MediatorLiveData<ConsentPDPADialogViewState>> = lazy {
        // Each source keeps the other flag through copy. If agree emits true first, the null value
        // becomes the default (false, false) and then (true, false); a later scroll true gives
        // (true, true). Sources feed the mediator only while it has an active observer. The lambda
        // runs on first access, after construction, so the LiveData fields declared further down
        // already exist.
        MediatorLiveData<ConsentPDPADialogViewState>().apply {
            addSource(isButtonAgreeEnableLiveData()) { enable ->
                value = (value ?: ConsentPDPADialogViewState()).copy(isButtonAgreeEnable = enable)
            }
            addSource(isButtonScrollEnableData()) { enable ->
                value = (value ?: ConsentPDPADialogViewState()).copy(isButtonScrollEnable = enable)
            }
        }
    }

    private val args: ConsentPDPADialogFragmentArgs get() = argsLazy.value


    /**
     * Pushes both texts from the arguments, so calling it again replaces any text set through the
     * update methods.
     */
    fun loadInit() {
        updateTermConditions(args.termAndConditions)
        updatePrivacyPolicy(args.privacyPolicy)
    }

    private val termConditionsLazy: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData<String>()
    }

    private val privacyPolicyLazy: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData<String>()
    }


    private val buttonAgreeEnableLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>()
    }


    private val buttonScrollEnableLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>()
    }


    fun updateButtonAgreeEnable(enable:Boolean) {
        buttonAgreeEnableLazy.value.value = enable
    }


    fun updateButtonScrollEnable(enable: Boolean) {
        buttonScrollEnableLazy.value.value = enable
    }

    fun updatePrivacyPolicy(text: String) {
        privacyPolicyLazy.value.value = text
    }


    fun updateTermConditions(text: String) {
        termConditionsLazy.value.value = text
    }


    fun getTermConditionsLiveData(): MutableLiveData<String> = termConditionsLazy.value

    fun getConsentPDPADialogViewState(): MediatorLiveData<ConsentPDPADialogViewState> = viewStateLazy.value

    fun getPrivacyPolicyLiveData(): MutableLiveData<String> = privacyPolicyLazy.value

    fun isButtonAgreeEnableLiveData(): MutableLiveData<Boolean> = buttonAgreeEnableLazy.value

    fun isButtonScrollEnableData(): MutableLiveData<Boolean> = buttonScrollEnableLazy.value


    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ConsentPDPADialogViewModel>
}
