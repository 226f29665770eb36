/*
 * Base fragment that places a bottom sheet over scrolling content below a collapsing app bar. It
 * tracks whether the app bar is expanded from its scroll offset, saves that flag across
 * recreation, and re-applies it 500 ms after each resume. setupToolbar sizes bottom paddings from
 * the system-bar inset, the bottom navigation bar and measured button heights. It also configures
 * the sheet's behavior and registers a callback that resizes a background view and notifies
 * mCartViewModel as the sheet changes state. Subclasses report whether they are the cart or
 * checkout page, which changes the half-expanded ratio and content padding.
 */
package tech.valteno.tops.base

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.properties.Delegates
import tech.valteno.tops.R
import tech.valteno.tops.base.interfaces.BottomSheetConfig
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable

@Suppress("PrivatePropertyName")
abstract class BaseBottomSheetCollapsingToolbarFragment(@LayoutRes layoutRes: Int) :
	ContentCollapsingAppBarFragment(layoutRes),
	BottomSheetConfig {
	companion object {
		private val TAG2 = BaseBottomSheetCollapsingToolbarFragment::class.java.simpleName
		/**
		 * Bundle key under which onSaveInstanceState stores the app bar flag and
		 * restoreAppBarState reads it.
		 */
		private const val ARG_APPBAR_EXPANDED_STATE = "ARG_APPBAR_EXPANDED_STATE"
	}

	protected var mBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
	/**
	 * Delegates.notNull throws if read before it is set; onCreate sets it before any view callback
	 * or onSaveInstanceState can read it.
	 */
	private var mAppBarExpandedState: Boolean by Delegates.notNull()
	private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
	private var backgroundView: View? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Observe this scroll state to know when the appBar is collapsed
		observeAddToCart(view, savedInstanceState)
	}

	/**
	 * Registers an offset listener on R.id.appBarLayout so the expanded flag follows scrolling;
	 * layouts without that view get no listener.
	 */
	private fun observeAddToCart(view: View, savedInstanceState: Bundle?) {
		Timber.i("info $savedInstanceState")
		val toolbar: AppBarLayout? = view.findViewById(R.id.appBarLayout)
		if (toolbar != null) {
			toolbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
				onAppBarOffsetChanged(toolbar, this, appBarLayout, verticalOffset)
			})
		}
	}

	private val appBarExpanded: Boolean
		get() = mAppBarExpandedState

	/**
	 * Always starts from expanded; the bundle is only logged here and is applied afterwards by
	 * restoreAppBarState.
	 */
	private fun initAppBarState(savedInstanceState: Bundle?) {
		Timber.i("info $savedInstanceState")
		setAppBarExpanded(true)
	}

	private fun onAppBarOffsetChanged(
		toolbar: AppBarLayout,
		bottomSheetBaseFragment: BaseBottomSheetCollapsingToolbarFragment,
		appBarLayout: AppBarLayout,
		verticalOffset: Int
	) {
		toolbar.elevation = appBarElevation
		// An offset of 0 counts as expanded and a full scroll counts as collapsed; any offset in
		// between keeps the previous flag. Example: with totalScrollRange 300, offset -300 sets
		// false and -120 leaves the flag unchanged.
		setAppBarExpanded(
			when {
				verticalOffset == 0 -> {
					true
				}
				abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
					false
				}
				else -> {
					bottomSheetBaseFragment.appBarExpanded
				}
			}
		)
	}

	private fun restoreAppBarState(savedInstanceState: Bundle) {
		// Falls back to expanded when the key is absent.
		setAppBarExpanded(savedInstanceState.getBoolean(ARG_APPBAR_EXPANDED_STATE, true))
	}

	private fun setAppBarExpanded(appBarExpandedState: Boolean) {
		mAppBarExpandedState = appBarExpandedState
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initAppBarState(savedInstanceState)
		// Restoring runs after the default, so a saved flag overrides it and a fresh start stays
		// expanded.
		if (savedInstanceState != null) {
			restoreAppBarState(savedInstanceState)
		}
	}

	// Expands the appBar to the stored state on the UI thread after a short delay
	override fun onResume() {
		super.onResume()
		// Runs expandAppBar on the UI scheduler 500 ms after each resume, and keeps the disposable
		// in the parent's subscriptions.
		subscriptions += Completable.timer(500, TimeUnit.MILLISECONDS)
			.observeOn(schedulersFacade.ui)
			.subscribeBy(
				onError = { throwable ->
					ignoreError(throwable)
				},
				onComplete = {
					expandAppBar(this)
				}
			)
	}

	private fun ignoreError(throwable: Throwable) {
		// Errors from the delay timer are ignored
	}

	/**
	 * Applies the stored flag without animation, and does nothing when the view is gone or has no
	 * app bar.
	 */
	private fun expandAppBar(bottomSheetBaseFragment: BaseBottomSheetCollapsingToolbarFragment) {
		val appBarLayout: AppBarLayout? = bottomSheetBaseFragment.view?.findViewById(R.id.appBarLayout)
		appBarLayout?.setExpanded(bottomSheetBaseFragment.appBarExpanded, false)
	}

	// Saves the state of the appBar
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Read back by restoreAppBarState when the fragment is recreated.
		outState.putBoolean(ARG_APPBAR_EXPANDED_STATE, appBarExpanded)
	}

	/**
	 * The title is the current navigation destination's label, or an empty string when there is no
	 * destination or label.
	 */
	override val toolbarTitle: String get() {
		val currentDestination = findNavController().currentDestination
		return currentDestination?.label?.toString() ?: ""
	}

	override fun setupToolbar(
		rootView: ViewGroup,
		bottomNavigationView: BottomNavigationView?,
		contentView: ViewGroup?,
		windowInsetsCompat: WindowInsetsCompat
	) {
		super.setupToolbar(rootView, bottomNavigationView, contentView, windowInsetsCompat)
		// Main Positioning adjustments
		val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
		// Bottom system-bar inset in pixels, the base for every bottom padding below.
		val marginBottom = systemBars.bottom
		val layoutBottomSheetButton: ViewGroup? =
			view?.findViewById(R.id.layoutBottomSheetButton)
		val constraintLayoutBottomContent: ConstraintLayout? =
			view?.findViewById(R.id.layoutBottomContent)
		backgroundView = view?.findViewById(R.id.viewBackground)
		val couponsButton: ViewGroup? =
			view?.findViewById(R.id.couponsButton)

		// Add padding to ROOT layout
		val bottomNavigationViewIsVisible = bottomNavigationView?.isVisible == true
		// Example: with a bar height of 168 px and an inset of 48 px, the root gets 216 px; with
		// the bar hidden or absent it gets 48 px.
		val paddingBottom: Int = if (bottomNavigationViewIsVisible) {
			nonNullContext.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height) + marginBottom
		} else {
			marginBottom
		}
		rootView.setPadding(
			rootView.paddingLeft,
			rootView.paddingTop,
			rootView.paddingRight,
			paddingBottom
		)
		// Measured height of the bottom sheet button layout
		var layoutBottomContentHeight = 0
		// measuredHeight stays 0 until the view has been measured, so before a layout pass no
		// button height is added below.
		if (layoutBottomSheetButton != null) {
			layoutBottomContentHeight = layoutBottomSheetButton.measuredHeight
		}

		// Example: inset 48, a visible nav bar of 168 and a button of 120 give
		// paddingBottomContent 336, so the sheet content gets 672 px of bottom padding.
		constraintLayoutBottomContent?.let {
			var paddingBottomContent = marginBottom

			// If bottom navigationView is visible
			if (bottomNavigationView?.isVisible == true) {
				paddingBottomContent += it.context.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
			}

			// Height of the bottom sheet button layout
			paddingBottomContent += layoutBottomContentHeight

			// The content padding is twice the bottom offset
			it.setPadding(
				it.paddingLeft,
				it.paddingTop,
				it.paddingRight,
				paddingBottomContent * 2
			)

			// Get the screen height
			val displayMetrics = DisplayMetrics()
			// If the activity is detached, the metrics stay zero and the offset is just the button
			// height.
			activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
			val height = displayMetrics.heightPixels
			// Distance from the top of the parent to the fully expanded sheet; e.g. a 2000 px
			// screen and a 120 px button give 1120.
			val expandedOffset = (height / 2) + layoutBottomContentHeight
			// END OF Main Positioning adjustments

			// Container Behavior
			mBottomSheetBehavior = BottomSheetBehavior.from(it).apply {
				// isFitToContents false enables the half-expanded state and lets expandedOffset
				// take effect; the sheet opens half expanded.
				isFitToContents = false
				state = BottomSheetBehavior.STATE_HALF_EXPANDED
				// The collapsed sheet shows the full bottom offset plus the
				// default_bottom_navigation_dagger dimension.
				peekHeight = paddingBottomContent +
						it.context.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_dagger)
				// Half expanded ratio depends on the page
				halfExpandedRatio = if (isCheckoutPage()) 0.28f else 0.36f
				this.expandedOffset = expandedOffset
			}
			// End of Container Behavior
		}

		// Each settled state replaces backgroundView's layout params, which resets any other
		// params, and updates the cart view model flags. Dragging and settling only mark the sheet
		// as not collapsed.
		bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				// Any exception from a state change is logged with the state number rather than
				// propagated.
				try {
					when (newState) {
						BottomSheetBehavior.STATE_COLLAPSED -> {
							// When collapsed, the background shrinks to divider height with
							// default gravity, the extra discount is hidden and the sheet is
							// reported collapsed.
							backgroundView?.layoutParams =
								CoordinatorLayout.LayoutParams(
									CoordinatorLayout.LayoutParams.MATCH_PARENT,
									nonNullContext.resources.getDimensionPixelSize(
										R.dimen.default_divider_height
									)
								)
							mCartViewModel.triggerShowMoreDiscount(false)
							mCartViewModel.triggerBottomSheetCollapsed(true)
						}
						BottomSheetBehavior.STATE_EXPANDED -> {
							// When expanded, the background is pinned to the bottom at the dialog
							// minimum height and the extra discount is shown.
							backgroundView?.layoutParams = CoordinatorLayout.LayoutParams(
								CoordinatorLayout.LayoutParams.MATCH_PARENT,
								nonNullContext.resources.getDimensionPixelSize(
									R.dimen.default_dialog_min_height
								)
							).apply {
								gravity = Gravity.BOTTOM
							}
							mCartViewModel.triggerShowMoreDiscount(true)
						}
						BottomSheetBehavior.STATE_DRAGGING ->
							mCartViewModel.triggerBottomSheetCollapsed(false)
						BottomSheetBehavior.STATE_SETTLING ->
							mCartViewModel.triggerBottomSheetCollapsed(false)
						BottomSheetBehavior.STATE_HALF_EXPANDED -> {
							// When half expanded, the background is bottom-aligned at the product
							// list padding height and the extra discount is hidden.
							backgroundView?.layoutParams =
								CoordinatorLayout.LayoutParams(
									CoordinatorLayout.LayoutParams.MATCH_PARENT,
									nonNullContext.resources.getDimensionPixelSize(R.dimen.default_product_list_padding_bottom)
								)
								.apply {
									gravity = Gravity.BOTTOM
								}
							mCartViewModel.triggerShowMoreDiscount(false)
						}

					}
				} catch (e: Exception) {
					Timber.e(e, "Exception occurred while handling bottom sheet state %d", newState)
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
			}
		}
		// Attached only when a behavior was created, which needs R.id.layoutBottomContent in the
		// layout.
		bottomSheetCallback?.let { mBottomSheetBehavior?.addBottomSheetCallback(it) }
		// END OF BOTTOM SHEET CALLBACK

		// Main Content View
		contentView?.let {
			// Example: inset 48, button 120, no coupons button and a cart peek dimension of 300
			// give 468 px, before the nav bar height is added.
			var paddingBottomMainContent = marginBottom +
					layoutBottomContentHeight +
					(couponsButton?.measuredHeight ?: 0) +
					if (isCartPage()) {
						it.context.resources.getDimensionPixelSize(R.dimen.default_bottom_sheet_peek_height_cart)
					} else {
						it.context.resources.getDimensionPixelSize(R.dimen.checkout_bottom_padding)
					}

			// Bottom Navigation
			if (bottomNavigationView?.isVisible == true) {
				paddingBottomMainContent += it.context.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)
			}

			it.setPadding(
				it.paddingLeft,
				it.paddingTop,
				it.paddingRight,
				paddingBottomMainContent
			)
		}
	}

	/**
	 * When true, the content padding uses the cart peek height instead of the checkout padding.
	 */
	abstract fun isCartPage(): Boolean

	/**
	 * When true, the sheet half-expands to 0.28 of the parent instead of 0.36.
	 */
	abstract fun isCheckoutPage(): Boolean

	override fun onDestroyView() {
		// The view references are dropped, and the callback is detached so the behavior no longer
		// calls into this fragment's destroyed views.
		backgroundView = null
		super.onDestroyView()
		bottomSheetCallback?.let { mBottomSheetBehavior?.removeBottomSheetCallback(it) }
		bottomSheetCallback = null
	}
}
