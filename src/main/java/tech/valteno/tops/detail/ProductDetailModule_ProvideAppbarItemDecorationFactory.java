/*
 * Builds an AppBarSpacesItemDecoration by passing a Context from the provider to
 * ProductDetailModule.provideAppbarItemDecoration, with a fresh call on each get().
 */
package tech.valteno.tops.detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration;

/**
 * The qualifier metadata records that the Context dependency is the one bound under the
 * ActivityContext qualifier; the empty scope metadata means this factory caches nothing.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class ProductDetailModule_ProvideAppbarItemDecorationFactory implements Factory<AppBarSpacesItemDecoration> {
  private final ProductDetailModule module;

  private final Provider<Context> contextProvider;

  public ProductDetailModule_ProvideAppbarItemDecorationFactory(ProductDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppBarSpacesItemDecoration get() {
    // The Context is fetched on every call, then the module method runs again, so each get() can
    // return a new decoration.
    return provideAppbarItemDecoration(module, contextProvider.get());
  }

  public static ProductDetailModule_ProvideAppbarItemDecorationFactory create(
      ProductDetailModule module, Provider<Context> contextProvider) {
    return new ProductDetailModule_ProvideAppbarItemDecorationFactory(module, contextProvider);
  }

  public static AppBarSpacesItemDecoration provideAppbarItemDecoration(ProductDetailModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null decoration.
    return Preconditions.checkNotNullFromProvides(instance.provideAppbarItemDecoration(context));
  }
}
