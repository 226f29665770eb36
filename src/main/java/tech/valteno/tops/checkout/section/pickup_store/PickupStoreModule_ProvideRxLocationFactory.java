/*
 * Supplies a ReactiveLocationProvider for the pickup store screen by calling
 * PickupStoreModule.provideRxLocation with an ActivityContext-qualified Context. Each get()
 * resolves the context and asks the module again, and checkNotNullFromProvides rejects a null
 * result.
 */
package tech.valteno.tops.checkout.section.pickup_store;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreModule_ProvideRxLocationFactory implements Factory<ReactiveLocationProvider> {
  private final PickupStoreModule module;

  private final Provider<Context> contextProvider;

  public PickupStoreModule_ProvideRxLocationFactory(PickupStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The context is read on every call and is not cached in this factory.
    return provideRxLocation(module, contextProvider.get());
  }

  public static PickupStoreModule_ProvideRxLocationFactory create(PickupStoreModule module,
      Provider<Context> contextProvider) {
    return new PickupStoreModule_ProvideRxLocationFactory(module, contextProvider);
  }

  public static ReactiveLocationProvider provideRxLocation(PickupStoreModule instance,
      Context context) {
    // Static so callers that already hold the module and a context can get the provider without
    // building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocation(context));
  }
}
