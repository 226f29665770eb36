/*
 * Shows the checkout delivery or pickup time slots as a tabbed pager and hands the chosen slot
 * back to the screen that opened it. onViewCreated wires the toolbar and buttons, registers
 * observers on the slot view model, and only then calls loadInit with the navigation mode. Each
 * slot list that arrives copies the checkout view model's selected slot into the slot view model,
 * rebuilds the pager and opens the tab holding that slot. The tab layout calls back into
 * createTabView for each tab's label. Confirming posts the selected slot, tagged with args.key,
 * through the main callback view model and pops back.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.format.TextStyle
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.extension.isToday
import tech.valteno.tops.base.extension.loadUrlWithViewHeightAdjust
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.PrimeDeliverySlotViewState
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode
import tech.valteno.tops.checkout.section.delivery_slot.pager.NewDeliverySlotPagerAdapter
import tech.valteno.tops.databinding.FragmentNewDeliverySlotBinding
import tech.valteno.tops.databinding.ViewNewCustomDeliverySlotTabBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo
import tech.valteno.tops.home.model.TopsBanner
import timber.log.Timber

class NewDeliverySlotFragment: BaseFragment(R.layout.fragment_new_delivery_slot), SmartTabLayout.TabProvider {
    companion object {
        private val className = NewDeliverySlotFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = NewDeliverySlotFragment().apply { arguments = Bundle() }
    }

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider
    /**
     * Scoped to the activity, so selectedSlot here is the same value the checkout screen holds.
     */
    private val mCheckoutViewModel: NewCheckoutViewModel by activityViewModels { mViewModelFactory }
    private val args: NewDeliverySlotFragmentArgs by navArgs()
    private lateinit var binding: FragmentNewDeliverySlotBinding
    private lateinit var pagerAdapter: NewDeliverySlotPagerAdapter
    /**
     * Scoped to the navigationCheckout graph, so its state outlives this fragment while that graph
     * stays on the back stack.
     */
    private val deliverySlotViewModel: NewDeliverySlotViewModel by navGraphViewModels(R.id.navigationCheckout) {
        mViewModelFactory
    }

    /**
     * Backing field for isHeaderSearchBoxFlagEnable; starts enabled.
     */
    private var headerSearchBoxFlagEnable = true

    override val screenName: String get() {
        return className
    }

    /**
     * Builds a new list on every read: the base list plus deliverySlotViewModel.
     */
    override val viewModelList: List<ViewModel> get() {
        return super.viewModelList.toMutableList().also { list ->
            list.add(deliverySlotViewModel)
        }
    }

    override var isHeaderSearchBoxFlagEnable: Boolean
        get() = headerSearchBoxFlagEnable
        set(enable) {
            this.headerSearchBoxFlagEnable = enable
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs only when the fragment is being recreated from saved state.
        if(savedInstanceState != null) {
            logSavedState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching, since the returned root is attached by the fragment
        // framework.
        binding = FragmentNewDeliverySlotBinding.inflate(nonNullContext.inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // The emitted boolean only shows or hides the slot error text.
        deliverySlotViewModel.isNewSlotAssignedLiveData.observe(viewLifecycleOwner) { isError ->
            updateSlotError(isError)
        }

        // Null lists are ignored, so the pager keeps its last content.
        deliverySlotViewModel.deliverySlotsLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                onDeliverySlotsChanged(list)
            }
        }

        deliverySlotViewModel.primeBannerLiveData.observeAndConsume(viewLifecycleOwner) { viewState ->
            onPrimeStateChanged(viewState)
        }

        // Runs after every observer is registered, so the first results reach them.
        deliverySlotViewModel.loadInit(args.deliverySlotMode)
    }

    private fun setupViews() {
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        binding.ivPrimeBanner.setOnClickListener { onPrimeBannerClick(it) }

        (binding.appBarNewTypical.toolbar).apply {
            // Pickup mode gets the pickup title; every other mode gets the delivery title.
            setTitle(
                when(args.deliverySlotMode) {
                    is DeliverySlotMode.Pickup -> getString(R.string.pickup_store_slot)
                    else -> getString(R.string.delivery_slot_delivery)
                }
            )
        }
    }


    private fun onDeliverySlotsChanged(list: List<TopsDeliveryTimeSlot>) {
        // Sets the checkout's current slot first and then validates it; a null selection is passed
        // through as is.
        deliverySlotViewModel.setSelectedSlot(mCheckoutViewModel.selectedSlot)
        deliverySlotViewModel.validateSelectedSlot(mCheckoutViewModel.selectedSlot)

        val selectedTimeSlotDate = mCheckoutViewModel.selectedSlot?.date
        // Picks the tab whose first entry has the selected slot's date; for example, a match in
        // the third entry gives index 2.
        var pagerSelectedIndex = list.indexOfFirst {timeSlots ->
            timeSlots.topsDeliveryTimeSlotInfoList.firstOrNull()?.date == selectedTimeSlotDate
        }
        // No match gives -1, which falls back to the first tab.
        if(pagerSelectedIndex == -1) {
            pagerSelectedIndex = 0
        }
        setupPager(list, pagerSelectedIndex)

        // An empty list hides everything except the pager.
        binding.groupExceptPager.isVisible = list.isNotEmpty()
        // The header always describes the first entry of the first day, not the selected slot.
        bindSlotHeader(list.firstOrNull())
    }

    /**
     * Returns that first entry, or null when there is none, in which case the header keeps its
     * previous text.
     */
    private fun bindSlotHeader(timeSlot: TopsDeliveryTimeSlot?): TopsDeliveryTimeSlotInfo? {
        return timeSlot?.topsDeliveryTimeSlotInfoList?.firstOrNull()?.also { firstSlot ->
            binding.slotHeader.apply {
                textViewTitle.text = firstSlot.topsShippingMethod.methodTitle
                llLogo.isVisible = firstSlot.isExpressDelivery()
                // An empty description hides the hint instead of showing a blank line.
                if(firstSlot.topsShippingMethod.timeSlotDescription.isNotEmpty()) {
                    textViewHint.text = firstSlot.topsShippingMethod.timeSlotDescription
                    textViewHint.isVisible = true
                } else {
                    textViewHint.isVisible = false
                }
            }
        }
    }

    private fun logSavedState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    private fun setupPager(deliveryTimeSlotInfoList: List<TopsDeliveryTimeSlot>, selectedIndex: Int) {
        // A fresh adapter is built on every list update, carrying args.key along with the slots.
        pagerAdapter = NewDeliverySlotPagerAdapter(childFragmentManager, args.key, deliveryTimeSlotInfoList)
        binding.viewPager.adapter = pagerAdapter
        // The tab provider is set before the pager, so the tabs built by setViewPager come from
        // createTabView.
        binding.tabLayout.setCustomTabView(this)
        binding.tabLayout.setViewPager(binding.viewPager)


        binding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Timber.i("info onPageScrolled")
            }

            override fun onPageScrollStateChanged(state: Int) {
                Timber.i("info onPageScrollStateChanged")
            }

            // Keeps currentTabIndex equal to the page the user is on.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(currentTabIndex)
                currentTabIndex = position
                binding.tabLayout.getTabAt(currentTabIndex)
            }
        })

        // Jumps straight to the chosen tab without a scroll animation.
        binding.viewPager.setCurrentItem(selectedIndex, false)
    }

    override fun createTabView(container: ViewGroup?, position: Int, adapter: PagerAdapter?): View {
        // Inflated without attaching; the tab layout adds the returned root itself.
        val tabBinding by lazy { ViewNewCustomDeliverySlotTabBinding.inflate(nonNullContext.inflater, container, false) }

        (adapter as? NewDeliverySlotPagerAdapter)?.apply {
            // If the adapter is another type or has no slot for this position, the tab is left
            // with its layout's default text.
            getTimeSlot(position)?.let { slot ->
                // Show "today" for the current date, otherwise the short day name
                val date = slot.firstOrNull()?.date
                // A date that is today shows the localized "today" string instead of a weekday.
                if(date != null && date.isToday()) {
                    tabBinding.textViewDay.setText(nonNullContext.getText(R.string.checkout_delivery_time_slot_today))
                } else {
                    // Short weekday name in the language from the preference's language code;
                    // empty when the first entry has no date.
                    val dayOfWeekName = slot.firstOrNull()?.date?.dayOfWeek?.getDisplayName(TextStyle.SHORT, Locale(mPreferenceProvider.languageCode)) ?: ""
                    tabBinding.textViewDay.setText(dayOfWeekName)
                }
                // The date line comes from the first entry, formatted for the same language.
                tabBinding.textViewDate.setText(slot.firstOrNull()?.getDisplayDateMonth(Locale(mPreferenceProvider.languageCode)))
            }
        }

        return tabBinding.root
    }

    /**
     * Starts at 0; after setup it is changed only by onPageSelected.
     */
    private var currentTabIndex = 0

    private fun updateSlotError(isError: Boolean) {
        binding.tvSlotError.isVisible = isError
    }

    /**
     * The banner is read from the LiveData's current value through getPrimeBanner, not from the
     * viewState argument.
     */
    private fun onPrimeStateChanged(viewState: PrimeDeliverySlotViewState) {
        val primeBanner = getPrimeBanner()
        if (primeBanner != null) {
            binding.ivPrimeBanner.isVisible = true
            binding.ivPrimeBanner.loadUrlWithViewHeightAdjust(nonNullContext, primeBanner.imgUrl)
        } else {
            binding.ivPrimeBanner.isVisible = false
        }
    }

    private fun getPrimeBanner(): TopsBanner? {
        // The safe cast yields null for any other value type, and the banner is then hidden.
        val viewState = deliverySlotViewModel.primeBannerLiveData.value as? PrimeDeliverySlotViewState
        return viewState?.getBanner(deliverySlotViewModel.isPrimeAllowed())
    }

    private fun onPrimeBannerClick(view: View) {
        // Navigation waits until the prime state has loaded, running in the callback.
        deliverySlotViewModel.loadPrimeState {
            navigateToPrimeDialog()
        }
    }

    private fun navigateToPrimeDialog() {
        // Nothing happens when prime is not enabled; otherwise the cart's isPrimeAllowed picks the
        // removal dialog or the detail screen.
        if (deliverySlotViewModel.isPrimeEnabled()) {
            val directions = if (mCartViewModel.isPrimeAllowed) {
                NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()
            } else {
                NavGraphTopsDirections.actionGlobalPrimeDetailFragment()
            }
            findNavController().navigateSafe(directions)
        }
    }

    private fun onConfirmClick(v: View) {
        // With no selected slot the click does nothing and the screen stays open.
        deliverySlotViewModel.selectedSlotLiveData.value?.let { slot ->
            mMainCallbackViewModel.triggerCallback(TopsCallback.TimeSlot(args.key, slot))
            findNavController().popBackStack()
        }
    }





    /**
     * Pads the bottom of the coordinator layout by the system bar inset so the content stays above
     * the navigation bar; the safe call skips this when the binding has no coordinatorLayout.
     */
    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        val navigationBarHeight =
            windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        binding.coordinatorLayout?.updatePadding(bottom = navigationBarHeight)
    }
}
