/*
 * Dagger module that supplies the product list page's grid layout manager, its item spacing
 * decoration, its load type and its analytics section name. The load type is read from the
 * fragment's arguments. The section name is then derived from that load type through the
 * ARG_LOAD_TYPE named binding, so both values follow the same argument.
 */
package tech.valteno.tops.productlist.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration
import tech.valteno.tops.productlist.model.contant.NewProductListType

@Module
class ProductListPageModule {

    @Provides
    fun provideCategoryLayoutManager(@ActivityContext context: Context): GridLayoutManager {
        // Builds a vertical, non-reversed grid whose column count comes from the
        // new_product_list_span_count integer resource, so the count can differ per resource
        // qualifier.
        return GridLayoutManager(context, context.resources.getInteger(R.integer.new_product_list_span_count),
            LinearLayoutManager.VERTICAL, false)
    }

    @Provides
    fun provideHomeSpacesItemDecoration(@ActivityContext context: Context): HomeSpacesItemDecoration {
        // Item spacing comes from the spaces_product_list_new_grid dimension resource.
        return HomeSpacesItemDecoration(context, R.dimen.spaces_product_list_new_grid)
    }

    companion object {
        /**
         * Declared in the companion object, so Dagger can call it without a module instance.
         */
        @Provides
        @Named("ARG_LOAD_TYPE")
        fun provideProductListType(productListPageFragment: ProductListPageFragment): NewProductListType {
            // Falls back to NewArrivals when the fragment has no arguments or no ARG_LOAD_TYPE
            // entry, so a load type is always provided.
            return productListPageFragment.arguments?.getParcelable("ARG_LOAD_TYPE") ?: NewProductListType.NewArrivals()
        }
    }

    @Provides
    @Named("PRODUCT_LIST_SECTION_NAME")
    fun provideSectionName(@Named("ARG_LOAD_TYPE") productListType: NewProductListType): String {
        // Maps each load type to its analytics section name. For example, a CategoryPopular whose
        // analyticName is "snacks" yields "snacks_popular", and a Search for "milk" yields
        // "search_milk". Spaces become underscores only in some branches, so a CategoryNewProduct
        // keeps any spaces in its analyticName. Any type not listed uses originAnalyticName,
        // trimmed and with spaces replaced by underscores.
        return when (productListType) {
            is NewProductListType.Recommended -> "recommended_for_you"
            is NewProductListType.NewArrivals -> "new_arrival"
            is NewProductListType.CategoryNewProduct -> "${productListType.analyticName}_new_arrival"
            is NewProductListType.CategoryPopular -> "${productListType.analyticName}_popular"
            is NewProductListType.CategoryPromotion -> "${productListType.analyticName}_promotion"
            is NewProductListType.Category -> productListType.analyticName.replace(" ", "_")
            is NewProductListType.CategoryByDeepLink -> productListType.analyticName
            is NewProductListType.Search -> "search_${productListType.analyticName}"
            is NewProductListType.DeepLink -> when {
                // A DeepLink prefers its analyticName, then its name, with spaces turned into
                // underscores. If both are empty, the raw deep link URI string is used.
                productListType.analyticName.isNotEmpty() -> productListType.analyticName.replace(" ", "_")
                productListType.name.isNotEmpty() -> productListType.name.replace(" ", "_")
                else -> productListType.deepLinkUri.toString()
            }
            else -> productListType.originAnalyticName.trim().replace(" ", "_")
        }
    }
}
