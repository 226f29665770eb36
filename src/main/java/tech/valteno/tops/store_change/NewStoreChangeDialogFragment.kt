/*
 * Shows, in a non-cancelable dialog, the product differences that a store change would cause, and
 * lets the user either confirm the change or stay. Injected controller, layout manager, divider
 * and Glide preloader are attached to the RecyclerView in setupViews. The fragment then observes
 * the activity-scoped NewStoreChangeViewModel. View-state updates feed the controller, and a
 * one-shot diff-calculated event either reveals the root layout or resets and pops back. Both the
 * stay button and a null diff list lead to resetAndNavigateBack.
 */
package tech.valteno.tops.store_change

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.addGlidePreloader
import com.bumptech.glide.Glide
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
import tech.valteno.tops.databinding.DialogFragmentNewStoreChangeBinding
import tech.valteno.tops.store_change.controller.StoreChangeController
import timber.log.Timber

class NewStoreChangeDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_new_store_change) {

    companion object {

        private val TAG = NewStoreChangeDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): NewStoreChangeDialogFragment = NewStoreChangeDialogFragment().apply { arguments = Bundle() }
    }

    @Inject
    lateinit var mController: StoreChangeController

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration

    private val bindingDelegate by viewBinding(DialogFragmentNewStoreChangeBinding::bind)

    private val navArgsLazy by navArgs<NewStoreChangeDialogFragmentArgs>()

    /**
     * Both view models are activity-scoped, so their state outlives this dialog and is shared with
     * other screens of the same activity.
     */
    private val mainCallbackViewModelLazy by activityViewModels<MainCallbackViewModel> { mViewModelFactory }

    private val newStoreChangeViewModelLazy by activityViewModels<NewStoreChangeViewModel> { mViewModelFactory }

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The shared view model and callback are cleared before popping, because activity scope would
     * otherwise carry this change's data into the next dialog instance.
     */
    private fun resetAndNavigateBack() {

        newStoreChangeViewModelLazy.reinitialize()
        mainCallbackViewModelLazy.clearCallback()
        findNavController().popBackStack()
    }

    private fun logState(savedInstanceState: Bundle?) {

        Timber.i("info $savedInstanceState")
    }

    private fun setupViews(rootView: View, savedInstanceState: Bundle?) {

        Timber.i("info $savedInstanceState $rootView")

        bindingDelegate.apply {

            // With forceChange true, the stay button and its divider are hidden, so the change
            // button is the only way forward.
            buttonStay.isVisible = !navArgsLazy.forceChange
            dividerVerticalButton.isVisible = !navArgsLazy.forceChange

            // A new manager is taken from the provider on each setup because a LinearLayoutManager
            // can be attached to only one RecyclerView.
            layoutManager = mLayoutManagerProvider.get()

            recyclerView.adapter = mController.adapter
            recyclerView.layoutManager = layoutManager

            recyclerView.addItemDecoration(mItemDecoration)

            val requestManager = Glide.with(this@NewStoreChangeDialogFragment)
            recyclerView.addGlidePreloader(mController, requestManager, preloader = epoxyModelPreloader)

            // Click streams are added to the base class's subscriptions container rather than held
            // individually.
            subscriptions += buttonStay.clicks()
                .subscribeBy(
                    onNext = {
                        resetAndNavigateBack()
                    }
                )

            // Change only asks the view model to act; no navigation happens here.
            subscriptions += buttonChange.clicks()
                .subscribeBy(
                    onNext = {
                        newStoreChangeViewModelLazy.changeStore()
                    }
                )
        }
    }

    override val screenName: String get() {
        return TAG
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.also {

            // A transparent window background lets the layout's own background define the dialog's
            // visible shape.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Runs in onCreateDialog, before any content is set, which requestFeature requires.
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a recreated fragment gets a non-null bundle, so logging happens only on restore.
        if (savedInstanceState != null) {
            logState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // the button or event paths below.
        dialog?.setCancelable(false)

        setupViews(view, savedInstanceState)

        bindingDelegate.apply {

            newStoreChangeViewModelLazy.storeChangeViewStateLiveData.observe(viewLifecycleOwner) {

                mController.setData(it)

                // The content group shows only for a non-empty diff list; a null state or an empty
                // list hides it.
                groupContent.isVisible = !it?.topsProductDiffs.isNullOrEmpty()
            }

            // The event is consumed once, so a configuration change does not replay it.
            newStoreChangeViewModelLazy.productDiffCalculated
                .observeAndConsume(viewLifecycleOwner) { hasChange: Boolean ->
                    when {

                        // Both forceChange branches act alike: a null diff list resets and goes
                        // back, while any other value, even an empty list, shows the root layout.
                        // A false hasChange does nothing.
                        hasChange -> when (newStoreChangeViewModelLazy.forceChangeLiveData.value) {

                            true -> when (newStoreChangeViewModelLazy.topsProductDiffsLiveData.value) {

                                null -> resetAndNavigateBack()

                                else -> layoutRoot.isVisible = true
                            }

                            else -> when (newStoreChangeViewModelLazy.topsProductDiffsLiveData.value) {

                                null -> resetAndNavigateBack()

                                else -> layoutRoot.isVisible = true
                            }
                        }

                        else -> {}
                    }
                }
        }
    }
}
