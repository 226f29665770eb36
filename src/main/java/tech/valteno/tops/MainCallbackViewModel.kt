/*
 * Holds separate observable channels, each built on first access, through which callers post a
 * callback, a dialog callback, an in-app deep link, a consent status, a toolbar-drawable request,
 * a photo position or a login-sheet request for observers to react to. Each trigger method writes
 * one value into its matching holder, and no holder shares state with another. The two clear
 * methods write null into the plain LiveData holders, because LiveData replays its latest value to
 * each new observer.
 */
package tech.valteno.tops

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.home.model.TopsInAppDeepLink

class MainCallbackViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The lazy delegate runs the factory only on the first read of the property, and Kotlin's
     * default lazy mode is synchronized, so one ViewModel never gets two holders for the same
     * channel.
     */
    val topsCallbackLiveData: MutableLiveData<TopsCallback> by lazy(::createCallbackLiveData)
    val topsDialogCallbackLiveData: MutableLiveData<TopsDialogCallback> by lazy(::createDialogCallbackLiveData)
    val topsInAppDeepLinkConsumableLiveData: MutableConsumableLiveData<TopsInAppDeepLink> by lazy { createInAppDeepLinkLiveData() }
    val topsConsentExistingCustomerConsumableLiveData: MutableConsumableLiveData<PDPAStatusType> by lazy { createConsentExistingCustomerLiveData() }
    val topsCallbackConfigToolbarDrawableLiveData: MutableConsumableLiveData<Boolean> by lazy { createConfigToolbarDrawableLiveData() }
    val topsPhotoViewPositionConsumableLiveData: MutableConsumableLiveData<Int> by lazy { createPhotoViewPositionLiveData() }
    val topsLoginConsumableLiveData: MutableConsumableLiveData<Unit> by lazy { createLoginLiveData() }

    /**
     * LiveData.setValue must run on the main thread, and active observers are notified with null,
     * so they must handle a null value.
     */
    fun clearCallback() = topsCallbackLiveData.setValue(null)
    fun clearDialogCallback() = topsDialogCallbackLiveData.setValue(null)

    /**
     * A null argument has the same effect as clearCallback.
     */
    fun triggerCallback(topsCallback: TopsCallback?) = topsCallbackLiveData.setValue(topsCallback)
    fun triggerDialogCallback(topsDialogCallback: TopsDialogCallback?) = topsDialogCallbackLiveData.setValue(topsDialogCallback)
    fun triggerDeepLink(topsInAppDeepLink: TopsInAppDeepLink) = topsInAppDeepLinkConsumableLiveData.setValue(topsInAppDeepLink)
    /**
     * Always writes true, so only the fact that a value arrived carries meaning.
     */
    fun triggerConfigToolbarDrawable() = topsCallbackConfigToolbarDrawableLiveData.setValue(true)
    fun triggerTopsPhotoViewPositionConsumableLiveData(position: Int) = topsPhotoViewPositionConsumableLiveData.setValue(position)
    /**
     * Unit carries no data, so observers react only to the emission.
     */
    fun triggerOpenBottomSheetLogin() = topsLoginConsumableLiveData.setValue(Unit)
    fun triggerConsentExistingCustomerCallback(isAllowConsentMarketing: PDPAStatusType) =
        topsConsentExistingCustomerConsumableLiveData.setValue(isAllowConsentMarketing)

    companion object {
        private val TAG = MainCallbackViewModel::class.java.simpleName

        // Each call returns a new empty holder, and only the lazy delegates above call these, so
        // every ViewModel instance owns its own holders.
        private fun createCallbackLiveData() = MutableLiveData<TopsCallback>()
        private fun createPhotoViewPositionLiveData() = MutableConsumableLiveData<Int>()
        private fun createInAppDeepLinkLiveData() = MutableConsumableLiveData<TopsInAppDeepLink>()
        private fun createConsentExistingCustomerLiveData() = MutableConsumableLiveData<PDPAStatusType>()
        private fun createDialogCallbackLiveData() = MutableLiveData<TopsDialogCallback>()
        private fun createConfigToolbarDrawableLiveData() = MutableConsumableLiveData<Boolean>()
        private fun createLoginLiveData() = MutableConsumableLiveData<Unit>()
    }
}
