/*
 * Describes which product list to open as a closed set of Parcelable variants, each carrying what
 * its list is built from: a category id, a search query or deep link Uri, a promotion, a SKU or a
 * rule context. Most variants also carry sort and filter lists that default to empty. The base
 * class exposes originName and originAnalyticName, so callers can read a display and analytics
 * name without matching on the variant. Variants without a name pass empty strings.
 */
package tech.valteno.tops.productlist.model.contant

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

sealed class NewProductListType(
    open val originName:String = "",
    open val originAnalyticName:String = ""
):Parcelable {

    /**
     * Takes no parameters, so both origin fields are always empty strings.
     */
    @Parcelize
    class Empty(

    ):NewProductListType(
        originName = "",
        originAnalyticName = ""
    )

    /**
     * Both name and analyticName default to empty, so a Category built from an id alone reports
     * empty origin values. isCategoryByDeepLink and childCategoryId are carried along but do not
     * affect the origin fields.
     */
    @Parcelize
    class Category(
        open val categoryId:String,
        open val name: String = "",
        open val analyticName: String = "",
        open val urlKeyPath:String = "",
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList(),
        open val isCategoryByDeepLink:Boolean = false,
        open val childCategoryId:List<String> = emptyList(),
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    @Parcelize
    class CategoryByDeepLink(
        open val query:String,
        open val deepLinkUri: Uri,
        open val name: String = "",
        open val analyticName: String = "",
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList(),
        open val urlKeyPath:String = "",
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    @Parcelize
    class NewArrivals(
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList()
    ):NewProductListType(
        originName = "",
        originAnalyticName = ""
    )

    @Parcelize
    class AllPromotion(
        open val promotion:String,
        open val name: String,
        open val analyticName: String,
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList()
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    @Parcelize
    class Recommended(
        open val sku:String = "",
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList()
    ):NewProductListType(
        originName = "",
        originAnalyticName = ""
    )

    /**
     * categoryName is stored separately and never feeds originName. With name left at its default,
     * originName is empty even though analyticName must be given.
     */
    @Parcelize
    class CategoryNewProduct(
        open val categoryId:String,
        open val categoryName:String,
        open val name:String = "",
        open val analyticName:String,
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    /**
     * Has the same shape as CategoryNewProduct, so the same origin rules apply.
     */
    @Parcelize
    class CategoryPromotion(
        open val categoryId:String,
        open val categoryName:String,
        open val name:String = "",
        open val analyticName:String,
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    @Parcelize
    class CategoryPopular(
        open val categoryId:String,
        open val categoryName:String,
        open val name:String = "",
        open val analyticName:String,
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    /**
     * Holds both a query and a deep link Uri, in the same shape as CategoryByDeepLink minus
     * urlKeyPath.
     */
    @Parcelize
    class Search(
        open val query:String,
        open val deepLinkUri:Uri,
        open val name: String = "",
        open val analyticName: String = "",
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList()
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    @Parcelize
    class DeepLink(
        open val deepLinkUri:Uri,
        open val name:String = "",
        open val analyticName:String = "",
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList()
    ):NewProductListType(
        originName = name,
        originAnalyticName = analyticName
    )

    /**
     * Like NewArrivals and Recommended, it passes empty origin values whatever its ruleContext
     * holds.
     */
    @Parcelize
    class RuleContext(
        open val ruleContext:String,
        open val listOfTopsProductSorts:List<TopsProductSort> = emptyList(),
        open val listOfTopsProductFilter:List<TopsProductFilter> = emptyList()
    ):NewProductListType(
        originName = "",
        originAnalyticName = ""
    )

}
