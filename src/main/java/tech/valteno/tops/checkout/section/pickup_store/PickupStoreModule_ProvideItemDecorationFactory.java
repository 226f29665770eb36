/*
 * Supplies the divider decoration for the pickup store list by passing a Context to
 * PickupStoreModule.provideItemDecoration. The QualifierMetadata records that the Context comes
 * from the ActivityContext qualifier. Every get() reads the context provider and asks the module
 * again, and checkNotNullFromProvides throws if the module returns null.
 */
package tech.valteno.tops.checkout.section.pickup_store;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.checkout.section.pickup_store.controller.decoration.PickupStoreDividerItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreModule_ProvideItemDecorationFactory implements Factory<PickupStoreDividerItemDecoration> {
  private final PickupStoreModule module;

  private final Provider<Context> contextProvider;

  public PickupStoreModule_ProvideItemDecorationFactory(PickupStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PickupStoreDividerItemDecoration get() {
    // Resolves the context on each call, so each call asks the module for a decoration again.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static PickupStoreModule_ProvideItemDecorationFactory create(PickupStoreModule module,
      Provider<Context> contextProvider) {
    return new PickupStoreModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static PickupStoreDividerItemDecoration provideItemDecoration(PickupStoreModule instance,
      Context context) {
    // A null result from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
