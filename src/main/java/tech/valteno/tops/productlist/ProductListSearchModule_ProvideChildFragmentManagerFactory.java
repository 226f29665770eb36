/*
 * Obtains a FragmentManager for a ProductListBySearchFragment from ProductListSearchModule. get()
 * resolves the fragment, passes it to the module through the static helper, and a null result is
 * rejected there.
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
public final class ProductListSearchModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final ProductListSearchModule module;

  /**
   * Typed to ProductListBySearchFragment, which is the only fragment type this factory can pass to
   * its module.
   */
  private final Provider<ProductListBySearchFragment> fragmentProvider;

  public ProductListSearchModule_ProvideChildFragmentManagerFactory(
      ProductListSearchModule module,
      Provider<ProductListBySearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No caching: the fragment provider and the module are both called on every get().
   */
  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static ProductListSearchModule_ProvideChildFragmentManagerFactory create(
      ProductListSearchModule module, Provider<ProductListBySearchFragment> fragmentProvider) {
    return new ProductListSearchModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  /**
   * A null return from the module surfaces as NullPointerException here rather than as a null
   * FragmentManager at the injection site.
   */
  public static FragmentManager provideChildFragmentManager(ProductListSearchModule instance,
      ProductListBySearchFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
