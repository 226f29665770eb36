/*
 * Supplies a LinearLayoutManager to Dagger by calling ProductListSearchModule.provideLayoutManager
 * with a Context taken from the injected provider, which the qualifier metadata ties to the
 * ActivityContext binding.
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

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListSearchModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProductListSearchModule module;

  // This provider is not read at construction. get() asks it for a Context on every call.
  private final Provider<Context> contextProvider;

  public ProductListSearchModule_ProvideLayoutManagerFactory(ProductListSearchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ProductListSearchModule_ProvideLayoutManagerFactory create(
      ProductListSearchModule module, Provider<Context> contextProvider) {
    return new ProductListSearchModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ProductListSearchModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing a null
    // manager to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
