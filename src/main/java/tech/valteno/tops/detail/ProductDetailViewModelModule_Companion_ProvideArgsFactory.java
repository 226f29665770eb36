/*
 * Supplies a Bundle, possibly null, by passing the fragment from the provider to
 * ProductDetailViewModelModule.Companion.provideArgs.
 */
package tech.valteno.tops.detail;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ProductDetailFragment> fragmentProvider;

  public ProductDetailViewModelModule_Companion_ProvideArgsFactory(
      Provider<ProductDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Marked nullable and, unlike the other factories, not wrapped in a Preconditions null check, so
   * a null Bundle reaches the injection site and its consumer must handle it.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static ProductDetailViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ProductDetailFragment> fragmentProvider) {
    return new ProductDetailViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(ProductDetailFragment fragment) {
    // The fragment is resolved on every get(), so the Bundle reflects the fragment the provider
    // returns at that moment.
    return ProductDetailViewModelModule.Companion.provideArgs(fragment);
  }
}
