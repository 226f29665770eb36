/*
 * Provides a base fragment that subclasses extend to get injected dependencies, a view model
 * shared with the host activity, toolbar and navigation wiring, window inset padding, and dialog
 * and keyboard helpers. onAttach injects the factory and schedulers before anything reads them.
 * onViewCreated then sets up the toolbar views, installs the inset listener, and observes each
 * view model in viewModelList for loading and error events, which drive the progress and error
 * dialogs. onDestroyView clears every Rx subscription and hides the progress dialog. onResume
 * reapplies the status bar icon style each time the fragment comes back.
 */
package tech.valteno.t1p_sdk.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.T1PViewModel
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.interfaces.AppBarConfig
import tech.valteno.t1p_sdk.base.interfaces.ConsumableEvent
import timber.log.Timber
import javax.inject.Inject

/**
 * Subclasses must go through onAttach, because mT1PViewModel reads mViewModelFactory on first
 * access and that field is only set by injection there.
 */
@Instrumented
abstract class BaseFragment : Fragment(),
    ConsumableEvent,
    AppBarConfig,
    TraceFieldInterface {
    /**
     * Holds the trace passed to _nr_setTrace; nothing in this class reads it.
     */
    var _nr_trace : Trace? = null

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulersFacade: T1PSchedulersFacade

    /**
     * onDestroyView clears it rather than disposing it, so the same composite can take new
     * subscriptions when the view is recreated.
     */
    protected val subscriptions: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Built from nonNullContext on first use, so the first show or hide call must happen while the
     * fragment is attached.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(nonNullContext) }

    /**
     * Scoped to the host activity, so all fragments of one activity share one instance; the
     * factory lambda runs lazily on first access.
     */
    protected val mT1PViewModel: T1PViewModel by activityViewModels { mViewModelFactory }

    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null

    protected var mToolbar: Toolbar? = null

    private var toolbarTitle: TextView? = null

    private fun dialPhoneNumber(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        startActivity(intent)
    }

    protected fun hideProgressDialog() {
        // Reading the lazy property creates the dialog if needed, so this is callable even if
        // showProgressDialog never ran.
        progressDialog.dismiss()
    }

    protected fun hideSoftKeyboard() {
        // The focused view supplies the window token; with no focused view, nothing happens.
        val view = nonNullActivity.currentFocus
        if (view != null) {
            val imm =
                nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields exist before any later callback or
        // view model access uses them.
        T1PSDK.t1PComponent.inject(this)
        super.onAttach(context)

    }

    override fun onDestroyView() {
        // Clearing disposes every current subscription, including any open call-center dialog's
        // button streams, and leaves no progress dialog showing past the view.
        subscriptions.clear()
        hideProgressDialog()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons, so lightStatusBarIcon true clears it.
        // It is reapplied on each resume because the activity window is shared with other screens.
        if (lightStatusBarIcon) {
            clearLightStatusBar()
        } else {
            setLightStatusBar()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so mToolbar and toolbarTitle are set before the toolbar-drawable observer
        // below can call setNavigateBackButton.
        setupToolbarViews(view, savedInstanceState)
        // Each BaseViewModel or BaseAndroidViewModel gets three observers: loading true shows the
        // progress dialog and false hides it, and an error resource or message opens an error
        // dialog. Any other type is skipped. The observers are bound to viewLifecycleOwner.
        viewModelList
            .forEach { viewModel ->
                if (viewModel is BaseViewModel) {
                    viewModel.loadingLiveEvent.observe(
                        viewLifecycleOwner,
                        { isLoading ->
                            if (isLoading) {
                                showProgressDialog()
                            } else {
                                hideProgressDialog()
                            }
                        }
                    )
                    viewModel.errorLiveEvent.observe(
                        viewLifecycleOwner,
                        { errorRes ->
                            showErrorDialog(errorRes)
                        }
                    )

                    viewModel.errorMessageLiveEvent.observe(
                        viewLifecycleOwner,
                        { error ->
                            showErrorDialog(error)
                        }
                    )
                } else if (viewModel is BaseAndroidViewModel) {
                    viewModel.loadingLiveEvent.observe(
                        viewLifecycleOwner,
                        { isLoading ->
                            if (isLoading) {
                                showProgressDialog()
                            } else {
                                hideProgressDialog()
                            }
                        }
                    )

                    viewModel.errorLiveEvent.observe(viewLifecycleOwner, { errorRes ->
                        showErrorDialog(errorRes)
                    })

                    viewModel.errorMessageLiveEvent.observe(viewLifecycleOwner, { error ->
                        showErrorDialog(error)
                    })
                }
            }

        // The emitted value is ignored; every emission just reapplies the navigation icon or the
        // title margin.
        mT1PViewModel.t1pToolbarDrawableLiveEvent.observe(viewLifecycleOwner) {
            setNavigateBackButton()
        }
    }
    protected fun setNavigateBackButton() {
        // Sets homeAsUpIndicator on R.id.toolbar when showHomeAsUp is true. Otherwise it zeroes
        // the title's right margin, and that cast requires toolbarTitle to be laid out as a direct
        // Toolbar child.
        if (showHomeAsUp) {
            val toolbar: MaterialToolbar? = view?.findViewById(R.id.toolbar)
            toolbar?.setNavigationIcon(homeAsUpIndicator)
        } else if (toolbarTitle != null) {
            val params = (toolbarTitle!!.layoutParams as Toolbar.LayoutParams).apply {
                rightMargin = 0
            }
            toolbarTitle!!.layoutParams = params
        }
    }

    private fun setupToolbarViews(view: View, savedInstanceState: Bundle?) {
        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout)
        mToolbar = view.findViewById(R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolbarTitle)

        if (mToolbar != null) {
            // With only signInFragment as top level, every other destination shows an Up button.
            val topLevelNavigation = setOf(
                R.id.signInFragment
            )

            // No openable drawer layout; the fallback returns false, so a failed navigate-up is
            // reported as not handled.
            val configuration = AppBarConfiguration.Builder(topLevelNavigation)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener{ false }
                .build()
            // A local copy of the mutable property lets the null check smart-cast.
            val collapsingToolbarLayout = collapsingToolbarLayout
            if (collapsingToolbarLayout != null) {
                collapsingToolbarLayout.setupWithNavController(mToolbar!!, findNavController(), configuration)
            } else {
                mToolbar!!.setupWithNavController(findNavController(), configuration)
            }
            // Copies the title the nav controller just set into the separate title view.
            toolbarTitle?.text = mToolbar!!.title
        }

        val coordinatorLayout: CoordinatorLayout? = view.findViewById(R.id.coordinatorLayout)
        coordinatorLayout?.run {
            // Re-apply content padding whenever the window insets change
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->

                val bottomNavigationView: BottomNavigationView? = nonNullActivity.findViewById(R.id.bottom_navigation)

                // The activity's content view is the first child of android.R.id.content, fetched
                // again by its id.
                val contentViewId: Int? = nonNullActivity
                    .findViewById<ViewGroup>(android.R.id.content)
                    ?.getChildAt(0)
                    ?.id
                val contentView: ViewGroup? = contentViewId?.let { id ->
                    nonNullActivity.findViewById(id)
                }
                // The cast requires the fragment root to be a ViewGroup. Returning the insets
                // unconsumed lets child views still receive them.
                setupToolbar(view as ViewGroup, bottomNavigationView, contentView, windowInsets)
                windowInsets
            }
        }
    }

    private fun setLightStatusBar() {
        // OR adds the flag and keeps all other visibility flags.
        nonNullActivity.window.decorView.systemUiVisibility =
            nonNullActivity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun clearLightStatusBar() {
        // AND with the inverse removes only this flag.
        nonNullActivity.window.decorView.systemUiVisibility =
            nonNullActivity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    protected fun alertDialogContactCallCenter() {
        // Inflated with no parent because the dialog provides the container.
        val view = LayoutInflater.from(nonNullActivity).inflate(R.layout.popup_dialog, null)

        val alert = AlertDialog.Builder(nonNullActivity)
        alert.setView(view)
        val showAlert = alert.show()
        // These subscriptions stay in the fragment's composite until the dialog closes or
        // onDestroyView runs, whichever comes first.
        val dialogSubscriptions = CompositeDisposable()
        // Nesting lets onDestroyView dispose these too; on dismiss, remove disposes the nested
        // composite, stopping both click streams.
        subscriptions += dialogSubscriptions
        showAlert.setOnDismissListener { subscriptions.remove(dialogSubscriptions) }
        // The first button closes the dialog, and the second opens the dialer while leaving the
        // dialog open.
        dialogSubscriptions += view.findViewById<MaterialButton>(R.id.buttonFirst).clicks().subscribeBy {
            showAlert.dismiss()
        }
        dialogSubscriptions += view.findViewById<MaterialButton>(R.id.buttonSecond).clicks().subscribeBy {
            dialPhoneNumber(getString(R.string.call_center_number))
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        contentView?.let {
            // Example: a 48 px bottom inset with a visible bottom navigation of 168 px gives 216
            // px of padding; if the navigation is hidden or absent, the padding is just 48 px.
            val bottomMargin = if (bottomNavigationView != null
                && bottomNavigationView.visibility == View.VISIBLE) {
                windowInsetsCompat.systemWindowInsetBottom + nonNullContext
                    .resources
                    .getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
            } else {
                windowInsetsCompat.systemWindowInsetBottom
            }
            contentView.setPadding(
                contentView.paddingLeft,
                contentView.paddingTop,
                contentView.paddingRight,
                bottomMargin
            )
        }
    }

    /**
     * Each call builds a new dialog, so repeated errors stack separate dialogs.
     */
    protected fun showErrorDialog(@StringRes messageRes: Int) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(R.string.error)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
    /**
     * A BadTokenException, raised when the window can no longer host the dialog, is logged, and
     * the setup below still runs. The content view is set after show so it replaces the layout
     * ProgressDialog builds when first shown.
     */
    protected fun showProgressDialog() {
        try {
            progressDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Timber.e(e)
        }
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        progressDialog.setContentView(R.layout.view_t1p_progress_dialog)
    }

    protected fun showSoftKeyboard() {
        val view = nonNullActivity.currentFocus
        if (view != null) {
            val imm =
                nonNullActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not user-initiated, so the system may decline it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Example: an actionBarSize of 56dp at density 2.0 returns 112 px, and a theme without the
     * attribute returns 0.
     */
    protected fun calculateDefaultActionBarHeight(): Int {
        val tv = TypedValue()
        return if (nonNullContext.theme.resolveAttribute(
                R.attr.actionBarSize,
                tv,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            )
        } else {
            0
        }
    }

    /**
     * Same dialog as the resource overload, but with literal text.
     */
    protected fun showErrorDialog(message: String) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        private val TAG = BaseFragment::class.java.simpleName
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (Ex: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * requireActivity throws IllegalStateException when detached, so every helper using this must
     * run while attached; JvmName fixes the getter's JVM name.
     */
    @get:JvmName("getNonNullActivity")
    val nonNullActivity: FragmentActivity
        get() = requireActivity()

    @get:JvmName("getNonNullContext")
    val nonNullContext: Context
        get() = requireContext()

    /**
     * Reading this throws IllegalStateException when the fragment is not associated with a
     * fragment manager.
     */
    @get:JvmName("getNonNullFragmentManager")
    val nonNullFragmentManager: FragmentManager
        get() = parentFragmentManager

}
