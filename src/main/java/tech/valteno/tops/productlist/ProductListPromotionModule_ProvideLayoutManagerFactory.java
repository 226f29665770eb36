/*
 * Supplies a LinearLayoutManager made by ProductListPromotionModule from a Context bound under the
 * ActivityContext qualifier. get() resolves the Context and delegates to the static
 * provideLayoutManager, which rejects a null result.
 */
package tech.valteno.tops.productlist;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "tech.valteno.tops.di.qualifier.ActivityContext"
)
@DaggerGenerated
public final class ProductListPromotionModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProductListPromotionModule module;

  /**
   * Resolved on every get(), never held as a Context instance.
   */
  private final Provider<Context> contextProvider;

  public ProductListPromotionModule_ProvideLayoutManagerFactory(
      ProductListPromotionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept between calls. Each get() calls the module method again with the newly
   * resolved Context.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ProductListPromotionModule_ProvideLayoutManagerFactory create(
      ProductListPromotionModule module, Provider<Context> contextProvider) {
    return new ProductListPromotionModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Useful when a module and Context are already available. A null return from the module is
   * reported as NullPointerException.
   */
  public static LinearLayoutManager provideLayoutManager(ProductListPromotionModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
