/*
 * Supplies LinearLayoutManager objects to Dagger through OrderDetailModule.provideLayoutManager,
 * using a Context bound under the ActivityContext qualifier named in the QualifierMetadata
 * annotation.
 */
package tech.valteno.tops.order_detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final OrderDetailModule module;

  private final Provider<Context> contextProvider;

  public OrderDetailModule_ProvideLayoutManagerFactory(OrderDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached: each get() resolves the context and calls the module again. This lets a
    // Provider of LinearLayoutManager produce an instance per request unless a scope wraps this
    // factory.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static OrderDetailModule_ProvideLayoutManagerFactory create(OrderDetailModule module,
      Provider<Context> contextProvider) {
    return new OrderDetailModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(OrderDetailModule instance,
      Context context) {
    // Rejects a null return from the module with a NullPointerException, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
