/*
 * Obtains a FragmentManager for a ProductListFragment through ProductListModule. get() resolves
 * the fragment from its provider, and the static helper then calls the module and rejects a null
 * result.
 */
package tech.valteno.tops.productlist;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final ProductListModule module;

  /**
   * Resolved on every get(), so the manager returned matches whatever fragment this provider
   * supplies at that moment.
   */
  private final Provider<ProductListFragment> fragmentProvider;

  public ProductListModule_ProvideChildFragmentManagerFactory(ProductListModule module,
      Provider<ProductListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is stored between calls. Each call resolves the fragment and calls the module again.
   */
  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static ProductListModule_ProvideChildFragmentManagerFactory create(
      ProductListModule module, Provider<ProductListFragment> fragmentProvider) {
    return new ProductListModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  /**
   * A null return from the module raises NullPointerException here, so null never reaches the code
   * that asked for the manager.
   */
  public static FragmentManager provideChildFragmentManager(ProductListModule instance,
      ProductListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
