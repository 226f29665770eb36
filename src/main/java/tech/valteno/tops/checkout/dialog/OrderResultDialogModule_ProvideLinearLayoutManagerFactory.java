/*
 * Builds the LinearLayoutManager for the order result dialog by calling the module's instance
 * method with a Context. Per its metadata, that Context binding carries the ActivityContext
 * qualifier.
 */
package tech.valteno.tops.checkout.dialog;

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
public final class OrderResultDialogModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  // The module is kept as an instance because provideLinearLayoutManager is called on the module
  // object, not through a companion.
  private final OrderResultDialogModule module;

  private final Provider<Context> contextProvider;

  public OrderResultDialogModule_ProvideLinearLayoutManagerFactory(
      OrderResultDialogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call reads the context and calls the module again. Nothing is cached here, so whether
    // the same manager comes back depends only on the module method and the context provider.
    return provideLinearLayoutManager(module, contextProvider.get());
  }

  public static OrderResultDialogModule_ProvideLinearLayoutManagerFactory create(
      OrderResultDialogModule module, Provider<Context> contextProvider) {
    return new OrderResultDialogModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  // Static form for callers that already hold the module and a context. A null result from the
  // module throws a NullPointerException here.
  public static LinearLayoutManager provideLinearLayoutManager(OrderResultDialogModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(context));
  }
}
