/*
 * Shows a non-cancelable dialog that lists cart error entries and closes itself when its single
 * button is tapped. In onViewCreated it attaches the injected controller's adapter, a layout
 * manager from the provider and the divider decoration to the RecyclerView, and subscribes to
 * button clicks. It then observes the view model's LiveData and calls loadInit. Each state the
 * view model emits is passed straight to the controller's setData. The view model is built by the
 * injected saved-state factory, so injection must be done before viewModel is first read.
 */
package tech.valteno.tops.cart.dialog.cart_error

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.cart.dialog.cart_error.controller.CartErrorController
import tech.valteno.tops.cart.dialog.cart_error.model.NewCartErrorDialogViewState
import tech.valteno.tops.databinding.DialogFragmentNewCartErrorBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import timber.log.Timber

class NewCartErrorDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_new_cart_error) {

    @Inject
    lateinit var mController: CartErrorController

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    @Inject
    lateinit var mLayoutManagerProvider: Provider<@JvmSuppressWildcards LinearLayoutManager>

    /**
     * Set from the provider in initViews, so it must not be read before onViewCreated.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration

    private val binding by viewBinding(DialogFragmentNewCartErrorBinding::bind)

    private val viewModel by viewModels<NewCartErrorViewModel> { mSavedStateViewModelFactory }

    override val screenName: String get() = TAG

    private fun initViews() {
        mLayoutManager = mLayoutManagerProvider.get()

        binding.recyclerView.apply {
            adapter = mController.adapter
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration)
        }

        // Back presses and outside touches cannot dismiss the dialog, so the button is the only
        // way to close it.
        isCancelable = false

        // The subscription is kept in the inherited subscriptions container; any stream error is
        // only logged.
        subscriptions += binding.button.clicks()
            .subscribeBy(
                onNext = this::navigateBack,
                onError = Timber.Forest::e
            )
    }

    /**
     * The Unit parameter exists only to match the click stream's onNext signature.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun logSavedState(savedInstanceState: Bundle) =
        Timber.i("info $savedInstanceState")

    private fun renderState(state: NewCartErrorDialogViewState) {
        mController.setData(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored bundle is only logged; no state is read back from it.
        savedInstanceState?.apply(::logSavedState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The transparent background lets the layout draw its own shape, and the title bar is
            // removed from the window.
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and
        // renderState never runs without a view.
        viewModel.newCartErrorViewStateLiveData
            .observe(viewLifecycleOwner) { renderState(it) }

        viewModel.loadInit()

    }

    companion object {
        private val TAG = NewCartErrorDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): NewCartErrorDialogFragment =
            NewCartErrorDialogFragment().apply {
                arguments = Bundle()
            }
    }

}
