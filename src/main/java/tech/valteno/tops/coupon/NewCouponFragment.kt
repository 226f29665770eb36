/*
 * Shows two coupon tabs in a view pager, with each tab's title taken from a lazily built list of
 * fragment types. Once the view exists, the fragment wires the pager, reads a header search flag
 * from an activity-scoped account view model, starts watching the user type, and then asks that
 * view model to load the profile. For a guest, it shows an unauthorized alert while the view
 * model's flag is set and clears the flag. After that, guest updates open the login dialog
 * instead. Toolbar setup pads the bottom of the content view so it clears the system bars and,
 * when visible, the bottom navigation.
 */
package tech.valteno.tops.coupon

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.view.FlexibleFragmentType
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.coupon.pager.CouponTypePagerAdapter
import tech.valteno.tops.databinding.FragmentNewCouponBinding
import timber.log.Timber

class NewCouponFragment : BaseFragment(R.layout.fragment_new_coupon) {

    private val binding by viewBinding(FragmentNewCouponBinding::bind)

    /**
     * The list is built on first access, which is the tab callback below. The mediator indexes it
     * by pager position, so the adapter must not report more pages than this list has entries
     * (two), or the lookup throws.
     */
    private val couponTypes: List<IFlexibleFragmentType> by lazy {
        listOf(
            FlexibleFragmentType(
                fragmentTypeId = 0,
                fragmentTitle = nonNullContext.getString(R.string.coupon_cpn2)
            ),
            FlexibleFragmentType(
                fragmentTypeId = 1,
                fragmentTitle = nonNullContext.getString(R.string.coupon_cpn9)
            ),
        )
    }

    /**
     * This view model is scoped to the host activity, so its user type and dialog flag outlive
     * this fragment's view.
     */
    private val accountViewModel: MyAccountViewModel by activityViewModels(
        factoryProducer = { mViewModelFactory }
    )

    @Inject
    lateinit var mPagerAdapter: CouponTypePagerAdapter

    private fun initViews() {
        setupViewPager()
    }
    private fun setupViewPager() {
        binding.viewPager.adapter = mPagerAdapter
        // attach() creates one tab per adapter page and labels it through this callback, so the
        // adapter must be set before this runs.
        TabLayoutMediator(
            binding.appBarNewCoupon.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = couponTypes[position].fragmentTitle
        }.attach()
    }

    private fun logSavedState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override val screenName get() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) logSavedState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        isHeaderSearchBoxFlagEnable = accountViewModel.isHeaderSearchBoxFlagEnable()

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not add a second one.
        accountViewModel.userTypeLiveData.observe(viewLifecycleOwner) { userType ->
            when (userType) {
                // Guests see the unauthorized alert once, afterwards they are sent to login
                is UserType.Guest -> {
                    if (accountViewModel.shouldOpenUnAuthorizedDialog) {
                        findNavController().navigate(
                            NewCouponFragmentDirections.actionGlobalMultiPurposeDialogFragment(
                                dialogType = DialogType.Alert(
                                    originKey = "DIALOG_ALERT_GENERAL_UNAUTHORIZED",
                                    originTitle = "",
                                    originDescription = getString(R.string.error_unauthorized),
                                    singleButtonText = getString(R.string.ok),
                                )
                            )
                        )
                        // Clearing the flag means the next guest update takes the login branch
                        // instead of showing this alert again.
                        accountViewModel.updateShouldOpenUnAuthorizedDialog(false)
                    } else {
                        findNavController().navigate(NewCouponFragmentDirections.actionGlobalLoginDialogFragment())
                    }
                }
                else -> {
                }
            }
        }
        // The observer is already registered, so a user type produced by this load reaches the
        // branch above.
        accountViewModel.loadProfile()
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat,
    ) {
        val systemInsetsBottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        contentView?.let {
            // For example, a 48px inset, 56px navigation height and 16px padding give 120px when
            // the navigation is visible and 64px otherwise.
            val paddingBottom: Int = if (bottomNavigationView?.visibility == View.VISIBLE) {
                systemInsetsBottom +
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height) +
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            } else {
                systemInsetsBottom +
                        nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)
            }

            // Only the bottom padding changes, and nothing is padded when contentView is null.
            contentView.setPadding(
                contentView.paddingLeft,
                contentView.paddingTop,
                contentView.paddingRight,
                paddingBottom
            )
        }
    }

    companion object {
        private val logTag: String = NewCouponFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = NewCouponFragment().apply {
            // The arguments bundle is empty but non-null.
            arguments = Bundle().apply {}
        }

    }
}
