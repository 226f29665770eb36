/*
 * Turns NewCheckoutModule.provideItemDecoration(Context) into a Dagger Factory for
 * SpacesItemDecoration. The module object is kept as a plain reference, while the Context, the one
 * qualified as ActivityContext, comes from a Provider read on each get(). The static
 * provideItemDecoration() makes the module call and null-checks the result, so a module that
 * returns null causes an exception from get().
 */
package tech.valteno.tops.checkout;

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
public final class NewCheckoutModule_ProvideItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final NewCheckoutModule module;

  private final Provider<Context> contextProvider;

  public NewCheckoutModule_ProvideItemDecorationFactory(NewCheckoutModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  // Stores both arguments without reading the Context provider, so no Context is needed until the
  // first get().
  public static NewCheckoutModule_ProvideItemDecorationFactory create(NewCheckoutModule module,
      Provider<Context> contextProvider) {
    return new NewCheckoutModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideItemDecoration(NewCheckoutModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
