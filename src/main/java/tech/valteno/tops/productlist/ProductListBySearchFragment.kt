/*
 * Specializes the product list screen for search results, mainly by adjusting the top padding of
 * the app bar list when the toolbar is set up. The creation and view-creation hooks only log the
 * saved state, and the restoring helper runs only when saved state exists. The screen name given
 * to the base class is this class's simple name.
 */
package tech.valteno.tops.productlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import tech.valteno.tops.R
import timber.log.Timber

class ProductListBySearchFragment : ProductListFragment() {
    companion object {
        private val TAG = ProductListBySearchFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ProductListBySearchFragment {
            val fragment = ProductListBySearchFragment()
            // An empty bundle is set so that argument lookups, which can throw on null arguments,
            // succeed.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private fun initAppBarState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
    }

    private fun restoreAppBarState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    private fun logViewCreated(rootView: View, savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState $rootView")
    }

    override val screenName: String get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAppBarState(savedInstanceState)
        // Saved state is null on first creation, so restoring runs only when the fragment is
        // re-created.
        if (savedInstanceState != null) {
            restoreAppBarState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logViewCreated(view, savedInstanceState)
    }

    override fun setupToolbar(
        rootView: ViewGroup,
        bottomNavigationView: BottomNavigationView?,
        contentView: ViewGroup?,
        windowInsetsCompat: WindowInsetsCompat
    ) {
        val paddingBottom = bindingBaseProductList.appBarTops.recyclerViewAppbar.paddingBottom
        // Top padding is the default action bar height minus the app bar content padding; for
        // example, 56 px minus 8 px gives 48 px.
        var paddingTop = calculateDefaultActionBarHeight()
        paddingTop -= resources.getDimensionPixelSize(R.dimen.app_bar_content_padding_top)

        bindingBaseProductList.appBarTops.recyclerViewAppbar.setPadding(
            bindingBaseProductList.appBarTops.recyclerViewAppbar.paddingLeft,
            paddingTop,
            bindingBaseProductList.appBarTops.recyclerViewAppbar.paddingRight,
            paddingBottom
        )
    }
}
