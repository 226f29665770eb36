/*
 * Shows a debug screen with the session's cart id, token, store code, customer and store
 * configuration, and copies any of these sections to the clipboard as JSON. On view creation,
 * bindRelays builds a snapshot from the user profile and store config providers and hands it to
 * the injected controller, whose adapter fills the RecyclerView. It then subscribes to three
 * controller relays, and each emission serializes one section of that snapshot with Moshi. The
 * layout manager must be fetched before the RecyclerView is configured. setupToolbar pads the
 * content's bottom for the system bars and, when shown, the bottom navigation.
 */
package tech.valteno.tops.debug_info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.SnackbarType
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.databinding.FragmentNewDebugInfoBinding
import tech.valteno.tops.debug_info.controller.DebugInfoController
import tech.valteno.tops.debug_info.model.TopsDebugBaseData
import tech.valteno.tops.debug_info.model.TopsDebugInfo
import timber.log.Timber

class DebugInfoFragment : BaseFragment(R.layout.fragment_new_debug_info) {

    @Inject
    lateinit var mController: DebugInfoController

    @Inject
    lateinit var mMoshi: Moshi

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mItemDecoration: SpacesItemDecoration

    @Inject
    lateinit var mStoreConfigProvider: StoreConfigProvider

    private val binding by viewBinding(FragmentNewDebugInfoBinding::bind)

    /**
     * Scoped to the host activity and built with mViewModelFactory; here it is used only to show
     * the snackbar after a copy.
     */
    private val mMainViewModel by activityViewModels<MainViewModel> { mViewModelFactory }

    /**
     * Set in bindRelays; onViewCreated reads it afterwards, so reading it before bindRelays runs
     * throws for an uninitialized lateinit property.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Holds the snapshot from the latest buildDebugInfo call and starts as a default TopsDebugInfo
     * until the view is first created.
     */
    private var debugInfo = TopsDebugInfo()

    override val screenName: String get() = TAG

    companion object {
        /**
         * Attaches an empty arguments Bundle.
         */
        @JvmStatic fun newInstance() = DebugInfoFragment().apply {
            arguments = Bundle()
        }

        private val TAG: String = DebugInfoFragment::class.java.simpleName

        const val ARG_ORDER_ID = "ARG_ORDER_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { logSavedState(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the apply block below, because it assigns mLayoutManager.
        bindRelays(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = mController.adapter
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration)
        }
    }

    private fun bindRelays(
        view: View,
        savedInstanceState: Bundle?
    ) {
        Timber.i("info $savedInstanceState $view")

        // Fetched from the provider each time the view is created, not injected as a single field.
        mLayoutManager = mLayoutManagerProvider.get()

        // The three lambdas below capture this info object, so a copy always serializes the
        // snapshot taken when the view was created, not the providers' current values.
        buildDebugInfo().also { info ->
            mController.setData(info)

            // Each relay copies only its own section: the customer here, the base data below and
            // then the store config, all with the clip label "TopsDebugInfo".
            subscriptions += mController.bindCustomerInfoRelay()
                .subscribeBy(onNext = {
                    val data =
                        ClipData
                            .newPlainText("TopsDebugInfo",
                                mMoshi.adapter(TopsCustomer::class.java)
                                    .toJson(info.topsCustomer))
                    copyToClipboard(data)
                })

            subscriptions += mController.bindDebugInfoRelay()
                .subscribeBy(onNext = {
                    val data =
                        ClipData
                            .newPlainText("TopsDebugInfo",
                                mMoshi.adapter(TopsDebugBaseData::class.java)
                                    .toJson(info.topsDebugBaseData))
                    copyToClipboard(data)
                })

            subscriptions += mController.bindStoreConfigRelay()
                .subscribeBy(onNext = {
                    val data =
                        ClipData
                            .newPlainText("TopsDebugInfo",
                                mMoshi.adapter(StoreConfig::class.java)
                                    .toJson(info.storeConfig))
                    copyToClipboard(data)
                })
        }
    }

    private fun buildDebugInfo(): TopsDebugInfo {

        // Guest users get the guest cart id; other users get the user cart id.
        val cartId = if (mUserProfileProvider.isGuestUser) {
            mUserProfileProvider.guestCartId
        } else {
            mUserProfileProvider.userCartId
        }

        val authToken = mUserProfileProvider.userToken
        val topsCustomer = mUserProfileProvider.topsCustomer
        val selectedStoreCode = mStoreConfigProvider.selectedStoreCode
        // If there is no store config, a default-constructed StoreConfig is used, so that section
        // still has an object to show and serialize.
        val storeConfig = mStoreConfigProvider.storeConfig ?: StoreConfig()

        val topsDebugBaseData = TopsDebugBaseData(
            cartId = cartId,
            userToken = authToken,
            storeCode = selectedStoreCode
        )

        // Stored in the field as well as returned.
        debugInfo = TopsDebugInfo(
            isGuestUser = mUserProfileProvider.isGuestUser,
            topsDebugBaseData = topsDebugBaseData,
            topsCustomer = topsCustomer,
            storeConfig = storeConfig
        )

        return debugInfo
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Declared with var because the bottom navigation height is added to it when that view is
        // visible.
        var navigationBarHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        contentView?.updatePadding(
            bottom = run {
                // Example: bottom system bar inset 48, navigation height 56 and bottom padding 16
                // give 48+56+16 = 120 px; with the navigation hidden or null, the result is 48+16
                // = 64 px.
                if (bottomNavigationView?.visibility == View.VISIBLE) {
                    navigationBarHeight +=
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                    navigationBarHeight + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
                } else {
                    navigationBarHeight + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
                }
            }
        )
    }

    private fun copyToClipboard(clip: ClipData) {
        // Replaces the device's primary clip with the given data, then reports the copy through
        // the shared MainViewModel as an alert snackbar with the copied string.
        val clipboardManager =
            nonNullContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clip)
        getString(R.string.copied).also {
            mMainViewModel.showSnackbar(SnackbarType.Alert(it))
        }
    }
}
