/*
 * Shows a screen with two web views filled with HTML from a view model shared with the hosting
 * activity, plus a button that loads the prime state and then either opens a dialog or leaves the
 * screen. onViewCreated first sets up the toolbar, the web views and the bottom panel listener. It
 * then observes the view model's info and panel states, calls init and routes button clicks into
 * the base class's subscriptions. The bottom panel's height becomes bottom padding on the content,
 * and the system bar inset becomes bottom padding on the panel itself.
 */
package tech.valteno.tops.prime.fragment.remove

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseCartFragment
import tech.valteno.tops.base.extension.refresh
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentPrimeRemoveBinding
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import timber.log.Timber

class PrimeRemoveFragment : BaseCartFragment(R.layout.fragment_prime_remove) {


    companion object {
        private val TAG = PrimeRemoveFragment::class.java.simpleName
    }

    private val binding: FragmentPrimeRemoveBinding by viewBinding(FragmentPrimeRemoveBinding::bind)

    /**
     * The view model lives in the activity's store, so it outlives this fragment and is shared
     * with any fragment of that activity asking for the same class; its factory is the base
     * class's mViewModelFactory.
     */
    private val viewModelLazy: Lazy<PrimeRemoveViewModel> =
            createViewModelLazy(
                    PrimeRemoveViewModel::class,
                    { requireActivity().viewModelStore },
                    { requireActivity().defaultViewModelCreationExtras },
                    ::provideViewModelFactory
            )
    private val viewModel: PrimeRemoveViewModel get() = viewModelLazy.value

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return mViewModelFactory
    }

    /**
     * The screen name is the class's simple name, the same value logged as TAG.
     */
    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("info $savedInstanceState")
    }

    /**
     * On the first resume the observers from onViewCreated are already attached, so refreshed info
     * content reaches loadInfoHtml.
     */
    override fun onResume() {
        super.onResume()

        //reload the info content
        viewModel.infoViewState.refresh()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Despite its name, this only configures the toolbar, both web views and the bottom panel
        // listener, and it does so before any view model observer is attached.
        observeAddToCart(view, savedInstanceState)

        binding.apply {

            viewModel.apply {
                infoViewState.observe(viewLifecycleOwner) { loadInfoHtml(it) }
                panelViewState.observe(viewLifecycleOwner) { loadPanelHtml(it) }
                init()
            }

            // navigateAfterPrimeLoad is handed to loadPrimeState as a callback, so primeState is
            // read only when loadPrimeState invokes it rather than at click time.
            subscriptions += btnPrimeRemove.clicks().subscribeBy(
                    onNext = { viewModel.loadPrimeState { navigateAfterPrimeLoad() } },
                    onError = { Timber.e(it) }
            )

            mCartViewModel.loadInit()
        }
    }

    private fun observeAddToCart(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")

        binding.apply {
            //toolbar
            collapsingToolbarLayout.setupWithNavController(toolbar, findNavController())

            //web view
            wvInfo.apply {
                settings.loadsImagesAutomatically = true
                settings.userAgentString = "Android"
                setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
                clearCache(true)
                webChromeClient = WebChromeClient()

                // disable long clicks and text selection
                setOnLongClickListener(::onInfoLongClick)
                // Together with a long click listener that always returns true, long presses are
                // consumed, so the web view never starts text selection.
                isLongClickable = false
            }

            wvPanel.apply {

                settings.loadsImagesAutomatically = true
                settings.userAgentString = "Android"
                setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
                clearCache(true)
                webChromeClient = WebChromeClient()

                setOnLongClickListener(::onPanelLongClick)
                isLongClickable = false
            }

            //bottom panel layout
            flBottomPanel.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                applyContentPadding(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }

        }

    }

    override fun setupToolbar(rootView: ViewGroup, bottomNavigationView: BottomNavigationView?, contentView: ViewGroup?, windowInsetsCompat: WindowInsetsCompat) {
        //keep the bottom panel above the system bars
        val navigationBarinsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())

        // Only the bottom system bar inset is used. A zero inset leaves the panel's padding as it
        // was, while an inset of 48 px sets only its bottom padding to 48 and keeps the other
        // sides.
        if (navigationBarinsets.bottom > 0) {
            binding.llBottomPanel.run {
                setPadding(paddingLeft, paddingTop, paddingRight, navigationBarinsets.bottom)
            }
        }
    }

    private fun applyContentPadding(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // For a panel laid out from top 1800 to bottom 2000, the content gets 200 px of bottom
        // padding so its end can scroll above the panel; a negative difference is clamped to 0,
        // and the old bounds are ignored.
        val height = (bottom - top).let { if (it < 0) 0 else it }
        binding.llContent.setPadding(0, 0, 0, height)
    }

    private fun onInfoLongClick(v: View): Boolean {
        return true
    }

    private fun onPanelLongClick(v: View): Boolean {
        return true
    }

    private fun loadInfoHtml(htmlText: String?) {
        binding.wvInfo.apply {
            // The body tag with zero margin and padding is prepended so the content sits flush
            // with the view's edges; a null htmlText becomes the text "null" through string
            // concatenation.
            val html = "<body style='margin:0;padding:0;'>" + htmlText
            loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf8", null)
        }
    }

    private fun loadPanelHtml(htmlText: String?) {
        binding.wvPanel.apply {
            val html = "<body style='margin:0;padding:0;'>" + htmlText
            loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf8", null)
        }
    }

    /**
     * InCart opens the remove dialog through the generated directions; any other state, including
     * null, pops this fragment off the back stack.
     */
    private fun PrimeRemoveFragment.navigateAfterPrimeLoad() {
        when (viewModel.primeState) {
            TopsPrimeProvider.PrimeState.InCart -> findNavController()
                    .navigate(
                            PrimeRemoveFragmentDirections.actionPrimeRemoveFragmentToPrimeRemoveDialogFragment()
                    )
            else -> findNavController().popBackStack()
        }
    }

    override val homeAsUpIndicator: Int get() = R.drawable.ic_nav_back_fab

    override val lightStatusBarIcon: Boolean get() = true

}
