/*
 * Builds a ProductDetailSpaceItemDecoration by passing a Context from the provider to
 * ProductDetailModule.provideProductDetailItemDecoration each time get() is called.
 */
package tech.valteno.tops.detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.detail.controller.decoration.ProductDetailSpaceItemDecoration;

/**
 * Records that the Context is the one bound under the ActivityContext qualifier; the empty scope
 * metadata means this factory keeps no instance between calls.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class ProductDetailModule_ProvideProductDetailItemDecorationFactory implements Factory<ProductDetailSpaceItemDecoration> {
  private final ProductDetailModule module;

  private final Provider<Context> contextProvider;

  public ProductDetailModule_ProvideProductDetailItemDecorationFactory(
      ProductDetailModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDetailSpaceItemDecoration get() {
    // Each call fetches the Context and runs the module method anew, so repeated get() calls may
    // give distinct decoration objects.
    return provideProductDetailItemDecoration(module, contextProvider.get());
  }

  public static ProductDetailModule_ProvideProductDetailItemDecorationFactory create(
      ProductDetailModule module, Provider<Context> contextProvider) {
    return new ProductDetailModule_ProvideProductDetailItemDecorationFactory(module, contextProvider);
  }

  public static ProductDetailSpaceItemDecoration provideProductDetailItemDecoration(
      ProductDetailModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so only a
    // non-null decoration leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailItemDecoration(context));
  }
}
