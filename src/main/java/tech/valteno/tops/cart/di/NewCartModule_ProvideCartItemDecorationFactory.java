/*
 * Supplies the cart's SpacesItemDecoration to Dagger by asking NewCartModule for one, built from
 * the Context bound under the ActivityContext qualifier. The constructor or create stores the
 * module and the provider. get reads a Context and passes through the static method. Nothing is
 * cached, so each get asks the module again.
 */
package tech.valteno.tops.cart.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.SpacesItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class NewCartModule_ProvideCartItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final NewCartModule module;

  private final Provider<Context> contextProvider;

  public NewCartModule_ProvideCartItemDecorationFactory(NewCartModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // The Context is fetched fresh from the provider on every call.
    return provideCartItemDecoration(module, contextProvider.get());
  }

  public static NewCartModule_ProvideCartItemDecorationFactory create(NewCartModule module,
      Provider<Context> contextProvider) {
    return new NewCartModule_ProvideCartItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideCartItemDecoration(NewCartModule instance,
      Context context) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCartItemDecoration(context));
  }
}
