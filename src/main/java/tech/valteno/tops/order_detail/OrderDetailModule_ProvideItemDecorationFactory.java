/*
 * Supplies OrderDetailSpacesItemDecoration objects to Dagger by calling
 * OrderDetailModule.provideItemDecoration with a Context, which the QualifierMetadata annotation
 * ties to the ActivityContext qualifier.
 */
package tech.valteno.tops.order_detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailModule_ProvideItemDecorationFactory implements Factory<OrderDetailSpacesItemDecoration> {
  private final OrderDetailModule module;

  private final Provider<Context> contextProvider;

  public OrderDetailModule_ProvideItemDecorationFactory(OrderDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailSpacesItemDecoration get() {
    // Resolves the context on every call and asks the module again, so each get() yields whatever
    // the module returns at that moment, with no caching here.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static OrderDetailModule_ProvideItemDecorationFactory create(OrderDetailModule module,
      Provider<Context> contextProvider) {
    return new OrderDetailModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static OrderDetailSpacesItemDecoration provideItemDecoration(OrderDetailModule instance,
      Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
