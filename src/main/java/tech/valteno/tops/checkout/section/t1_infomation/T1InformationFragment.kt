/*
 * Shows a list of T1 information methods in a RecyclerView driven by an injected controller, with
 * data from the activity-scoped NewCheckoutViewModel. When the view is created, it sets up the
 * list, asks the view model to load the methods, then observes the view state LiveData and passes
 * each non-null state to the controller. A selection from the controller's relay becomes a
 * TopsCallback carrying the navigation argument key; it goes to mMainCallbackViewModel, and the
 * screen then pops itself off the back stack. setupToolbar pads the bottom of the content view for
 * the system bars and the bottom navigation.
 */
package tech.valteno.tops.checkout.section.t1_infomation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.section.t1_infomation.controller.T1InformationController
import tech.valteno.tops.checkout.section.t1_infomation.model.T1InformationViewState
import tech.valteno.tops.databinding.FragmentT1InformationBinding

class T1InformationFragment :
    BaseFragment(R.layout.fragment_t1_information) {
    companion object {
        const val ARG_KEY = "ARG_KEY"

        private val logTag = T1InformationFragment::class.java.simpleName

        /**
         * Sets arguments to an empty Bundle.
         */
        @JvmStatic
        fun newInstance() =
            T1InformationFragment().apply {
                arguments =
                    Bundle().apply {
                    }
            }
    }

    @Inject
    lateinit var mController: T1InformationController

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration


    /**
     * A fresh layout manager is taken from this provider each time setupRecyclerView runs.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>


    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the selection subscription so it can be disposed with the view; it is null when no
     * subscription is active.
     */
    private var methodSelectionDisposable: Disposable? = null

    private val binding by viewBinding(FragmentT1InformationBinding::bind)

    private val navArgsLazy: tech.valteno.tops.checkout.section.t1_infomation.T1InformationFragmentArgs by navArgs()
    /**
     * activityViewModels scopes this view model to the host activity, so checkout state outlives
     * this fragment; its factory comes from provideViewModelFactory.
     */
    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels {
        provideViewModelFactory()
    }

    override val screenName: String
        get() = tech.valteno.tops.checkout.section.t1_infomation.T1InformationFragment.Companion.logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Loading starts before observing; LiveData hands its latest value to an observer once it
        // becomes active, so a state set in between is still delivered.
        mCheckoutViewModel.loadT1InformationMethod()
        val t1InformationViewStateLiveData = mCheckoutViewModel.t1InformationViewStateLiveData
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and null
        // states are skipped.
        t1InformationViewStateLiveData.observe(viewLifecycleOwner) { it?.let(::applyViewState) }
    }

    override fun onDestroyView() {
        // Disposing here stops selections from reaching handleMethodSelected after the view is
        // gone.
        methodSelectionDisposable?.dispose()
        methodSelectionDisposable = null
        super.onDestroyView()
    }


    private fun setupRecyclerView() {

        layoutManager = mLayoutManagerProvider.get()
        with(binding.recyclerView) {
            adapter = mController.adapter
            layoutManager = this@T1InformationFragment.layoutManager
            addItemDecoration(mItemDecoration)


            // Drops any earlier subscription so that only one selection stream is active if setup
            // runs again.
            methodSelectionDisposable?.dispose()
            // Each relay item becomes its method type, then a callback tagged with
            // navArgsLazy.key.
            methodSelectionDisposable = mController.bindT1InformationMethodRelay()
                .map { it.topsT1InformationMethodType }
                .map { TopsCallback.T1InformationMethod(navArgsLazy.key, it) }
                .subscribeBy { onNext: TopsCallback.T1InformationMethod ->
                    handleMethodSelected(
                        onNext,
                    )
                }
        }
    }

    private fun handleMethodSelected(callback: TopsCallback.T1InformationMethod) {
        // The callback is published first, then this screen is popped so the caller receives the
        // choice.
        mMainCallbackViewModel.triggerCallback(callback)
        findNavController().popBackStack()
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    private fun applyViewState(viewState: T1InformationViewState) {
        // The controller receives the whole view state on each emission.
        mController.setData(viewState)
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat,
    ) {



        // Example: a bottom inset of 48 px, with a 56 px navigation height and 16 px padding,
        // gives 120 when the navigation is visible and 64 when it is hidden; other padding sides
        // are kept, and nothing happens without a contentView.
        var bottomPadding = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.let {
            if (bottomNavigationView?.visibility == View.VISIBLE) {
                bottomPadding += nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
                bottomPadding += nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                bottomPadding += nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottomPadding)
        }
    }
}
