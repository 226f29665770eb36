/*
 * Adapts OrderHistoryModule.provideLayoutManager(Context) into a Factory<LinearLayoutManager>.
 * Each get() asks the Context provider for the context qualified as ActivityContext and calls the
 * module method again. Nothing is cached in this class, so repeated get() calls mean repeated
 * module calls.
 */
package tech.valteno.tops.order_history;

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
public final class OrderHistoryModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final OrderHistoryModule module;

  private final Provider<Context> contextProvider;

  public OrderHistoryModule_ProvideLayoutManagerFactory(OrderHistoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static OrderHistoryModule_ProvideLayoutManagerFactory create(OrderHistoryModule module,
      Provider<Context> contextProvider) {
    return new OrderHistoryModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(OrderHistoryModule instance,
      Context context) {
    // A null result from the module method throws here, so callers of get() always receive a
    // non-null LinearLayoutManager.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
