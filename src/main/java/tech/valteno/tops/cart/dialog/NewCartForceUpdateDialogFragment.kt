/*
 * Shows a non-cancelable dialog that lists the products changed by a forced cart update and
 * reports confirmation back to the activity. Once the view exists, it observes
 * forceUpdateCartLiveData on the activity-scoped NewCartViewModel. Each emitted list is wrapped in
 * a StoreChangeViewState and given to StoreChangeController, whose adapter feeds the RecyclerView.
 * A button click triggers the ForceUpdateProduct ConfirmButton callback on the shared
 * MainCallbackViewModel and then dismisses the dialog.
 */
package tech.valteno.tops.cart.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.databinding.DialogFragmentNewForceUpdateCartBinding
import tech.valteno.tops.store_change.controller.StoreChangeController
import tech.valteno.tops.store_change.model.StoreChangeViewState
import timber.log.Timber

class NewCartForceUpdateDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_new_force_update_cart) {

    companion object {
        private val TAG = NewCartForceUpdateDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = NewCartForceUpdateDialogFragment().apply {
            // The dialog takes no parameters, but it still gets a non-null, empty arguments
            // Bundle.
            arguments = Bundle()
        }
    }

    private val binding by viewBinding(DialogFragmentNewForceUpdateCartBinding::bind)

    /**
     * Both view-model delegates read mViewModelFactory lazily on first access, so injection must
     * have happened before that access. Activity scope means this instance is shared with other
     * users of NewCartViewModel in the same activity.
     */
    private val mCartViewModel by activityViewModels<NewCartViewModel> { mViewModelFactory }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val mMainCallbackViewModel: MainCallbackViewModel by activityViewModels<MainCallbackViewModel> { mViewModelFactory }

    @Inject
    lateinit var mController: StoreChangeController

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration

    /**
     * Assigned only in initInstance; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    override val screenName: String get() = TAG

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The transparent background leaves the layout's own background visible. Dropping the
            // title frees the space it would use, and requestFeature must run before the content
            // view is set.
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs only when the fragment is being recreated from saved state.
        savedInstanceState?.run {
            logSavedState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
        // Using viewLifecycleOwner stops delivery when the view is destroyed, so a recreated view
        // does not stack extra observers.
        mCartViewModel.forceUpdateCartLiveData.observe(viewLifecycleOwner) { items ->
            val viewState = StoreChangeViewState(topsProductDiffs = items)
            mController.setData(viewState)
        }
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun initInstance() {
        // Obtained through the Provider on each view creation rather than held from field
        // injection.
        mLayoutManager = mLayoutManagerProvider.get()
        binding.run {
            recyclerView.adapter = mController.adapter
            recyclerView.layoutManager = mLayoutManager
            recyclerView.addItemDecoration(mItemDecoration)
        }
        // Back presses and outside touches cannot dismiss the dialog, which leaves the button as
        // the way to close it.
        isCancelable = false

        // Stored in the base class's subscriptions container. onError only logs, so a stream error
        // ends click handling and the dialog stays open.
        subscriptions += binding.button.clicks().subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                mMainCallbackViewModel.triggerDialogCallback(TopsDialogCallback.ForceUpdateProduct.ConfirmButton())
                dismiss()
            }
        )
    }
}
