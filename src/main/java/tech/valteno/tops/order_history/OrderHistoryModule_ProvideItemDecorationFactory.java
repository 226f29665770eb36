/*
 * Adapts OrderHistoryModule.provideItemDecoration(Context) into a Factory<SpacesItemDecoration>.
 * It keeps the module instance and a Context provider, which supplies the context bound under the
 * ActivityContext qualifier named in the metadata. get() resolves that Context and calls the
 * module method through the static provideItemDecoration().
 */
package tech.valteno.tops.order_history;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.SpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryModule_ProvideItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final OrderHistoryModule module;

  private final Provider<Context> contextProvider;

  public OrderHistoryModule_ProvideItemDecorationFactory(OrderHistoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static OrderHistoryModule_ProvideItemDecorationFactory create(OrderHistoryModule module,
      Provider<Context> contextProvider) {
    return new OrderHistoryModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideItemDecoration(OrderHistoryModule instance,
      Context context) {
    // A null return from the module method makes this throw, so get() never hands out a null
    // decoration.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
