package tech.valteno.tops.photo_view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.DisplayCutoutHelper
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentPhotoViewBinding
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.photo_view.controller.PhotoPreviewController
import tech.valteno.tops.photo_view.controller.PhotoViewController
import tech.valteno.tops.photo_view.model.PhotoPreviewViewState
import timber.log.Timber

class PhotoViewFragment : BaseFragment(R.layout.fragment_photo_view) {
    /**
     * Required for parameters passed via the [navArgs]
     */
    private val args by navArgs<PhotoViewFragmentArgs>()

    /**
     * Factory which creates the [PhotoViewViewModel] of this fragment.
     */
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * ViewModel holding the photo list, the preview state and the image position.
     */
    private val viewModel by viewModels<PhotoViewViewModel> { provideViewModelFactory() }

    /**
     * Binding of the fragment's view, created by [FragmentPhotoViewBinding.bind].
     */
    private val binding by viewBinding(FragmentPhotoViewBinding::bind)

    /**
     * Controller whose adapter feeds the photo [ViewPager2]
     */
    @Inject
    lateinit var photoViewController: PhotoViewController

    /**
     * Controller whose adapter feeds the preview list and which reports
     * the selected preview images
     */
    @Inject
    lateinit var photoPreviewController: PhotoPreviewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only non-null when the fragment is recreated from saved state.
        savedInstanceState?.let { logState(it) }
    }

    override fun onDetach() {
        super.onDetach()
        // The fullscreen flags are set on the activity's window, not on this fragment's view, so
        // they stay set after this fragment is gone unless they are reset here.
        restoreSystemUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)
        enterFullscreen()

        with(viewModel) {
            /**
             * Viewmodel contains all information for preview images in
             * ViewPager2 as well for the preview images in RecyclerView
             */
            photoViewLiveData.observe(viewLifecycleOwner, ::applyPhotoList)
            photoPreviewViewState.observe(viewLifecycleOwner, ::applyPreviewState)
            imagePositionLiveData.observe(viewLifecycleOwner, ::publishImagePosition)
        }
    }

    override val screenName: String get() {
        return TAG
    }

    /**
     * Hides the system bars and lets the layout extend behind them
     */
    private fun enterFullscreen() {
        val decorView = nonNullActivity.window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setDisplayCutoutMode(nonNullActivity.window.attributes, 1)
        }
        // IMMERSIVE keeps the bars hidden while the user works with the pager. A swipe from a
        // screen edge shows them again.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val attributes = nonNullActivity.window.attributes
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        nonNullActivity.window.attributes = attributes
    }

    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $view")
        with(binding) {
            /**
             * [ViewPager2] which shows the photos
             */
            photoViewPager.apply {
                adapter = photoViewController.adapter

                /**
                 * Moves the pager to the position passed in the navigation arguments
                 */
                post {
                    // A call to setCurrentItem is ignored by ViewPager2 while its adapter has no
                    // items, so the jump is posted to run after onViewCreated has returned rather
                    // than right away.
                    restorePagerPosition(this)
                }
            }

            /**
             * List which shows the preview images
             */
            photoPreviewRecyclerView.apply {
                adapter = photoPreviewController.adapter
            }

            /**
             * [close button] pops the back stack
             */
            subscriptions += buttonClose.clicks()
                .subscribeBy(onError = Timber::e, onNext = ::navigateBack)

            /**
             * Reports the newly selected page to the ViewModel
             */
            subscriptions += photoViewPager.pageSelections()
                .subscribeBy(onError = Timber::e, onNext = viewModel::updatePhotoPreviewPosition)

            /**
             * photoPreviewController: Sets the image position in the ViewPager2 to whatever was pressed
             * in the preview photo list
             */
            subscriptions += photoPreviewController.bindImageSelectRelay()
                .doOnNext(PagerPositionConsumer(binding))
                .subscribeBy(onError = Timber::e, onNext = viewModel::updatePhotoPreviewPosition)
        }
    }

    /**
     * @param photoViewPager ViewPager2 which has been bound with it's adapter
     *
     * Moves the pager to the last position from the navigation arguments
     */
    private fun restorePagerPosition(photoViewPager: ViewPager2) {
        // Not animated, so the first frame already shows the photo at lastPosition.
        photoViewPager.setCurrentItem(args.lastPosition, false)
    }

    /**
     * @return [ViewModelProvider.Factory] a callable factory for fragmentViewModels injection
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return mSavedStateViewModelFactory
    }

    /**
     * @param it Unit delegate method click
     *
     * Back navigation using the navController
     */
    private fun navigateBack(it: Unit) {
        findNavController().popBackStack()
    }

    /**
     * @param savedInstanceState restored state of the fragment, which is logged
     */
    private fun logState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    /**
     * @param photoViewList the image URLs to show
     *
     * Output renderer for the current list state that is inserted into [PhotoViewController]
     */
    private fun applyPhotoList(photoViewList: List<String>) {
        photoViewController.setData(photoViewList)
    }

    /**
     * @param photoPreviewViewState state which is rendered by [PhotoPreviewController]
     */
    private fun applyPreviewState(photoPreviewViewState: PhotoPreviewViewState) {
        photoPreviewController.setData(photoPreviewViewState)
    }

    /**
     * @param integer Image position which is passed on to the main callback ViewModel
     */
    private fun publishImagePosition(integer: Int) {
        // Sends the position to the ViewModel shared through BaseFragment, not to this fragment's
        // own ViewModel.
        mMainCallbackViewModel.triggerTopsPhotoViewPositionConsumableLiveData(integer)
    }

    /**
     * Resets whatever happened in [Fragment.onViewCreated]
     *
     * Resets the activity's UI visibility flags
     * Resets the activity's Window attribute flags
     * Resets the activity's light status bar UI visibility flags
     */
    private fun restoreSystemUi() {
        // Plain assignment drops every flag set in enterFullscreen. The light status bar flag is
        // added only after this line, because this assignment would wipe it.
        nonNullActivity.window.decorView.systemUiVisibility = with(View.SYSTEM_UI_FLAG_LAYOUT_STABLE) {
            this or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        nonNullActivity.window.attributes.apply {
            // Clears only FLAG_TRANSLUCENT_STATUS and keeps every other window flag.
            flags = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()

            /**
             * Only on Android 9 and later
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutoutHelper.setDisplayCutoutMode(nonNullActivity.window.attributes, 0)
            }
            nonNullActivity.window.attributes = this
        }

        /**
         * Light status bar, so the status bar icons are drawn dark
         */
        nonNullActivity.window.decorView.systemUiVisibility = nonNullActivity
            .window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private class PagerPositionConsumer(
        private val binding: FragmentPhotoViewBinding
    ) : Consumer<Int> {
        override fun accept(position: Int) {
            // Animated scroll for a tap in the preview list. The jump from the navigation
            // arguments uses no animation.
            binding.photoViewPager.setCurrentItem(position, true)
        }
    }

    companion object {
        private val TAG = PhotoViewFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = PhotoViewFragment().apply {
            // An empty Bundle, so arguments is non-null but holds no navigation values.
            arguments = Bundle()
        }
    }
}
