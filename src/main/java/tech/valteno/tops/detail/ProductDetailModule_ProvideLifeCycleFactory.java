/*
 * Supplies a Lifecycle by handing the ProductDetailFragment from the provider to
 * ProductDetailModule.provideLifeCycle.
 */
package tech.valteno.tops.detail;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier metadata: the only dependency is the fragment itself, with no qualifier, and no
 * scope means no caching here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailModule_ProvideLifeCycleFactory implements Factory<Lifecycle> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailFragment> fragmentProvider;

  public ProductDetailModule_ProvideLifeCycleFactory(ProductDetailModule module,
      Provider<ProductDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // Resolves the fragment on each call, so the result follows whichever fragment the provider
    // currently returns.
    return provideLifeCycle(module, fragmentProvider.get());
  }

  public static ProductDetailModule_ProvideLifeCycleFactory create(ProductDetailModule module,
      Provider<ProductDetailFragment> fragmentProvider) {
    return new ProductDetailModule_ProvideLifeCycleFactory(module, fragmentProvider);
  }

  public static Lifecycle provideLifeCycle(ProductDetailModule instance,
      ProductDetailFragment fragment) {
    // Throws NullPointerException if the module yields a null Lifecycle, so injected Lifecycle
    // fields are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLifeCycle(fragment));
  }
}
