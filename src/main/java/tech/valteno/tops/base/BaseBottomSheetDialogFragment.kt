/*
 * A base for bottom-sheet dialog screens. It injects dependencies on attach, inflates the layout
 * passed in by the subclass, and can open the sheet fully expanded. It sends each view model's
 * loading and error streams to a progress dialog and to error dialogs. It also runs a location
 * flow: permission checks and requests, a location-settings check with in-app resolution, then a
 * one-shot high-accuracy fix handed to one stored callback. Rx subscriptions live per view and are
 * cleared in onDestroyView. Each resume reports a trimmed screen name to analytics.
 */
package tech.valteno.tops.base

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri.fromParts
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.base.interfaces.ConsumableEvent
import tech.valteno.tops.base.model.TopsError
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.choice_dialog.model.DialogType

import timber.log.Timber

/**
 * Subclasses pass the layout that onCreateView inflates and supply screenName for analytics.
 */
abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutRes: Int) :
    BottomSheetDialogFragment(),
    HasAndroidInjector,
    ConsumableEvent {

    companion object {
        private val TAG = BaseBottomSheetDialogFragment::class.java.simpleName
    }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    @Inject
    lateinit var schedulersFacade: SchedulersFacade

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var settingsClient: SettingsClient

    @Inject
    lateinit var locationSettingsRequest: LocationSettingsRequest

    /**
     * Created on first show and set back to null on hide, so the next show after a hide builds a
     * new dialog.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set only once the dialog's show listener has run, so code that runs earlier finds it null
     * and skips through the safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Holds the callback of the location request in progress. A new
     * requestAndFetchUserFineLocation call replaces it, and the earlier callback is then never
     * invoked.
     */
    private var pendingLocationCallback: ((Task<LatLng?>) -> Unit)? = null

    /**
     * Replaced with a fresh instance in every onCreateView and cleared in onDestroyView, so
     * subscriptions are tied to the current view.
     */
    protected var subscriptions = CompositeDisposable()

    protected abstract val screenName: String

    /**
     * Subclasses override this to open the sheet expanded and skip the collapsed state.
     */
    open val showFullExpanded = false

    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val isFinePermissionGranted =
                result[Manifest.permission.ACCESS_FINE_LOCATION] == true
            val isCoarsePermissionGranted =
                result[Manifest.permission.ACCESS_COARSE_LOCATION] == true

            // Fine wins. If the user grants only approximate location, the map holds fine=false
            // and coarse=true, so fine is requested again on its own. If neither is granted, the
            // request fails.
            when {
                isFinePermissionGranted -> checkLocationSettings()
                isCoarsePermissionGranted -> requestFineLocationPermission()
                else -> completeLocationRequest(
                    Tasks.forException(Exception("Location permission denied"))
                )
            }
        }

    /**
     * Used when coarse is already held; a refusal ends the request with a failed task.
     */
    private val finePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkLocationSettings()
            } else {
                completeLocationRequest(
                    Tasks.forException(Exception("Fine location permission denied"))
                )
            }
        }

    /**
     * Receives the result of the system dialog that fixes location settings. Only RESULT_OK goes
     * on to fetch a location.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> completeLocationRequest(fetchUserCurrentFineLocation())
                else -> completeLocationRequest(
                    Tasks.forException(Exception("User location setting isn't ready"))
                )
            }
        }

    /**
     * The result code is ignored. fetchUserCurrentFineLocation checks the permission again and
     * yields a null result if it is still missing.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            completeLocationRequest(fetchUserCurrentFineLocation())
        }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    /**
     * Entry point of the location flow. The callback always gets a Task, which may still be
     * running or may have failed, so callers should attach listeners to it. When a rationale
     * should be shown, the user is sent to the app settings screen instead of being asked again.
     */
    fun requestAndFetchUserFineLocation(onFinished: (Task<LatLng?>) -> Unit) {
        pendingLocationCallback = onFinished
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) { hasPermission ->
            if (hasPermission) {
                checkLocationSettings()
            } else if (
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                openAppSettings()
            } else {
                requestLocationPermissions()
            }
        }
    }

    /**
     * If settings are already adequate, the fix is fetched. A ResolvableApiException opens the
     * system resolution dialog, which reports back through locationSettingsLauncher. Any other
     * failure ends the request with that exception.
     */
    private fun checkLocationSettings() {
        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { completeLocationRequest(fetchUserCurrentFineLocation()) }
            .addOnFailureListener { exception ->
                when (exception) {
                    is ResolvableApiException -> {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(exception.resolution).build()
                        locationSettingsLauncher.launch(intentSenderRequest)
                    }

                    else -> completeLocationRequest(Tasks.forException(exception))
                }
            }
    }

    /**
     * The callback is cleared after it runs, so one request delivers to its callback at most once,
     * and a late result arriving with no pending request does nothing.
     */
    private fun completeLocationRequest(task: Task<LatLng?>) {
        pendingLocationCallback?.invoke(task)
        pendingLocationCallback = null
    }

    private fun openAppSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" URI scheme with this app's package name opens this app's own details
            // page.
            data = fromParts("package", requireContext().packageName, null)
        }

        appSettingsLauncher.launch(intent)
    }

    private fun requestFineLocationPermission() {
        finePermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * If coarse is already granted, only fine is requested. Otherwise both are requested together,
     * and permissionsLauncher decides what to do next.
     */
    private fun requestLocationPermissions() {
        checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) { hasPermission ->
            if (hasPermission) {
                requestFineLocationPermission()
            } else {
                permissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Resolves to null when fine permission is missing, when the location call fails, or when it
     * returns no location. Otherwise it resolves to the fix converted to a LatLng.
     */
    private fun fetchUserCurrentFineLocation(): Task<LatLng?> =
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) { hasPermission ->
            when {
                !hasPermission -> Tasks.forResult(null)
                else -> {
                    fusedLocationProviderClient
                        .getCurrentLocation(
                            Priority.PRIORITY_HIGH_ACCURACY,
                            CancellationTokenSource().token
                        )
                        .continueWith { task ->
                            if (task.isSuccessful) {
                                val location: Location? = task.result
                                location?.let { LatLng(it.latitude, it.longitude) }
                            } else {
                                null
                            }
                        }
                }
            }
        }

    /**
     * The return type is generic, so a caller can map the granted flag to any value;
     * fetchUserCurrentFineLocation returns a Task this way.
     */
    protected fun <T> checkPermission(
        permission: String,
        onFinished: (Boolean) -> T
    ): T =
        ContextCompat.checkSelfPermission(nonNullContext, permission)
            .let { permissionResult -> onFinished(permissionResult == PERMISSION_GRANTED) }

    /**
     * These accessors throw IllegalStateException when the fragment is not attached, rather than
     * returning null.
     */
    val nonNullActivity: FragmentActivity
        get() = requireActivity()

    val nonNullContext: Context
        get() = requireContext()

    val nonNullFragmentManager: FragmentManager
        get() = parentFragmentManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready for everything
        // from that point of the lifecycle onward.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The Material sheet container, design_bottom_sheet, is looked up in the show listener.
        // The cast to BottomSheetDialog assumes super.onCreateDialog returns that type.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            if (showFullExpanded) {
                bottomSheetBehavior?.state = STATE_EXPANDED
                // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                // stopping at the collapsed height.
                bottomSheetBehavior?.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        subscriptions = CompositeDisposable()
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The order of the replacements matters. "LoginDialogFragment" becomes "Login", but
        // removing "Fragment" first would leave "LoginDialog". Each replace also removes the text
        // anywhere in the name, not only at the end.
        val analyticsScreenName = screenName
            .replace("Activity", "")
            .replace("DialogFragment", "")
            .replace("Fragment", "")
        firebaseAnalytics.setCurrentScreen(
            nonNullActivity,
            analyticsScreenName,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only BaseViewModel and BaseAndroidViewModel instances are observed; any other entry in
        // viewModelList is ignored.
        viewModelList.forEach { viewModel ->
            when (viewModel) {
                is BaseViewModel -> observeViewModel(viewModel)
                is BaseAndroidViewModel -> observeAndroidViewModel(viewModel)
            }
        }

        // Posting defers the expansion until after layout. If the show listener has not run by
        // then, bottomSheetBehavior is null and only the show listener expands the sheet.
        view.post {
            if (showFullExpanded) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun observeViewModel(baseViewModel: BaseViewModel) {
        baseViewModel
            .bindLoadingConsumableLiveData()
            .observeAndConsume(this) { isLoading ->
                when (isLoading) {
                    // Any value other than true, including false, hides the dialog.
                    true -> showProgressDialog()
                    else -> hideProgressDialog()
                }
            }
        // Each error is consumed once and shown through showTopsError.
        baseViewModel
            .bindErrorConsumableLiveData()
            .observeAndConsume(this) { error ->
                error.showTopsError()
            }
    }

    private fun observeAndroidViewModel(baseAndroidViewModel: BaseAndroidViewModel) {
        baseAndroidViewModel
            .bindLoadingConsumableLiveData()
            .observeAndConsume(this) { isLoading ->
                when (isLoading) {
                    true -> showProgressDialog()
                    else -> hideProgressDialog()
                }
            }
        baseAndroidViewModel
            .bindErrorConsumableLiveData()
            .observeAndConsume(this) { error ->
                error.showTopsError()
            }
    }

    /**
     * Message and MessageWithTitleRes go through the navigation dialog, the first with an empty
     * title. Resource goes straight to TopsErrorDialog, with formats filled into the string.
     */
    private fun TopsError.showTopsError() {
        when (this) {
            is TopsError.Message -> showErrorDialog(errorMessage)
            is TopsError.Resource -> showErrorDialog(errorRes, formats)
            is TopsError.MessageWithTitleRes -> showErrorDialog(getString(errorRes), getString(titleRes))
        }
    }

    fun openPrivacyPolicy() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(
                topsConsentType = TopsConsentType.PRIVACY_AND_POLICY
            )
        )
    }

    fun openTermsAnsCondition() {
        findNavController().navigate(
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(
                topsConsentType = TopsConsentType.TERMS_AD_CONDITIONS
            )
        )
    }

    /**
     * OK dismisses the dialog, and when shouldFinish is set it also finishes the host activity
     * with its exit transition.
     */
    protected fun showAlertDialog(
        @StringRes titleRes: Int,
        message: String,
        shouldFinish: Boolean
    ) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (shouldFinish) {
                    nonNullActivity.supportFinishAfterTransition()
                }
            }
            .show()
    }

    protected fun showErrorDialog(
        @StringRes messageRes: Int,
        formats: List<String> = emptyList()
    ) {
        // The formats are spread as positional format arguments. For a string "%1$s failed" with
        // ["Upload"], the result is "Upload failed".
        val errorMessage = getString(messageRes, *formats.toTypedArray())

        TopsErrorDialog.newInstance(errorMessage)
            .show(childFragmentManager, null)
    }

    protected fun showErrorDialog(
        error: String,
        title: String = ""
    ) {
        // findNavController throws IllegalStateException when no NavController can be found for
        // this fragment.
        try {
            findNavController().navigate(
                NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                    DialogType.Alert(
                        originKey = "",
                        originTitle = title,
                        originDescription = error,
                        singleButtonText = getString(R.string.ok)
                    )
                )
            )
        } catch (e: IllegalStateException) {
            // No usable NavController here, so show the plain error dialog instead
            TopsErrorDialog.newInstance(error)
                .show(childFragmentManager, null)
        }
    }

    protected fun showAlertDialog(
        @StringRes messageRes: Int,
        shouldFinish: Boolean
    ) {
        val message = getString(messageRes)

        val errorDialog = TopsErrorDialog.newInstance(message)
        // Every dismissal signal finishes the activity when shouldFinish is set. Adding the
        // subscription to subscriptions disposes it along with the view.
        subscriptions += errorDialog.bindDismissRelay()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    if (shouldFinish) {
                        nonNullActivity.supportFinishAfterTransition()
                    }
                }
            )
        errorDialog.show(childFragmentManager, null)
    }

    /**
     * The dialog can't be cancelled by back or outside taps, so the user must pick OK, which runs
     * predicate, or Cancel.
     */
    protected fun showOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        predicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                predicate(dialog)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Each predicate runs before the explicit dismiss, so it still receives a live dialog.
     */
    protected fun showMultipleOptionDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        successPredicate: (DialogInterface) -> Unit,
        failPredicate: (DialogInterface) -> Unit
    ) {
        AlertDialog.Builder(nonNullContext)
            .setTitle(titleResId)
            .setCancelable(false)
            .setMessage(getString(messageResId))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                successPredicate(dialog)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                failPredicate(dialog)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * When the window is gone, show throws BadTokenException; it is logged and the setup below
     * still runs. The content view is replaced after show, and the window is made transparent, so
     * only view_progress_dialog is visible.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(nonNullContext)
        }

        progressDialog?.let { dialog ->
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                Timber.e(e)
            }
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.view_progress_dialog)
        }
    }

    fun hideProgressDialog() {
        // Clearing the reference makes the next show build a new dialog against the current
        // context.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * If the fragment has no view, a null window token is passed; flag 0 requests no special hide
     * behaviour.
     */
    protected fun hideSoftKeyboard() {
        val inputMethodManager =
            nonNullContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }
}
