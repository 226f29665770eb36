/*
 * Supplies the same list bindings as the promotion screen, but for the search-driven product list.
 * A vertical, non-reversed layout manager and an app-bar spacing decoration come from the
 * activity-qualified context. Each unscoped method makes a fresh instance per injection.
 */
package tech.valteno.tops.productlist

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.util.ViewPreloadSizeProvider
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.productlist.controller.decoration.ProductListAppBarSpacesItemDecoration
import tech.valteno.tops.productlist.model.TopsCoreProduct

@Module
class ProductListSearchModule {
  @Provides
  fun provideAppbarItemDecoration(@ActivityContext context: Context): ProductListAppBarSpacesItemDecoration {
    return ProductListAppBarSpacesItemDecoration(context, R.dimen.spaces_appbar)
  }

  @Provides
  fun provideChildFragmentManager(productListByFragment: ProductListBySearchFragment): FragmentManager = productListByFragment.childFragmentManager

  @Provides
  fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

  @Provides
  fun provideViewPreloadSizeProvider() = ViewPreloadSizeProvider<TopsCoreProduct>()
}
