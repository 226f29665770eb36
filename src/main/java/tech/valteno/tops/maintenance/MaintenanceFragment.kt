/*
 * Shows a maintenance screen filled from a page config held by a view model shared with the host
 * activity, and reports each button tap to that view model as a MaintenanceButtonType. The view
 * model answers with URIs, which the fragment opens in another app, and with a show-maintenance
 * flag; when that flag turns false the fragment asks for a restart or pops itself off the back
 * stack. Back presses go into a subject, and a timed pipeline over it finishes the activity only
 * when two presses come close together.
 */
package tech.valteno.tops.maintenance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Timed
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentMaintenanceBinding
import tech.valteno.tops.maintenance.model.MaintenancePageConfig
import tech.valteno.tops.maintenance.model.contract.MaintenanceButtonType
import timber.log.Timber

class MaintenanceFragment : BaseFragment(R.layout.fragment_maintenance) {
    @Inject lateinit var mMaintenanceModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding { FragmentMaintenanceBinding.bind(it) }
    /**
     * Scoped to the activity, so other fragments of that activity share this instance; the
     * injected factory must be set before first access, or the lateinit read throws.
     */
    private val viewModel: MaintenanceViewModel by activityViewModels { mMaintenanceModelFactory }
    /**
     * Each back press is pushed here and consumed by the debounce and interval pipeline built in
     * initInstance.
     */
    private val backPressSubject: PublishSubject<Boolean> by lazy { PublishSubject.create() }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; while
        // it is registered it takes over back, and the default back action does not run.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ::onBackPressed)

        // Each button's taps are mapped to one fixed enum value, so the view model gets a single
        // click stream and tells the sources apart by type.
        subscriptions += binding.button.clicks().map(MaintenanceButtonMapper).subscribeBy(onError = Timber::e, onNext = viewModel::maintenanceClick)
        subscriptions += binding.buttonLine.clicks().map(LineClickMapper).subscribeBy(onError = Timber::e, onNext = viewModel::maintenanceClick)
        subscriptions += binding.buttonFacebook.clicks().map(FacebookClickMapper).subscribeBy(onError = Timber::e, onNext = viewModel::maintenanceClick)
        subscriptions += binding.buttonInstagram.clicks().map(InstagramClickMapper).subscribeBy(onError = Timber::e, onNext = viewModel::maintenanceClick)
        subscriptions += binding.buttonYoutube.clicks().map(YoutubeClickMapper).subscribeBy(onError = Timber::e, onNext = viewModel::maintenanceClick)

        // Finish only when back is pressed a second time within two seconds
        subscriptions += backPressSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .timeInterval(TimeUnit.MILLISECONDS)
            .skip(1)
            .filter(ShortIntervalFilter)
            .subscribeBy(onError = ::ignoreError, onNext = ::finishActivity)
    }

    private object MaintenanceButtonMapper : Function<Unit, MaintenanceButtonType> {
        override fun apply(it: Unit) = MaintenanceButtonType.MAINTENANCE_BUTTON
    }

    private object LineClickMapper : Function<Unit, MaintenanceButtonType> {
        override fun apply(it: Unit) = MaintenanceButtonType.LINE
    }

    private object FacebookClickMapper : Function<Unit, MaintenanceButtonType> {
        override fun apply(it: Unit) = MaintenanceButtonType.FACEBOOK
    }

    private object InstagramClickMapper : Function<Unit, MaintenanceButtonType> {
        override fun apply(it: Unit) = MaintenanceButtonType.INSTAGRAM
    }

    private object YoutubeClickMapper : Function<Unit, MaintenanceButtonType> {
        override fun apply(it: Unit) = MaintenanceButtonType.YOUTUBE
    }

    /**
     * The interval is measured between debounced emissions. Example: a press at 0 ms is emitted at
     * 100 ms and dropped by skip(1); a press at 1500 ms is emitted at 1600 ms with an interval of
     * 1500, which passes, so the activity finishes. A press at 3000 ms instead gives 2900, which
     * fails, but it becomes the reference for the next press.
     */
    private object ShortIntervalFilter : Predicate<Timed<Boolean>> {
        override fun test(interval: Timed<Boolean>) =
            interval.time() < 2000
    }

    private fun ignoreError(it: Throwable) {
        // Just ignore
    }

    /**
     * Runs only for presses that pass the filter; it closes the whole activity, not just this
     * fragment.
     */
    private fun finishActivity(it: Timed<Boolean>) {
        nonNullActivity.finish()
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        backPressSubject.onNext(true)
    }

    /**
     * Hands the URI to whichever app handles ACTION_VIEW for it.
     */
    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun logSavedInstanceState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is only logged and does not restore anything.
        if (savedInstanceState != null) {
            logSavedInstanceState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)

        viewModel.maintenanceUriConsumableLiveData.observeAndConsume(viewLifecycleOwner, ::openUrl)
        // distinctUntilChanged stops repeated equal values from acting again; only a false value
        // leads to navigation, and nothing happens without arguments.
        viewModel.showMaintenanceLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (!it) arguments?.let { bundle ->
                if (bundle.getBoolean(IS_ON_SPLASH_KEY))
                    viewModel.triggerRestart()
                else findNavController().popBackStack()
            }
        }
        // A blank URL hides its social button; the full-screen image is hidden when its URL is
        // blank, yet loadUrl is still called with that URL.
        viewModel.maintenancePageConfigLiveData.observe(viewLifecycleOwner) { it: MaintenancePageConfig ->
            binding.imageViewMaintenance.loadUrl(nonNullContext, it.imageUrl)
            binding.textViewHeader.text = it.title
            binding.textViewBody.text = it.subTitle
            binding.button.text = it.actionButton.title
            binding.buttonLine.isVisible = it.lineUrl.isNotBlank()
            binding.buttonFacebook.isVisible = it.facebookUrl.isNotBlank()
            binding.buttonInstagram.isVisible = it.instagramUrl.isNotBlank()
            binding.buttonYoutube.isVisible = it.youtubeUrl.isNotBlank()
            binding.imageViewFullScreen.isVisible = it.fullScreenImageUrl.isNotBlank()
            binding.imageViewFullScreen.loadUrl(nonNullContext, it.fullScreenImageUrl)
        }
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat) {

        // Only the top padding changes, set to the status-bar inset, so content starts below the
        // system bar while the other paddings stay.
        rootView.apply {
            setPadding(paddingLeft, windowInsetsCompat.systemWindowInsetTop, paddingRight, paddingBottom)
        }
    }

    override val screenName get() = TAG

    companion object {
        private val TAG = MaintenanceFragment::class.java.simpleName

        const val IS_ON_SPLASH_KEY = "isOnSplash"

        @JvmStatic
        fun newInstance(isOnSplash: Boolean): MaintenanceFragment {
            return MaintenanceFragment().apply {
                arguments = Bundle().also { it.putBoolean(IS_ON_SPLASH_KEY, isOnSplash) }
            }
        }
    }
}
