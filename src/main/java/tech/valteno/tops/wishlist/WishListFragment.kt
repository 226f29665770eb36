/*
 * Hosts the wish list in a view pager whose adapter is injected, and reacts to three
 * activity-scoped view models. setupWishListPager runs from onViewCreated. It attaches the
 * adapter, observes picked products and the user type, and then asks for the profile to load, so
 * both observers are registered before that request. A picked product is logged to analytics, its
 * Algolia tracking data is passed to MainViewModel, and the app navigates to product detail. A
 * guest user is sent either to a one-time unauthorized alert or to the login dialog, and onPause
 * and onResume detach and reattach the adapter.
 */
package tech.valteno.tops.wishlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.base.BaseCartToolbarFragment
import tech.valteno.tops.base.extension.toAnalyticScreenName
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.databinding.FragmentNewWishListBinding
import tech.valteno.tops.wishlist.adapter.WishListPagerAdapter
import timber.log.Timber

class WishListFragment :
    BaseCartToolbarFragment(R.layout.fragment_new_wish_list) {


    @Inject
    lateinit var mPagerAdapter: WishListPagerAdapter

    @Inject
    lateinit var mAnalyticsProvider: AnalyticsProvider

    override val screenName = screenTag

    private val binding: FragmentNewWishListBinding by viewBinding(FragmentNewWishListBinding::bind)

    /**
     * activityViewModels scopes these view models to the host activity, so other fragments of that
     * activity share the same instances, built by the inherited mViewModelFactory.
     */
    private val wishListViewModel: WishListViewModel by activityViewModels { mViewModelFactory }

    private val myAccountViewModel: MyAccountViewModel by activityViewModels { mViewModelFactory }

    private val mainViewModel: MainViewModel by activityViewModels() { mViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored state is only written to the log; nothing is read back from it.
        savedInstanceState?.let { logSavedState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWishListPager(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Detaches the injected adapter from the pager while paused. It is attached again in
        // onResume, and in setupWishListPager, which runs from onViewCreated.
        binding.viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Skips the assignment when the adapter is still attached, as on the first resume after
        // onViewCreated has set it.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = mPagerAdapter
        }
    }

    private fun setupWishListPager(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
        binding.viewPager.adapter = mPagerAdapter
        mPagerAdapter.setAllProduct()

        // For each product delivered here, the order is the analytics log, then the tracking-data
        // update, then navigation to product detail with the product's sku and cloudinaryUrl.
        wishListViewModel.wishListDetailConsumableLiveData.observeAndConsume(viewLifecycleOwner) { product ->

            mAnalyticsProvider.log(
                AnalyticEvent.SelectContent.SelectContentProduct(
                    product.sku,
                    product.extensionAttributes.gtmData.productName,
                    product.trackingPrice,
                    product.extensionAttributes.gtmData.brand,
                    product.promotionType.toString(),
                    product.extensionAttributes.gtmData.category,
                    screenName.toAnalyticScreenName
                )
            )
            mainViewModel.updateTopsTrackingAlgoliaData(product.algoliaTrackingData)
            findNavController().navigate(
                WishListFragmentDirections.actionWishListFragmentToProductDetailFragment(
                    product.sku,
                    product.cloudinaryUrl
                )
            )
        }

        myAccountViewModel.userTypeLiveData.observe(viewLifecycleOwner) {
            // Only the Guest case acts; every other user type falls into the empty branch.
            when (it) {
                is UserType.Guest -> {
                    // The flag decides between the alert and the login dialog, so the same Guest
                    // emission leads to exactly one of the two.
                    if (myAccountViewModel.shouldOpenUnAuthorizedDialog) {
                        findNavController().navigate(
                            WishListFragmentDirections.actionGlobalMultiPurposeDialogFragment(
                                DialogType.Alert(
                                    originKey = "DIALOG_ALERT_GENERAL_UNAUTHORIZED",
                                    originTitle = "",
                                    originDescription = getString(R.string.error_unauthorized),
                                    singleButtonText = getString(R.string.ok)
                                )
                            )
                        )
                        // Clearing the flag right after showing the alert means later Guest
                        // emissions open the login dialog instead of repeating the alert.
                        myAccountViewModel.updateShouldOpenUnAuthorizedDialog(shouldOpen = false)
                    } else {
                        findNavController().navigate(
                            WishListFragmentDirections.actionGlobalLoginDialogFragment()
                        )
                    }
                }
                else -> {}
            }
        }
        // Requested only after both observers above are registered.
        myAccountViewModel.loadProfile()
    }

    private fun logSavedState(savedInstanceState: Bundle) = Timber.i("info $savedInstanceState")

    companion object {
        // Serves as screenName and, through toAnalyticScreenName, as the screen value in the
        // product analytics event.
        private val screenTag = WishListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): WishListFragment =
            WishListFragment().apply {
                // Gives the fragment an empty arguments Bundle rather than leaving arguments null.
                arguments = Bundle()
            }
    }
}
