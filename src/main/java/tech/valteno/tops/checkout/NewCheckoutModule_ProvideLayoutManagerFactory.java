/*
 * Exposes NewCheckoutModule.provideLayoutManager(Context) as a Dagger Factory for
 * LinearLayoutManager. get() reads the Context qualified as ActivityContext from its Provider and
 * calls provideLayoutManager(), which forwards to the module and throws rather than return null.
 * No instance is kept here, so each get() asks the module again. The static method gives callers
 * that already hold a module and a Context the same path without a Provider.
 */
package tech.valteno.tops.checkout;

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
public final class NewCheckoutModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NewCheckoutModule module;

  private final Provider<Context> contextProvider;

  public NewCheckoutModule_ProvideLayoutManagerFactory(NewCheckoutModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static NewCheckoutModule_ProvideLayoutManagerFactory create(NewCheckoutModule module,
      Provider<Context> contextProvider) {
    return new NewCheckoutModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  // Static form used by get(). The module instance must be non-null, since the module method is
  // called on it directly, and a null result from that method becomes an exception.
  public static LinearLayoutManager provideLayoutManager(NewCheckoutModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
