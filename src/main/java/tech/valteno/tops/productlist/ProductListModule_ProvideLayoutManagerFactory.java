/*
 * Supplies a LinearLayoutManager built by ProductListModule from a Context bound under the
 * ActivityContext qualifier. get() resolves that Context and passes it to the static
 * provideLayoutManager, which checks the result for null.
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
public final class ProductListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProductListModule module;

  private final Provider<Context> contextProvider;

  public ProductListModule_ProvideLayoutManagerFactory(ProductListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves the Context and calls the module again, because this class holds no layout
   * manager of its own.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ProductListModule_ProvideLayoutManagerFactory create(ProductListModule module,
      Provider<Context> contextProvider) {
    return new ProductListModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Can be called without a factory instance when the module and Context are already at hand. A
   * null result from the module raises NullPointerException.
   */
  public static LinearLayoutManager provideLayoutManager(ProductListModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
