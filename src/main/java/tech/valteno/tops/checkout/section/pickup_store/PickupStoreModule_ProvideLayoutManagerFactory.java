/*
 * Supplies the LinearLayoutManager for the pickup store list by calling
 * PickupStoreModule.provideLayoutManager with an ActivityContext-qualified Context. Each get()
 * reads the context and asks the module again, and a null result from the module fails in
 * checkNotNullFromProvides.
 */
package tech.valteno.tops.checkout.section.pickup_store;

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
public final class PickupStoreModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PickupStoreModule module;

  private final Provider<Context> contextProvider;

  public PickupStoreModule_ProvideLayoutManagerFactory(PickupStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Asks the module again on every call; how layout managers are shared is decided by the
    // provider that wraps this factory.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static PickupStoreModule_ProvideLayoutManagerFactory create(PickupStoreModule module,
      Provider<Context> contextProvider) {
    return new PickupStoreModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(PickupStoreModule instance,
      Context context) {
    // Throws instead of returning null, so callers can rely on getting a layout manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
