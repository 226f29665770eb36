/*
 * Gets a FragmentManager for a ProductListPromotionFragment from ProductListPromotionModule. It
 * follows the same steps as the other child-manager factories: resolve the fragment, call the
 * module, and reject null.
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
public final class ProductListPromotionModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final ProductListPromotionModule module;

  /**
   * Typed to ProductListPromotionFragment, so this factory cannot take the fragment types used by
   * the other modules.
   */
  private final Provider<ProductListPromotionFragment> fragmentProvider;

  public ProductListPromotionModule_ProvideChildFragmentManagerFactory(
      ProductListPromotionModule module,
      Provider<ProductListPromotionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is resolved fresh from its provider each time, and the module is called again
   * with no caching in this class.
   */
  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static ProductListPromotionModule_ProvideChildFragmentManagerFactory create(
      ProductListPromotionModule module,
      Provider<ProductListPromotionFragment> fragmentProvider) {
    return new ProductListPromotionModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  /**
   * A null FragmentManager from the module becomes a NullPointerException at this point.
   */
  public static FragmentManager provideChildFragmentManager(ProductListPromotionModule instance,
      ProductListPromotionFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
