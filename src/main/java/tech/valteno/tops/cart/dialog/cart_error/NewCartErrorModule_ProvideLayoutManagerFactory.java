/*
 * Produces the LinearLayoutManager for the cart error dialog by passing an
 * ActivityContext-qualified Context to the module's provideLayoutManager. Both get() and the
 * static provideLayoutManager route to that module method.
 */
package tech.valteno.tops.cart.dialog.cart_error;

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
public final class NewCartErrorModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NewCartErrorModule module;

  private final Provider<Context> contextProvider;

  public NewCartErrorModule_ProvideLayoutManagerFactory(NewCartErrorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context at call time and calls the module method once per call; this class keeps
   * no result between calls.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static NewCartErrorModule_ProvideLayoutManagerFactory create(NewCartErrorModule module,
      Provider<Context> contextProvider) {
    return new NewCartErrorModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance. A null from the module fails the not-null check with a
   * NullPointerException instead of being returned.
   */
  public static LinearLayoutManager provideLayoutManager(NewCartErrorModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
