/*
 * Builds a LinearLayoutManager by passing a Context from the provider to
 * ProductDetailModule.provideLayoutManager, with a fresh call each time get() runs.
 */
package tech.valteno.tops.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context comes from the ActivityContext-qualified binding, and with no scope recorded,
 * nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class ProductDetailModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProductDetailModule module;

  private final Provider<Context> contextProvider;

  public ProductDetailModule_ProvideLayoutManagerFactory(ProductDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get() calls the module again, so this factory itself never hands the same manager to
    // two callers unless the module returns a shared one.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ProductDetailModule_ProvideLayoutManagerFactory create(ProductDetailModule module,
      Provider<Context> contextProvider) {
    return new ProductDetailModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ProductDetailModule instance,
      Context context) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
