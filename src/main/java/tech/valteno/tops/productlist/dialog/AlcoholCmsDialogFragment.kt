/*
 * Shows a dialog that cannot be cancelled, with a description from the view model's LiveData and a
 * close button. initInstance passes events from a relay to a custom-tabs navigation action. The
 * description binding receives that relay. The close button reports a callback to the
 * activity-scoped view model and then pops the back stack. Both subscriptions go into the base
 * class's shared subscriptions container.
 */
package tech.valteno.tops.productlist.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.extension.bindDescription
import tech.valteno.tops.base.extension.isValidUrl
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.relay.LaunchUrlRelay
import tech.valteno.tops.databinding.DialogFragmentNewAlcoholCmsDialogBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import timber.log.Timber

class AlcoholCmsDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_new_alcohol_cms_dialog) {

    @Inject lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory
    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var storeConfigProvider: StoreConfigProvider

    private val binding by viewBinding(DialogFragmentNewAlcoholCmsDialogBinding::bind)

    /**
     * Scoped to this fragment and built by the saved-state factory, unlike the activity-scoped
     * callback view model below.
     */
    private val dialogViewModel by viewModels<AlcoholCmsDialogViewModel>(factoryProducer = { provideSavedStateFactory() })

    /**
     * Scoped to the activity, so any observer sharing that activity's view model receives the
     * close callback.
     */
    private val mainCallbackViewModel by activityViewModels<MainCallbackViewModel>(factoryProducer = { provideViewModelFactory() })

    /**
     * A PublishRelay only delivers to current subscribers, so anything emitted before initInstance
     * subscribes is lost.
     */
    private val callbackRelay by lazy { PublishRelay.create<LaunchUrlRelay>() }

    override val screenName: String get() = TAG

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * Hands the relay and the fragment lifecycle to bindDescription. Nothing else shown here
     * passes the relay anywhere, so this is the only place it can receive events.
     */
    private fun DialogFragmentNewAlcoholCmsDialogBinding.bindDescriptionView(alcoholCmsConsumable: String) {
        viewTarket.bindDescription(
            nonNullContext,
            alcoholCmsConsumable,
            storeConfigProvider,
            callbackRelay,
            lifecycle
        )
    }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")

        // onViewCreated calls this before it starts observing the LiveData. The relay therefore
        // has its subscriber before any description is bound.
        binding.run {
            // Invalid URLs are dropped before mapping, so navigate only receives actions built
            // from URLs that pass isValidUrl.
            subscriptions += callbackRelay
                .map { it.url }
                .filter { it.isValidUrl() }
                .map { AlcoholCmsDialogFragmentDirections.actionGlobalCustomTabs(it) }
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onNext = findNavController()::navigate)

            subscriptions += buttonClose.clicks().subscribeBy(onError = { Timber.e(it) }, onNext = { closeDialog(it) })
        }
    }

    private fun closeDialog(unit: Unit) {
        // The callback is sent before the pop, while this dialog is still the current destination.
        mainCallbackViewModel.triggerDialogCallback(TopsDialogCallback.AlcoholCmsDialogCallback.CloseButton())
        findNavController().popBackStack()
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory = mViewModelFactory

    private fun provideSavedStateFactory(): ViewModelProvider.Factory = mSavedStateViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be dismissed by back press or outside touch, so the close button is
        // the only exit shown in this code.
        isCancelable = false
        savedInstanceState?.let { logSavedState(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Applied to the window as soon as the dialog is created, before its content is set.
            window?.run {
                // A transparent window background lets the layout's own background define the
                // visible shape.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)

        binding.run {
            dialogViewModel.alcoholCmsConsumableLiveData.observe(viewLifecycleOwner) {
                bindDescriptionView(it)
            }
        }
    }

    companion object {

        private val TAG = AlcoholCmsDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AlcoholCmsDialogFragment {
            // The bundle is empty, so the fragment gets non-null arguments that carry no values.
            val args = Bundle()

            val fragment = AlcoholCmsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
