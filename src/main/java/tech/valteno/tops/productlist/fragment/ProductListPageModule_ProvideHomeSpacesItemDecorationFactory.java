/*
 * Builds a HomeSpacesItemDecoration by passing a Context, bound under the ActivityContext
 * qualifier, to the module's instance method provideHomeSpacesItemDecoration, and rejects a null
 * result.
 */
package tech.valteno.tops.productlist.fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListPageModule_ProvideHomeSpacesItemDecorationFactory implements Factory<HomeSpacesItemDecoration> {
  // The module instance is held because provideHomeSpacesItemDecoration is called on it rather
  // than on a companion object.
  private final ProductListPageModule module;

  private final Provider<Context> contextProvider;

  public ProductListPageModule_ProvideHomeSpacesItemDecorationFactory(ProductListPageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Caches nothing: each call resolves a Context and invokes the module method again. The
  // fragment's mSpacesDecoration, however, is filled by a single get() per injection.
  @Override
  public HomeSpacesItemDecoration get() {
    return provideHomeSpacesItemDecoration(module, contextProvider.get());
  }

  public static ProductListPageModule_ProvideHomeSpacesItemDecorationFactory create(
      ProductListPageModule module, Provider<Context> contextProvider) {
    return new ProductListPageModule_ProvideHomeSpacesItemDecorationFactory(module, contextProvider);
  }

  // A null result from the module is turned into a NullPointerException here.
  public static HomeSpacesItemDecoration provideHomeSpacesItemDecoration(
      ProductListPageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSpacesItemDecoration(context));
  }
}
