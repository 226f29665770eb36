/*
 * Hosts the SDK's navigation screens in one activity whose start screen is picked by an Int extra
 * in the launching intent. In onCreate, the activity injects its view-model factory, reads that
 * extra, inflates the layout, makes the status bar transparent with the layout drawn behind the
 * navigation bar, and then builds the nav graph. The graph's start destination follows the extra,
 * and the redemption screens also get the intent extras as arguments. After setup, each navigation
 * change makes T1PViewModel emit a toolbar event.
 */
package tech.valteno.t1p_sdk

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import kotlinx.coroutines.launch

import tech.valteno.t1p_sdk.base.BaseActivity
import tech.valteno.t1p_sdk.base.behavior.ScrollingViewWithBottomNavigationBehavior

@Instrumented
class T1PActivity : BaseActivity() {

    /**
     * The injection in onCreate must set this before t1PViewModel is first read, because the lazy
     * viewModels delegate calls the factory on first access.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate takes the instance from the activity's ViewModelStore, so the same
     * view model is kept across configuration changes.
     */
    private val t1pViewModelLazy =viewModels<T1PViewModel> { mViewModelFactory }

    val t1PViewModel : T1PViewModel
        get() {
            return t1pViewModelLazy.value
        }

    /**
     * This copies the base list rather than changing it, and reading t1PViewModel creates the view
     * model if it does not exist yet.
     */
    override fun getViewModelList(): MutableList<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(t1PViewModel)
        return list
    }

    companion object {
        /**
         * This is the intent extra key that onCreate reads with getInt to pick the start screen.
         */
        const val START_DESTINATION = "startDestination"
        const val SIGN_IN = 1
        const val VERIFY_MEMBER = 4
        const val REDEMPTION_PIN = 11
        const val REDEMPTION_PASSWORD = 12
        const val REDEMPTION_OTP = 13
        private val TAG = T1PActivity::class.java.simpleName
        /**
         * This value lives in the companion object, so all instances of the activity share it;
         * onCreate resets it before reading each intent.
         */
        private var pendingDestination: Int
        init {
            pendingDestination = SIGN_IN
        }

        /**
         * The returned intent carries no extras, so the activity opens on the sign-in screen.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, T1PActivity::class.java)
        }
    }

    /**
     * This finds the controller through the layout's navHostFragment, so it only works after
     * setContentView.
     */
    private fun getNavController(): NavController {
        return findNavController(R.id.navHostFragment)
    }

    private fun configureWindow() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        val attrs: WindowManager.LayoutParams = window.attributes
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowHelper.setCutoutMode(attrs, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT)
        }
        window.attributes = attrs
        window.statusBarColor = Color.TRANSPARENT
        // ORing with the current flags keeps the layout flags set at the top of this method.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    private fun initView() {
        // The bottom system inset is passed to the nav host's scrolling behavior as the navigation
        // bar height, and the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<CoordinatorLayout>(R.id.coordinatorLayout))
        { _, insets ->
            (supportFragmentManager.findFragmentById(R.id.navHostFragment)?.view
                ?.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.apply {
                    val behavior = this.behavior as? ScrollingViewWithBottomNavigationBehavior
                    behavior?.navigationBarHeight = insets.systemWindowInsetBottom
                }
            insets
        }
        // The sign-in and verify-member cases set the graph without arguments, while the three
        // redemption cases pass the intent extras as arguments to the start destination.
        when (pendingDestination) {
            SIGN_IN -> {
                val navGraph = getNavController().navInflater.inflate(R.navigation.nav_graph)
                navGraph.setStartDestination(R.id.signInFragment)
                getNavController().graph = navGraph
            }
            VERIFY_MEMBER -> {
                val navGraph = getNavController().navInflater.inflate(R.navigation.nav_graph)
                navGraph.setStartDestination(R.id.verifyMemberFragment)
                getNavController().graph = navGraph
            }
            REDEMPTION_PIN -> {
                val navGraph = getNavController().navInflater.inflate(R.navigation.nav_graph)
                navGraph.setStartDestination(R.id.redemptionPinFragment)
                getNavController().setGraph(navGraph, intent.extras)
            }
            REDEMPTION_PASSWORD -> {
                val navGraph = getNavController().navInflater.inflate(R.navigation.nav_graph)
                navGraph.setStartDestination(R.id.redemptionPasswordFragment)
                getNavController().setGraph(navGraph, intent.extras)
            }
            REDEMPTION_OTP -> {
                val navGraph = getNavController().navInflater.inflate(R.navigation.nav_graph)
                navGraph.setStartDestination(R.id.redemptionOtpFragment)
                getNavController().setGraph(navGraph, intent.extras)
            }
        }
        // Refresh the toolbar icon whenever the destination changes
        getNavController().addOnDestinationChangedListener { _, _, _ ->
            lifecycleScope.launch {
                t1PViewModel.triggerToolbarDrawable()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, and then the base activity's handling
        // is used.
        return getNavController().navigateUp() ||
                super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is ready before anything can read
        // the view model.
        T1PSDK.t1PComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing key gives 0 from getInt, which matches no branch below, so no graph is set.
        // Without extras, SIGN_IN is used.
        pendingDestination = SIGN_IN
        intent.extras?.apply {
            getInt(START_DESTINATION).let {
                pendingDestination = it
            }
        }
        // The layout must be set before initView, which looks up the coordinator layout and the
        // nav host by id.
        setContentView(R.layout.activity_t1p)
        configureWindow()
        initView()
    }


}
