/*
 * Dagger factory that builds the DividerItemDecoration by calling the module's
 * provideItemDecoration with a Context fetched on each get(). The qualifier metadata marks that
 * Context as the ActivityContext-qualified binding.
 */
package tech.valteno.tops.cart.dialog.cart_error;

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
public final class NewCartErrorModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final NewCartErrorModule module;

  private final Provider<Context> contextProvider;

  public NewCartErrorModule_ProvideItemDecorationFactory(NewCartErrorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here; every call fetches the Context and invokes the module method again.
   */
  @Override
  public DividerItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static NewCartErrorModule_ProvideItemDecorationFactory create(NewCartErrorModule module,
      Provider<Context> contextProvider) {
    return new NewCartErrorModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null decoration never reaches an injected field.
   */
  public static DividerItemDecoration provideItemDecoration(NewCartErrorModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
