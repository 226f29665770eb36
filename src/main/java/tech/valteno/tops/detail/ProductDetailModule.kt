/*
 * Supplies Dagger with the view objects a product detail screen needs: a list layout manager, two
 * spacing item decorations sized from dimension resources, and the lifecycle of
 * ProductDetailFragment. Each context comes from the @ActivityContext binding, and none of the
 * methods carries a scope, so every injection gets a new instance.
 */
package tech.valteno.tops.detail

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration
import tech.valteno.tops.detail.controller.decoration.ProductDetailSpaceItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class ProductDetailModule {

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        // Vertical orientation with reverseLayout false, so items stack from top to bottom.
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    @Provides
    fun provideProductDetailItemDecoration(@ActivityContext context: Context): ProductDetailSpaceItemDecoration =
        ProductDetailSpaceItemDecoration(context, R.dimen.spaces_new_product_detail)

    @Provides
    fun provideAppbarItemDecoration(@ActivityContext context: Context): AppBarSpacesItemDecoration =
        AppBarSpacesItemDecoration(context, R.dimen.spaces_appbar)

    @Provides
    fun provideLifeCycle(productDetailFragment: ProductDetailFragment): Lifecycle {
        return productDetailFragment.lifecycle
    }
}
