/*
 * Shows the checkout's shipping methods in a list and returns the user's choice to whoever opened
 * the screen. View state comes from the activity-scoped NewCheckoutViewModel and is passed into
 * the controller, whose adapter feeds the RecyclerView. Each selection from the controller's relay
 * is tagged with the navigation argument key and sent through mMainCallbackViewModel, and then the
 * fragment pops itself off the back stack. setupToolbar also adds bottom padding so the content
 * clears the system bars and, when it is shown, the bottom navigation.
 */
package tech.valteno.tops.checkout.section.shipping_method

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.section.shipping_method.controller.ShippingMethodController
import tech.valteno.tops.checkout.section.shipping_method.model.ShippingMethodViewState
import tech.valteno.tops.databinding.FragmentNewShippingMethodBinding
import timber.log.Timber

class ShippingMethodFragment :
    BaseFragment(R.layout.fragment_new_shipping_method) {
    /**
     * Scoping to the activity's ViewModelStore lets this instance outlive the fragment and be
     * shared by anything else using that store.
     */
    private val mCheckoutViewModel: NewCheckoutViewModel by createViewModelLazy(
        NewCheckoutViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { provideViewModelFactory() },
    )

    @Inject
    lateinit var mController: ShippingMethodController

    @Inject
    lateinit var mItemDecoration: DividerItemDecoration

    /**
     * The layout manager is fetched from the provider each time the view is created rather than
     * injected once, because a LinearLayoutManager cannot be attached to two RecyclerViews.
     */
    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>
    private lateinit var mLayoutManager: LinearLayoutManager

    private val binding by viewBinding(FragmentNewShippingMethodBinding::bind)

    private val args by navArgs<ShippingMethodFragmentArgs>()

    private fun setupRecyclerView() {
        mLayoutManager = mLayoutManagerProvider.get()
        binding.recyclerView.apply {
            this.adapter = mController.adapter
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration)
        }
        // Each selected item is reduced to its shipping method type and paired with args.key, so
        // the receiver can tell which request the answer belongs to.
        subscriptions +=
            mController.bindShippingMethodRelay().map { it.topsShippingMethodType }
                .map { TopsCallback.ShippingMethod(args.key, it) }.subscribeBy(onNext = {
                    onShippingMethodSelected(it)
                })
    }

    override val screenName: String
        get() = TAG

    private fun onShippingMethodSelected(
        method: TopsCallback.ShippingMethod,
    ) {
        // The result is handed off before the pop, while this fragment is still on the back stack.
        mMainCallbackViewModel.triggerCallback(method)
        findNavController().popBackStack()
    }

    private fun provideViewModelFactory() = this.mViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { logSavedState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and null
        // states are skipped.
        mCheckoutViewModel.shippingMethodViewStateLiveData.observe(viewLifecycleOwner) {
            it?.let(::applyViewState)
        }
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun applyViewState(state: ShippingMethodViewState) {
        mController.setData(state)
    }


    companion object {
        private val TAG = ShippingMethodFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(key: String): ShippingMethodFragment {
            val args = ShippingMethodFragmentArgs(key).toBundle()
            val fragment = ShippingMethodFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat,
    ) {
        // For example, a 24px system bar inset with a visible 168px navigation bar and 48px
        // padding gives 240px, and a hidden bar gives 72px. If contentView is null, no padding is
        // set.
        var rv = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.apply {
            rv += if (bottomNavigationView != null && bottomNavigationView.isVisible) {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height) +
                    nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, rv)
        }
    }
}
