/*
 * Shows one type of coupon as a paged list and turns taps in that list into navigation, analytics
 * or cart actions. onCreate reads the coupon type from the arguments and builds the
 * CouponListController. onViewCreated then attaches the controller's adapter to the RecyclerView.
 * The view model's paged list, empty and error LiveData are passed straight to the controller. The
 * controller's relays are subscribed into subscriptions and drive reloads, store or online use,
 * and detail navigation. Results of applying a coupon arrive through the cart view model and show
 * an error dialog when they fail.
 */
package tech.valteno.tops.coupon.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.coupon.NewCouponFragmentDirections
import tech.valteno.tops.coupon.fragment.controller.CouponListController
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.relay.CouponRelay
import tech.valteno.tops.databinding.FragmentNewCouponListBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import timber.log.Timber

class CouponListFragment : BaseFragment(R.layout.fragment_new_coupon_list) {

    companion object {
        /**
         * Key shared by newInstance and readArguments; the stored value must be a TopsCouponType,
         * because readArguments casts it back to that type.
         */
        const val ARG_COUPON_TYPE = "ARG_COUPON_TYPE"
        private val TAG = CouponListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(topsCouponType: TopsCouponType): CouponListFragment =
            CouponListFragment().apply {
                // bundleOf stores the coupon type as a Parcelable, which is why readArguments
                // reads it with getParcelable.
                arguments = bundleOf(ARG_COUPON_TYPE to topsCouponType)
            }
    }

    private val binding by viewBinding(FragmentNewCouponListBinding::bind)

    @Inject
    lateinit var mItemDecoration: SpacesItemDecoration

    @Inject
    lateinit var mLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The factory lambda is read only when viewModel is first used, so mSavedStateViewModelFactory
     * must already be injected by then.
     */
    private val viewModel by viewModels<CouponListViewModel> {
        mSavedStateViewModelFactory
    }

    /**
     * Filled from mLayoutManagerProvider on each setupRecyclerView call, then handed to the
     * RecyclerView.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var topsCouponType: TopsCouponType

    /**
     * Assigned only when arguments is non-null, and setupRecyclerView reads it, so the fragment
     * must be created with arguments, for example through newInstance.
     */
    private lateinit var controller: CouponListController

    /* ############################################################################################
     *                                      Lifecycle
     ******************************************************************************************** */
    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which depends on controller and topsCouponType being set
        // here.
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(view, savedInstanceState)

        isHeaderSearchBoxFlagEnable = mCartViewModel.isHeaderSearchBoxFlagEnable

        // Each PagedList the view model emits goes straight to the controller through
        // submitPagedList.
        viewModel.couponListPagedLiveData.observe(viewLifecycleOwner, ::submitPagedList)

        viewModel.isEmptyLiveData.observe(viewLifecycleOwner, ::updateEmptyState)
        viewModel.isErrorLiveData.observe(viewLifecycleOwner, ::updateErrorState)

        // Coupons applied through UseOnline taps report their outcome here, in handleApplyResult.
        mCartViewModel.couponApplyConsumableLiveData.observeAndConsume(viewLifecycleOwner, ::handleApplyResult)
    }

    /* ############################################################################################
     *                                      Fragment Behavior
     ******************************************************************************************** */
    private fun readArguments(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        arguments?.let {
            // The cast throws if the stored Parcelable is not a TopsCouponType.
            topsCouponType = it.getParcelable<Parcelable>(ARG_COUPON_TYPE) as TopsCouponType
            controller = CouponListController(topsCouponType)
        }
    }

    private fun setupRecyclerView(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        this.layoutManager = mLayoutManagerProvider.get()
        binding.recyclerView.apply {
            adapter = controller.adapter
            // The this@ qualifier is needed because, inside apply, a plain layoutManager would
            // refer to the RecyclerView's own property.
            layoutManager = this@CouponListFragment.layoutManager
            addItemDecoration(mItemDecoration)
        }

        subscriptions += controller.bindRetryRelay()
            .subscribeBy(onNext = ::handleRetry)

        subscriptions += controller.bindCouponRelay()
            .subscribeBy(onNext = ::handleCouponRelay)

        // Looked up once during setup and then reused for every detail navigation in the chain
        // below.
        val navController = findNavController()
        // Each more-detail tap is mapped to its sale rule and logged to analytics. It then becomes
        // a navigation action carrying the rule id and this list's coupon type.
        val fragmentGoToDetailBottomSheet = controller.bindCouponMoreDetailRelay()
            .map { it.topsSaleRule }
            .doOnNext {
                viewModel.logAnalyticCouponDetail(
                    couponCode = it.originCouponCode,
                    ruleId = it.ruleId.toString(),
                    couponName = it.name
                )}
            .map {
                NewCouponFragmentDirections
                    .actionCouponFragmentToCouponDetailBottomSheetDialogFragment(it.ruleId, topsCouponType)
            }

        // Adding the subscription to subscriptions ties its lifetime to that container, like the
        // retry and coupon relays above.
        subscriptions += fragmentGoToDetailBottomSheet.subscribeBy(onNext = navController::navigate)
    }

    /* ############################################################################################
     *                                      Setup Toolbar
     ******************************************************************************************** */
    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        // Only the system bars' bottom inset is used. For example, a 48 px navigation bar gives
        // the content a bottom padding of 48 while its other paddings are kept.
        val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        contentView?.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, bottomInset)
    }

    /* ############################################################################################
     *                                     Retry
     ******************************************************************************************** */
    private fun handleRetry(relay: RetryRelay) {
        // The relay's contents are not read; any retry event reloads the list through the view
        // model.
        viewModel.reload()
    }

    /* ############################################################################################
     *                                      Coupon Relay
     ******************************************************************************************** */
    private fun handleCouponRelay(relay: CouponRelay) {
        // UseAtStore opens the at-store bottom sheet for the rule, while UseOnline hands the
        // coupon to the cart view model.
        when (relay) {
            is CouponRelay.UseAtStore -> {
                findNavController()
                    .navigate(
                        NewCouponFragmentDirections
                            .actionCouponFragmentToCouponAtStoreBottomSheetDialogFragment(
                                saleRuleId = relay.topsSaleRule.ruleId,
                                topsCouponType = topsCouponType
                            )
                    )
            }
            is CouponRelay.UseOnline -> {
                // The rule's name, not originCouponCode, is what gets sent to applyCoupon.
                mCartViewModel.applyCoupon(relay.topsSaleRule.name)
            }
        }
    }

    /* ############################################################################################
     *                                      State Handler
     ******************************************************************************************** */
    private fun logSavedState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    private fun submitPagedList(pagedList: PagedList<TopsSaleRule>) {
        controller.submitList(pagedList)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        controller.isEmpty = isEmpty
    }

    private fun updateErrorState(isError: Boolean) {
        controller.isError = isError
    }

    /**
     * Left holds the failure and Right holds a success; only a failure is shown to the user.
     */
    private fun handleApplyResult(result: Either<Throwable, *>) {
        when (result) {
            is Either.Left -> {
                // If the throwable has no message, the generic R.string.error text is shown
                // instead.
                showErrorDialog(result.a.message ?: getString(R.string.error))
            }
            is Either.Right -> {
                // A successful apply is only logged; the list itself is not changed here.
                Timber.i("info $result")
            }
        }
    }
}
