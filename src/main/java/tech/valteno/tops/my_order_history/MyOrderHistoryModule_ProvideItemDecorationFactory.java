/*
 * Turns MyOrderHistoryModule's provideItemDecoration method into a Factory for
 * SpacesItemDecoration. get resolves a Context from its provider, asks the module for a decoration
 * built from it, and rejects a null result. The Context it receives is the binding qualified as
 * ActivityContext in the metadata, so the decoration is built against that context.
 */
package tech.valteno.tops.my_order_history;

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
public final class MyOrderHistoryModule_ProvideItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final MyOrderHistoryModule module;

  private final Provider<Context> contextProvider;

  public MyOrderHistoryModule_ProvideItemDecorationFactory(MyOrderHistoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // No value is cached, so every get asks the context provider and the module again.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static MyOrderHistoryModule_ProvideItemDecorationFactory create(MyOrderHistoryModule module,
      Provider<Context> contextProvider) {
    return new MyOrderHistoryModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideItemDecoration(MyOrderHistoryModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers never receive a null decoration.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
