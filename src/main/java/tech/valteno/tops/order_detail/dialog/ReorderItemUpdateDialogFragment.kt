/*
 * Shows a transparent, title-less dialog listing reordered items, where a view model supplies view
 * states that are pushed into an injected controller whose adapter backs the RecyclerView. The
 * injected fields must be set before onViewCreated, since setupViews reads the controller, layout
 * manager provider and decoration there. The view model is built lazily from the saved-state
 * factory on first access. Tapping the button pops the navigation back stack.
 */
package tech.valteno.tops.order_detail.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseDialogFragment
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.DialogFragmentNewForceUpdateOrderBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.order_detail.controller.ReorderItemUpdateDialogController
import tech.valteno.tops.order_detail.model.ReorderItemUpdateViewState
import timber.log.Timber

class ReorderItemUpdateDialogFragment : BaseDialogFragment(
    R.layout.dialog_fragment_new_force_update_order) {

    companion object {
        private val TAG = ReorderItemUpdateDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ReorderItemUpdateDialogFragment().apply {
            // An empty bundle is attached so that code reading arguments gets a non-null bundle.
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var mController: ReorderItemUpdateDialogController
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>
    @Inject
    lateinit var mItemDecoration: SpacesItemDecoration
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    private val binding by viewBinding(DialogFragmentNewForceUpdateOrderBinding::bind)

    /**
     * Created lazily on first use in onViewCreated, through the saved-state factory returned by
     * createViewModelFactory.
     */
    private val viewModel by viewModels<ReorderItemUpdateDialogViewModel> { createViewModelFactory(this) }

    private lateinit var mLayoutManager: LinearLayoutManager

    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let { logSavedState(it)}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature has to run before the dialog's content is set, which is why it
                // happens here rather than after the view exists.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so no state reaches the controller once the
        // view is destroyed.
        viewModel.reorderItemUpdateViewStateLiveData.observe(viewLifecycleOwner) { this.applyViewState(it) }
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun setupViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.run {
            Timber.i("info $savedInstanceState $view")
            mLayoutManager = mLayoutManagerProvider.get()
            recyclerView.run {
                adapter = mController.adapter
                layoutManager = mLayoutManager
                addItemDecoration(mItemDecoration)
            }
            // Errors from the click stream are only logged, and each click navigates back.
            subscriptions += button.clicks()
                .subscribeBy(onError = Timber::e) { navigateBack() }
        }
    }

    private fun createViewModelFactory(fragment: ReorderItemUpdateDialogFragment) = fragment.mSavedStateViewModelFactory

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun applyViewState(reorderItemViewState: ReorderItemUpdateViewState?) {
        // A null state is ignored, so the controller keeps showing its previous data.
        reorderItemViewState?.let {
            mController.setData(it)
        }
    }
}
