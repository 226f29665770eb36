/*
 * Runs the onboarding slideshow. The view model loads images; an empty result closes the screen,
 * and a non-empty one goes to the controller, whose adapter backs the pager. Each card-button
 * click reads the current page and either advances one slide or, on the last slide, pops the
 * fragment and marks onboarding finished. Navigation is hidden on creation and the system UI is
 * reset on detach.
 */
package tech.valteno.tops.on_boarding

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import tech.valteno.tops.DisplayCutoutHelper
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.TopsOnBoardingImage
import tech.valteno.tops.databinding.FragmentNewOnBoardingBinding
import tech.valteno.tops.on_boarding.controller.OnBoardingController
import timber.log.Timber

class OnBoardingFragment : BaseFragment(R.layout.fragment_new_on_boarding) {

    @Inject
    lateinit var mController: OnBoardingController

    private var currentSlideIndex: Int = 0

    private val binding by viewBinding(FragmentNewOnBoardingBinding::bind)

    private val viewModel: OnBoardingViewModel by viewModels {
        mViewModelFactory
    }

    override val screenName get() = screenTag

    /**
     * Pops this screen first, then has the view model record onboarding as finished.
     */
    private fun closeOnBoarding() {
        findNavController().popBackStack()
        viewModel.finishOnBoarding()
    }

    private fun handleOnBoardingImages(image: TopsOnBoardingImage) {
        when {
            image.isEmpty -> closeOnBoarding()
            else -> {
                mController.setData(image)
            }
        }
    }

    /**
     * The immersive flags live on the activity window, so they are undone here, or they would
     * outlast this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        restoreSystemUi()
    }

    private fun restoreSystemUi() {
        // Assigns rather than ORs, so the flags set by enterImmersiveMode are replaced by this
        // fixed value.
        nonNullActivity.window.decorView.systemUiVisibility = 768
        val attrs = nonNullActivity.window.attributes
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attrs, 0)
        }
        nonNullActivity.window.attributes = attrs
        nonNullActivity.window.statusBarColor = (Color.TRANSPARENT)

        // The light navigation bar flag needs API 26; it is ORed in so the value set above is
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nonNullActivity.window.decorView.systemUiVisibility =
                (nonNullActivity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }

    private fun enterImmersiveMode() {
        nonNullActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
        enterImmersiveMode()
        // Loading starts before observing; LiveData hands its latest value to the new observer, so
        // an early result is not missed.
        viewModel.loadOnBoardingImages()
        viewModel.onBoardingsImageLiveData.observe(viewLifecycleOwner) {
            handleOnBoardingImages(it)
        }
    }

    private fun setupViews(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        with(binding) {
            viewPager.apply {
                adapter = mController.adapter
                // Swiping is off, so slides advance through the card button rather than by
                // gestures.
                isUserInputEnabled = false
            }
            TabLayoutMediator(tabLayout, viewPager)
            { _, _ -> }.attach()

            subscriptions +=
                cardViewButton.clicks().map {
                    viewPager.currentItem
                }.subscribeBy(
                    onNext = {
                        onSlideAdvance(this, it)
                    },
                    onError = Timber::e
                )
        }
    }

    private fun onSlideAdvance(binding: FragmentNewOnBoardingBinding, pageIndex: Int) {
        when (pageIndex) {
            // Example with 3 slides: a click on page 2 closes onboarding, and a click on page 0
            // moves to page 1.
            viewModel.onBoardingNumOfSlides - 1 -> {
                closeOnBoarding()
            }
            else -> {
                currentSlideIndex = pageIndex + 1
                binding.viewPager.currentItem = currentSlideIndex
                // Moving onto the last page swaps the button title to the let's-shop string;
                // earlier pages keep the layout's title.
                when (currentSlideIndex) {
                    viewModel.onBoardingNumOfSlides - 1 -> {
                        binding.textViewButtonTitle.text = resources.getString(R.string.on_boarding_lets_shop)
                    }
                }
            }
        }
    }


    companion object {

        private val screenTag: String = OnBoardingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            OnBoardingFragment().apply {
                arguments = Bundle().apply {}
            }
    }
}
