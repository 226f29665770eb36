package com.valteno.department.authentication.sdk.presentation.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.databinding.CtoDialogFragmentAgreementBinding
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOCloseButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTORoundToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CTOAgreementDialogFragment : BottomSheetDialogFragment() {

    companion object {

        private val TAG = CTOAgreementDialogFragment::class.java.simpleName

        /**
         * Title and url travel in the arguments bundle, which the system restores when it
         * recreates the fragment; onCreate reads them back under the same keys.
         */
        fun newInstance(title: String = "", url: String = "") = CTOAgreementDialogFragment().apply {
            arguments = bundleOf("title" to title, "url" to url)
        }

    }

    private lateinit var binding: CtoDialogFragmentAgreementBinding

    private var title: String = ""

    private var url: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.ctoWebView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
            }
            webViewClient = object : WebViewClient() {

                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    if (context == null) handler?.cancel()
                    else showMultipleOptionDialog(R.string.error, R.string.error_ssl_invalid, { handler?.cancel() }) { handler?.cancel() }
                }

            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress is drawn only while the fragment is at least RESUMED, so callbacks
                    // arriving after pause or teardown never touch the progress bar.
                    if(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) updateProgress(newProgress)
                }
            }
        }
    }

    private fun updateProgress(newProgress: Int) {
        // Any value below 100 shows the bar and 100 hides it: 40 then 100 shows the bar at 40% and
        // then removes it.
        if(newProgress < 100) {
            binding.ctoProgressBar.apply {
                visibility = View.VISIBLE
                // The animated setProgress overload exists from API 24 (N) onwards; older devices
                // set the value directly.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) setProgress(newProgress, true)
                else progress = newProgress
            }
        } else binding.ctoProgressBar.visibility = View.GONE
    }

    private fun showMultipleOptionDialog(
        title: Int,
        subtitle: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        // Without an attached context no dialog is shown and neither callback runs.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(getString(subtitle))
                .setPositiveButton(android.R.string.ok) { di, _ ->
                    successPredicate(di)
                    // The caller's callback runs before the dialog closes.
                    di.dismiss()
                }.setNegativeButton(android.R.string.cancel) { di, _ ->
                    failPredicate(di)
                    di.dismiss()
                }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title").orEmpty()
            url = it.getString("url").orEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // The Material sheet container is looked up in the show listener because the
                // dialog's views are in place by then.
                val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from<FrameLayout>(it)
                    val layoutParams = it.layoutParams
                    // Sheet height is fixed at 93% of the screen height, e.g. a 2000 px screen
                    // gives an 1860 px sheet.
                    layoutParams?.height = (resources.displayMetrics.heightPixels * 0.93).toInt()
                    it.setBackgroundResource(android.R.color.transparent)
                    it.layoutParams = layoutParams
                    // Skipping the collapsed state and disabling drag keep the sheet fully
                    // expanded, so swipes inside the page scroll it instead of moving the sheet.
                    behavior.skipCollapsed = true
                    behavior.isDraggable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CtoDialogFragmentAgreementBinding.bind(
            inflater.inflate(R.layout.cto_dialog_fragment_agreement, container)
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString("title", title)
            putString("url", url)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings and clients are applied before loadUrl below so the first page load already
        // uses them.
        setupWebView()

        binding.ctoToolbar.setContent {
            CTORoundToolbar(
                title = title,
                startButton = {
                    CTOCloseButton(tintColor = Color.Black) {
                        dismiss()
                    }
                }
            )
        }

        binding.ctoWebView.apply {
            loadUrl(url)
        }
    }

}
