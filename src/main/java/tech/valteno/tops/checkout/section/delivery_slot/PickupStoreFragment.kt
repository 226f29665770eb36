/*
 * Shows a searchable list of pickup stores, tracks which one the user taps, and on confirm passes
 * it to the store-change flow as the new shipping choice. When the view is created, the fragment
 * wires the controller's adapter and relay and the search field's text stream. The screen view
 * model's view-state LiveData is fed back into the controller. A tap stores only the selected
 * store id. Confirm resolves that id against the current state list and hands the match to the
 * activity-scoped store-change view model.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.widget.textChanges
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.delivery_slot.controller.PickupStoreController
import tech.valteno.tops.checkout.section.pickup_store.controller.decoration.PickupStoreDividerItemDecoration
import tech.valteno.tops.checkout.section.pickup_store.model.TopsStorePickupViewState
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay
import tech.valteno.tops.databinding.FragmentNewPickupStoreBinding
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.store_change.model.StoreChangeMode
import timber.log.Timber

class PickupStoreFragment : BaseFragment(R.layout.fragment_new_pickup_store) {

    companion object {
        /**
         * Reused as the screen name reported to the base fragment.
         */
        private val TAG                                              =  PickupStoreFragment::class.java.simpleName
    }

    @Inject lateinit var mController                                 :  PickupStoreController
    @Inject lateinit var mFusedLocationProviderClient                :  FusedLocationProviderClient
    @Inject lateinit var mItemDecoration                             :  PickupStoreDividerItemDecoration
    @Inject lateinit var mLayoutManagerProvider                      :  Provider<LinearLayoutManager>
    @Inject lateinit var mRxPermissions                              :  RxPermissions

    /**
     * Fetched from the provider inside initInstance rather than injected directly.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    @Inject lateinit var viewModelProviderFactory                    :  ViewModelProviderFactory

    private val binding     by viewBinding( FragmentNewPickupStoreBinding::bind )
    private val pickupStoreViewModel by viewModels< PickupStoreViewModel >(
        factoryProducer = ::createViewModelFactory)
    /**
     * Scoped to the activity, so the confirmed store reaches the store-change view model shared by
     * fragments of the hosting activity.
     */
    private val pickupStoreChangeViewModel by activityViewModels<NewStoreChangeViewModel>(
        factoryProducer = ::createStoreChangeViewModelFactory)

    private fun initInstance() {
        binding.run {
            mLayoutManager = mLayoutManagerProvider.get()
            recyclerView.adapter = mController.adapter
            recyclerView.layoutManager = mLayoutManager
            recyclerView.addItemDecoration(mItemDecoration)
            // Relay emissions are reduced to their store info, and only its id is kept by
            // saveSelectedStore.
            subscriptions += mController.bindPickupStoreRelay()
                .map(PickupStoreRelay::storePickupInfo)
                .subscribeBy(onNext = ::saveSelectedStore)
            textInputLayoutSearch.editText?.run {
                subscriptions += textChanges()
                    .debounce(1, TimeUnit.SECONDS)
                    .map { it.toString() }
                    .map { it.trim() }
                    .distinctUntilChanged()
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(onNext = pickupStoreViewModel::searchPickupStore, onError = Timber::e)
            }
            buttonConfirm.setOnClickListener(::onConfirmClick)
            // Called after the relay and search subscriptions are in place.
            pickupStoreViewModel.loadInit()
        }
    }

    private fun saveSelectedStore(pickupStore: TopsStorePickupInfo) {
        // Keeps only the id, so the full store is looked up again from whatever list is current at
        // confirm time.
        pickupStoreViewModel.selectedStoreIdLiveData.value = pickupStore.id
    }

    private fun onConfirmClick(view: View) {
        // Confirm silently does nothing if there is no state, no list, or no store in the current
        // list with the selected id, for example after a search filtered it out.
        val selectedPickup = pickupStoreViewModel.topsPickupStoreViewStateLiveData.value
            ?.topsStorePickupInfoList
            ?.find { it.id == pickupStoreViewModel.selectedStoreIdLiveData.value }
            ?: return
        pickupStoreChangeViewModel.reviewShippingChange( StoreChangeMode.Pickup(selectedPickup) )
    }

    private fun createViewModelFactory() = viewModelProviderFactory

    private fun createStoreChangeViewModelFactory() = mViewModelFactory

    private fun applyViewState(state: TopsStorePickupViewState?) {
        // Null states are passed straight to the controller.
        mController.setData(state)
    }

    override val screenName: String get() = TAG

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        pickupStoreViewModel.topsPickupStoreViewStateLiveData
            .observe( viewLifecycleOwner, ::applyViewState )
    }

    override fun setupToolbar(
        rootView: ViewGroup, bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?, windowInsetsCompat: WindowInsetsCompat
    ) {
        val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the bottom padding changes. With a 48 px system-bar inset and a 168 px navigation
        // height, it becomes 216 px while the bottom navigation is visible and 48 px otherwise.
        binding.coordinatorLayout.setPadding(
            binding.coordinatorLayout.paddingLeft,
            binding.coordinatorLayout.paddingTop,
            binding.coordinatorLayout.paddingRight,
            if (bottomNavigationView?.visibility == View.VISIBLE) {
                insets.bottom + nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
            } else insets.bottom
        )
    }
}
