/*
 * Sealed, parcelable set of modes that a product list fragment can be given. Each case carries
 * only the data it needs: a category object, a category id, a rule context string, a header type,
 * a search query, or a deep-link URI.
 */
package tech.valteno.tops.productlist.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.home.model.constant.HomeHeaderType

sealed class NewProductListFragmentMode : Parcelable {
    @Parcelize
    class Category(val category: TopsCategory): NewProductListFragmentMode()
    @Parcelize
    class CategoryWithDeeplink(val categoryId: String): NewProductListFragmentMode()
    @Parcelize
    class CategoryDynamicView(val category: TopsCategory): NewProductListFragmentMode()
    /**
     * Promotion has no properties, so every instance carries the same empty state.
     */
    @Parcelize
    class Promotion: NewProductListFragmentMode()
    @Parcelize
    class RuleContext(val ruleContext: String) : NewProductListFragmentMode()
    /**
     * Search needs both the query text and a deep-link URI; neither may be null.
     */
    @Parcelize
    class Search(val query: String, val deepLinkUri: Uri) : NewProductListFragmentMode()
    @Parcelize
    class HomeReadMore(val headerType: HomeHeaderType) : NewProductListFragmentMode()
    /**
     * When only the URI is given, name defaults to an empty string.
     */
    @Parcelize
    class DeepLink(val deepLinkUri: Uri, val name: String = "") : NewProductListFragmentMode()
}
