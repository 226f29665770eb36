/*
 * Runs the product list screen in promotion mode. After the base onCreate, it replaces the
 * inherited mProductListFragmentMode with a fresh Promotion instance. The other overridden hooks
 * only log through Timber. screenName reports this class's simple name, and newInstance attaches
 * an empty arguments Bundle.
 */
package tech.valteno.tops.productlist

import android.os.Bundle
import android.view.View
import kotlin.jvm.JvmStatic
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import timber.log.Timber

public class ProductListPromotionFragment : ProductListFragment() {

  override val screenName: String get() = Companion.screenName

  private fun initAppBarState(savedInstanceState: Bundle?) {
    Timber.i("info %s", savedInstanceState)
    mProductListFragmentMode = NewProductListFragmentMode.Promotion()
  }

  private fun restoreAppBarState(savedInstanceState: Bundle) {
    Timber.i("info %s", savedInstanceState)
  }

  private fun logViewCreated(rootView: View, savedInstanceState: Bundle?) {
    Timber.i("info %s %s", savedInstanceState, rootView)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logViewCreated(view, savedInstanceState)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs after super.onCreate, so any mode the base set there is overwritten. It runs on
    // every creation, including recreation from saved state.
    initAppBarState(savedInstanceState)
    // Only logs. Nothing is read back from the saved state.
    savedInstanceState?.let { restoreAppBarState(it) }
  }

  public companion object {
    private val screenName: String = ProductListPromotionFragment::class.java.simpleName

    @JvmStatic
    public fun newInstance(): ProductListPromotionFragment {
      return ProductListPromotionFragment().apply {
        // The arguments Bundle is empty, so ProductListPromotionFragmentArgs.fromBundle on it
        // would return a null mode.
        arguments = Bundle()
      }
    }
  }

}
