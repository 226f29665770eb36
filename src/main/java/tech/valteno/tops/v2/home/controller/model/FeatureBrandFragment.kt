/*
 * Shows one page of a brand carousel. The page is either a grid of brands taken from its arguments
 * or, when the page has no brands, a view-all card. newInstance packs the brand list and strings
 * into arguments and sets the click handlers and tracking relay as fields. onViewCreated then
 * passes all of these to FeatureBrandFragmentAdapter and wires the card's clicks to
 * onViewAllClicked. A card height measured by one instance is kept in the companion and applied to
 * later instances.
 */
package tech.valteno.tops.v2.home.controller.model

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentFeatureBrandBinding
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import timber.log.Timber

class FeatureBrandFragment : Fragment(R.layout.fragment_feature_brand) {

    private val bindingDelegate = viewBinding<FragmentFeatureBrandBinding>(
        FragmentFeatureBrandBinding::bind
    )

    private val binding: FragmentFeatureBrandBinding
            by bindingDelegate

    /**
     * This stays a no-op unless newInstance replaces it. Because it is a plain field, a fragment
     * recreated by the system gets the no-op again.
     */
    private var onItemClicked: (HomeBrandRelay) -> Unit = ::ignoreItemClick

    private fun ignoreItemClick(event: HomeBrandRelay) {}

    private var onViewAllClicked: () -> Unit = ::ignoreViewAllClick

    private fun ignoreViewAllClick() {}

    /**
     * Starts as a fresh relay that nothing else holds, and only newInstance swaps in the shared
     * one. A recreated fragment's view events therefore reach no subscriber.
     */
    private var trackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>> = PublishRelay.create()
    private fun setTrackingRelay(trackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>>) {
        this.trackingRelay = trackingRelay
    }


    /**
     * clear, unlike dispose, leaves the container usable, so a new view built for the same
     * fragment can add its click subscription again.
     */
    var subscriptions = CompositeDisposable()
    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Each getter reads from arguments on every access and yields an empty string when the key is
     * missing.
     */
    val componentId: String get() = arguments?.getString("componentId").orEmpty()
    val title: String get() = arguments?.getString("title").orEmpty()
    val imageBaseUrl: String get() = arguments?.getString("imageBaseUrl").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always writes the brandList key. With the non-null cast, arguments lacking
        // that key throw here, while null arguments leave brandList null and no adapter is set.
        val brandList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "brandList",
                    BrandCarousel::class.java
                ) as ArrayList<BrandCarousel>
            } else {
                it.getParcelableArrayList<BrandCarousel>("brandList") as ArrayList<BrandCarousel>
            }
        }


        with(binding) {

            recyclerViewBrandList.adapter =
                brandList?.let {

                    FeatureBrandFragmentAdapter(
                        it,
                        onItemClicked,
                        trackingRelay,
                        componentId,
                        title,
                        imageBaseUrl
                    )
                }


            // Runs once, after the first layout, then removes itself. It records the card's height
            // in the shared companion field and skips a zero measurement.
            viewAllRootCl.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    viewAllRootCl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (viewAllRootCl.measuredHeight > 0) {
                        viewAllHeight = viewAllRootCl.measuredHeight
                    }
                }
            })

            // This check runs before that layout, so it only sees a height recorded by an earlier
            // instance. The first page keeps its layout height, and later pages are pinned to the
            // stored value.
            if (viewAllHeight > 0) {
                val params = viewAllRootCl.layoutParams as ConstraintLayout.LayoutParams
                params.height = viewAllHeight
                viewAllRootCl.layoutParams = params
            }

            // Exactly one of the two is shown. A non-empty list shows the grid and hides the card,
            // while an empty or null list hides the grid and shows the card.
            recyclerViewBrandList.isVisible = !brandList.isNullOrEmpty()
            viewAllRootCl.isGone = brandList.isNullOrEmpty().not()

            subscriptions += viewAllCardView.clicks()
                .subscribeBy(
                    onNext = {
                        onViewAllClicked()
                    },
                    onError = Timber::e
                )
        }
    }

    companion object {
        // Last measured height of the view-all card, reused by later pages
        private var viewAllHeight: Int = 0
        fun newInstance(
            brandList: List<BrandCarousel>,
            onFeatureBrandItemClicked: (HomeBrandRelay) -> Unit = {},
            onViewAllClicked: () -> Unit = {},
            trackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>>,
            componentId: String, title: String,
            imageBaseUrl: String
        ) : FeatureBrandFragment {
            val args = Bundle().apply {
                // A non-empty list is cast, so it must already be an ArrayList at runtime or the
                // cast throws.
                putParcelableArrayList(
                    "brandList", if (brandList.isNotEmpty()) {
                        brandList as ArrayList<BrandCarousel>
                    } else {
                        arrayListOf()
                    }
                )
                putString("componentId", componentId)
                putString("title", title)
                putString("imageBaseUrl", imageBaseUrl)
            }
            // The brand list and strings go through arguments, so they survive recreation; handlers
            // and relay are plain fields set here.
            return FeatureBrandFragment().apply {
                arguments = args
                this.onItemClicked = onFeatureBrandItemClicked
                this.onViewAllClicked = onViewAllClicked
                setTrackingRelay(trackingRelay)
            }
        }
    }
}
