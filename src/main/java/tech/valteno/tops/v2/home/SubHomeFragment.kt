/*
 * Shows a secondary home screen inside the navigation graph, reusing the HomeFragment layout but
 * loading the page named by the pageSource navigation argument. After the base setup,
 * onViewCreated links activity-level view models to this screen's own HomeViewModel: the T1
 * connection state is passed in, a login reloads the page and a logout reloads the wish list.
 * setupAppBar swaps the main toolbar for a back-arrow toolbar whose search and scanner items
 * navigate away. loadInit starts the page load in the view's lifecycle scope.
 */
package tech.valteno.tops.v2.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import tech.valteno.tops.R
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.base.view.TopsCartButton
import timber.log.Timber

class SubHomeFragment : HomeFragment() {

    private val navArgs by navArgs<SubHomeFragmentArgs>()

    /**
     * viewModels scopes this instance to the fragment, so each sub-home screen keeps its own page
     * state apart from the main home screen.
     */
    override val mHomeViewModel by viewModels<HomeViewModel> { viewModelProviderFactory }
    private var cartMenuItem: MenuItem? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTopsT1ConnectResultViewModel.isT1ConnectedLiveData.observe(viewLifecycleOwner, Observer {
            mHomeViewModel.setT1ConnectedFlag(it)
        })

        mAuthenticationViewModel.loginConsumableLiveData.observe(
            viewLifecycleOwner,
            Observer { localLoginResult: LocalLoginResult ->
                if (localLoginResult.shouldRestart.not()) {
                    mHomeViewModel.loadInit()
                }
            })

        mAuthenticationViewModel.logoutConsumableLiveData.observe(viewLifecycleOwner, Observer {
            mHomeViewModel.loadWishListItems()
        })
    }


    override fun setupAppBar() {
        with(binding.appBarNewHome) {

            // Pads only the top by the status bar height and keeps the other sides as they are.
            // Returning the insets unchanged lets child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.coordinatorLayout
            ) { v, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.updatePadding(
                    left = v.paddingLeft,
                    top = statusBarInsets,
                    right = v.paddingRight,
                    bottom = v.paddingBottom
                )
                insets
            }

            subHomeToolbar.setupWithNavController(findNavController())
            // Set after setupWithNavController so this arrow replaces the navigation icon that
            // setup puts in place.
            subHomeToolbar.setNavigationIcon(R.drawable.ic_white_arrow_rounded)


            cartMenuItem = subHomeToolbar.menu.findItem(R.id.menu_cart)
            // Stays null when the cart item has no action view or that view has no cartButton.
            mCartButton =
                cartMenuItem?.actionView?.findViewById<TopsCartButton>(R.id.cartButton)

            prepareToolbarOptionsMenu()

            subscriptions += subHomeToolbar.menu.findItem(R.id.menu_search).clicks()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = {
                        findNavController().navigate(SubHomeFragmentDirections.actionGlobalInstantSearchFragment())
                    }
                )

            // Each click subscription is added to subscriptions, so it is disposed of together
            // with the others held there.
            subscriptions += subHomeToolbar.menu.findItem(R.id.menu_scanner).clicks()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = {
                        findNavController().navigate(SubHomeFragmentDirections.actionGlobalScanBarcodeFragment())
                    }
                )
            materialToolbar.isVisible = false
            subHomeToolbar.isVisible = true
        }
    }

    override fun loadInit() {
        val exceptionHandler = CoroutineExceptionHandler { _, ex -> Timber.e(ex) }

        // The coroutine is cancelled when the view is destroyed, and any exception from
        // loadHomePage is only logged.
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            mHomeViewModel.loadHomePage(navArgs.pageSource)
        }

        // The callback is registered disabled and tied to the view lifecycle, so it does nothing
        // until it is enabled.
        nonNullActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) { findNavController().popBackStack() }
    }
}
