/*
 * Supplies a DividerItemDecoration to Dagger by passing the current Context from its provider to
 * DeliveryBarMethodModule.provideItemDecoration. The static helper wraps the module's result in
 * checkNotNullFromProvides, so a null return fails at injection time instead of reaching the
 * fragment. The qualifier metadata names the ActivityContext binding used for that Context.
 */
package tech.valteno.tops.delivery_bar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.DividerItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryBarMethodModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final DeliveryBarMethodModule module;

  private final Provider<Context> contextProvider;

  public DeliveryBarMethodModule_ProvideItemDecorationFactory(DeliveryBarMethodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // Resolves the Context on every call and then delegates to the static helper. This factory
    // keeps no instance of its own.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static DeliveryBarMethodModule_ProvideItemDecorationFactory create(
      DeliveryBarMethodModule module, Provider<Context> contextProvider) {
    return new DeliveryBarMethodModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  // Can be called directly with a module and a Context, bypassing the providers but keeping the
  // null check.
  public static DividerItemDecoration provideItemDecoration(DeliveryBarMethodModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
