/*
 * Supplies a LinearLayoutManager by passing the Context from its provider to
 * DeliveryBarMethodModule.provideLayoutManager. checkNotNullFromProvides makes a null result from
 * the module fail with an exception here rather than later in the fragment. The qualifier metadata
 * names the ActivityContext binding used for that Context.
 */
package tech.valteno.tops.delivery_bar;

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
public final class DeliveryBarMethodModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DeliveryBarMethodModule module;

  private final Provider<Context> contextProvider;

  public DeliveryBarMethodModule_ProvideLayoutManagerFactory(DeliveryBarMethodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // This factory caches nothing. Each call asks the context provider and the module again.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static DeliveryBarMethodModule_ProvideLayoutManagerFactory create(
      DeliveryBarMethodModule module, Provider<Context> contextProvider) {
    return new DeliveryBarMethodModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  // Can be called directly with a module and a Context, bypassing the providers but keeping the
  // null check.
  public static LinearLayoutManager provideLayoutManager(DeliveryBarMethodModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
