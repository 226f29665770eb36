/*
 * Produces a ProductListAppBarSpacesItemDecoration by passing a Context to ProductListModule.
 * get() resolves the Context first and then hands it to the static provideAppbarItemDecoration,
 * which refuses a null result from the module.
 */
package tech.valteno.tops.productlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.productlist.controller.decoration.ProductListAppBarSpacesItemDecoration;

/**
 * The qualifier metadata records that the Context parameter is bound under the ActivityContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata(
    "tech.valteno.tops.di.qualifier.ActivityContext"
)
@DaggerGenerated
public final class ProductListModule_ProvideAppbarItemDecorationFactory implements Factory<ProductListAppBarSpacesItemDecoration> {
  private final ProductListModule module;

  private final Provider<Context> contextProvider;

  public ProductListModule_ProvideAppbarItemDecorationFactory(ProductListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This class keeps no cache, so each call resolves the Context again and calls the module method
   * again.
   */
  @Override
  public ProductListAppBarSpacesItemDecoration get() {
    return provideAppbarItemDecoration(module, contextProvider.get());
  }

  public static ProductListModule_ProvideAppbarItemDecorationFactory create(ProductListModule module,
      Provider<Context> contextProvider) {
    return new ProductListModule_ProvideAppbarItemDecorationFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, instead of giving null to the
   * caller.
   */
  public static ProductListAppBarSpacesItemDecoration provideAppbarItemDecoration(
      ProductListModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppbarItemDecoration(context));
  }
}
