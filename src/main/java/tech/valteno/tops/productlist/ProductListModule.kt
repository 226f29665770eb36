/*
 * Supplies the product list screen's per-screen objects. These are a LinearLayoutManager and the
 * app bar spacing decoration, both built from the activity context, a Glide preload size provider
 * typed to TopsCoreProduct, and the child fragment manager of the injected ProductListFragment.
 */
package tech.valteno.tops.productlist

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.productlist.controller.decoration.ProductListAppBarSpacesItemDecoration
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Dependency injection module for product list screen.
 */
@Module
public class ProductListModule {

  @Provides
  public fun provideLayoutManager(
    @ActivityContext activityContext: Context
  ): LinearLayoutManager = LinearLayoutManager(activityContext)

  /**
   * None of these methods has a scope annotation, so each injection gets a new instance.
   */
  @Provides
  public fun provideViewPreloadSizeProvider(): ViewPreloadSizeProvider<TopsCoreProduct> =
    ViewPreloadSizeProvider()

  @Provides
  public fun provideAppbarItemDecoration(
    @ActivityContext activityContext: Context
  ): ProductListAppBarSpacesItemDecoration =
    ProductListAppBarSpacesItemDecoration(activityContext, R.dimen.spaces_appbar)

  /**
   * Reading childFragmentManager throws IllegalStateException before the fragment is attached, so
   * this binding must be resolved after attachment.
   */
  @Provides
  public fun provideChildFragmentManager(fragment: ProductListFragment): FragmentManager =
    fragment.childFragmentManager
}
