/*
 * Shows a consent document in a bottom-sheet dialog that hosts a WebView, choosing the title and
 * page behaviour from the consent type passed in the navigation arguments. The view model supplies
 * the URL, which goes to loadConsentUrl once the view is created. The WebView's scroll listener
 * writes scrollY, and the sheet callback reads it to decide whether a drag may move the sheet. The
 * WebView client blanks requests to two hosts, blocks URLs that isValidUrl rejects, and may load
 * the page a second time after a 350 ms delay for two consent types. The close button and the
 * empty space above the sheet both pop the navigation back stack.
 */
package tech.valteno.tops.pdpa

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.InputStream
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.isValidUrl
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.view.WebViewScrollEvent
import tech.valteno.tops.databinding.DialogFragmentConsentBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory

import timber.log.Timber

class ConsentBottomSheetFragment :
        BaseBottomSheetDialogFragment(R.layout.dialog_fragment_consent) {

    companion object {
        private val TAG = ConsentBottomSheetFragment::class.java.simpleName

        // New instance
        @JvmStatic
        fun newInstance(): ConsentBottomSheetFragment {
            // Builds the fragment with an empty argument bundle, so it carries no consent type of
            // its own.
            val fragment = ConsentBottomSheetFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reports the class's simple name as the screen name.
     */
    override val screenName: String
        get() = TAG

    /**
     * Read once in setupViews and again in every onPageFinished, so the consent type is fixed for
     * the life of the fragment.
     */
    val mConsentBottomSheetFragmentArgs by navArgs<ConsentBottomSheetFragmentArgs>()

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The delegate is lazy, so the injected factory is only needed on first access; the first
     * access is in onViewCreated, after injection has filled mSavedStateViewModelFactory.
     */
    val consentViewModel by viewModels<ConsentViewModel> { mSavedStateViewModelFactory }

    private lateinit var binding: DialogFragmentConsentBinding

    // Last vertical scroll position of the web view
    internal var scrollY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val shownDialog = super.onCreateDialog(savedInstanceState)
        // The sheet behaviour is set up only once the dialog is shown; the dialog is passed along
        // so the sheet callback can dismiss it.
        shownDialog.setOnShowListener { di -> setPeekHeightOnShow(shownDialog, di) }

        return shownDialog
    }

    // Inflate the view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Kept in a lateinit field, so any binding access before onCreateView throws.
        binding = DialogFragmentConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Initialize views and subscribe to LiveData
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
        // Each URL that the view model publishes is loaded into the WebView by loadConsentUrl.
        consentViewModel.consentUrlConsumableLiveData.observeAndConsume(viewLifecycleOwner, this::loadConsentUrl)
    }

    private fun onRestoreState(savedInstanceState: Bundle) {

    }

    private fun setPeekHeightOnShow(shownDialog: Dialog, di: DialogInterface) {
        if (di is BottomSheetDialog) {
            val behaviour = di.behavior
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when {
                        // While the web content is scrolled down (scrollY above 0), a drag forces
                        // the sheet back to expanded, so the gesture scrolls the page rather than
                        // pulling the sheet down.
                        newState == BottomSheetBehavior.STATE_DRAGGING && scrollY > 0 -> {
                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        // Once the sheet is dragged fully out of view, the dialog is dismissed so
                        // that no empty dialog stays open.
                        newState == BottomSheetBehavior.STATE_HIDDEN -> {
                            shownDialog.dismiss()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

            // If the activity is null, the metrics keep their default zero height and the peek
            // height becomes 0.
            val displayMetrics = DisplayMetrics()
            activity
                    ?.windowManager
                    ?.defaultDisplay
                    ?.getMetrics(displayMetrics)
            // The peek height equals the full display height, so the sheet opens at screen height
            // rather than half-collapsed.
            behaviour.peekHeight = displayMetrics.heightPixels
        }
    }

    // Initialize view
    private fun setupViews(view: View, savedInstanceState: Bundle?) {
        val consentType = mConsentBottomSheetFragmentArgs.topsConsentType

        binding.textViewTitle.setText(getString(consentType.displayRes))

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Together with overview mode and the wide viewport below, this lets the page zoom out to
        // fit the WebView's width.
        binding.webView.setInitialScale(1)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        // The cache is bypassed, so every load fetches the document again.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Only these two consent types get a bold title; every other type keeps the default
        // typeface.
        if (consentType == TopsConsentType.T1_TERMS_AD_CONDITIONS
                || consentType == TopsConsentType.TAX_INVOICE_INFORMATION) {
            binding.textViewTitle.setTypeface(binding.textViewTitle.typeface, Typeface.BOLD)
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The progress bar stays visible until progress reaches 100.
                val loading = newProgress < 100
                binding.progressBar.isVisible = loading
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Whether the tax invoice page has already been loaded once more
            private var taxInvoiceReloaded = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                val consentType = mConsentBottomSheetFragmentArgs.topsConsentType

                when (consentType) {
                    TopsConsentType.T1_TERMS_AD_CONDITIONS -> {
                        // 350 ms after the page finishes, the same URL is loaded with the
                        // "#the1-point" fragment appended, unless it already ends with it. The load
                        // runs on the UI scheduler because WebView calls must be made on the main
                        // thread.
                        subscriptions += Completable
                                .timer(350, TimeUnit.MILLISECONDS)
                                .observeOn(schedulersFacade.ui)
                                .subscribeBy(
                                        onError = Timber::e,
                                        onComplete = {
                                            if (url?.endsWith("#the1-point") != true) {
                                                // The reloaded URL ends with "#the1-point", so when
                                                // it finishes the check fails and no further load is
                                                // scheduled; for example, u loads as u#the1-point,
                                                // then stops.
                                                view?.loadUrl("${url}#the1-point")
                                            }
                                        }
                                )
                    }
                    TopsConsentType.TAX_INVOICE_INFORMATION -> {
                        // 350 ms after the page finishes, the finished URL is loaded once more on
                        // the UI scheduler. This is skipped when the URL or the view is null, or
                        // when the page was already loaded once more.
                        subscriptions += Completable
                                .timer(350, TimeUnit.MILLISECONDS)
                                .observeOn(schedulersFacade.ui)
                                .subscribeBy(
                                        onError = Timber::e,
                                        onComplete = {
                                            if (url != null && view != null && !taxInvoiceReloaded) {
                                                // The flag is set before the load so that the
                                                // onPageFinished fired by this reload does not
                                                // schedule another one; because the flag lives in
                                                // this client object, the reload happens at most
                                                // once per view setup.
                                                taxInvoiceReloaded = true
                                                view.loadUrl(url)
                                            }
                                        }
                                )
                    }
                    else -> {
                    }
                }
            }

            // Requests to tracking hosts get an empty response
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return when {
                    // A null request turns into the string "null", which matches neither host, so
                    // it falls through to the default handling.
                    request?.url.toString().contains("branch.io", ignoreCase = true) ||
                            request?.url.toString().contains("api.ematicsolutions.com", ignoreCase = true) -> {
                        // The response is an empty text/plain body in UTF-8, so the page gets an
                        // answer with no content instead of a network call.
                        createTextResponse("".byteInputStream())
                    }
                    else -> {
                        super.shouldInterceptRequest(view, request)
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels the navigation, so URLs that isValidUrl rejects are not
                // loaded; a null URL and accepted URLs load normally.
                return url != null && !url.isValidUrl()
            }
        }

        binding.webView.onScrollChangedCallback = (object : WebViewScrollEvent.OnScrollChangeListener {
            override fun onScrollChanged(currentHorizontalScroll: Int, currentVerticalScroll: Int, oldHorizontalScroll: Int, oldcurrentVerticalScroll: Int) {
                // Only the vertical offset is kept, and the sheet callback reads it when a drag
                // starts.
                scrollY = currentVerticalScroll
            }
        })

        // Each click pops the back stack; clicks are not throttled.
        subscriptions += binding.buttonClose.clicks().subscribeBy(
                onError = Timber::e,
                onNext = this::popBackOnCloseClick
        )

        // The space outside the content closes the sheet the same way as the close button.
        subscriptions += binding.viewSpace.clicks().subscribeBy(
                onError = Timber::e,
                onNext = this::popBackOnSpaceClick
        )
    }

    private fun createTextResponse(data: InputStream): WebResourceResponse {
        // Wraps the given stream as a text/plain, UTF-8 WebView response.
        return WebResourceResponse("text/plain", "UTF-8", data)
    }

    private fun loadConsentUrl(url: String) {
        // Called from the view model observer, so the binding already exists when this runs.
        binding.webView.loadUrl(url)
    }

    private fun popBackOnSpaceClick(it: Unit) {
        // The Unit click value is ignored.
        findNavController().popBackStack()
    }

    private fun popBackOnCloseClick(it: Unit) {
        // The Unit click value is ignored.
        findNavController().popBackStack()
    }
}
