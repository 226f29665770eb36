/*
 * Builds a LinearLayoutManager by passing a Context, qualified as the activity context, to
 * ChangePaymentMethodModule.provideLayoutManager. get() asks contextProvider for a context on
 * every call and returns whatever the module makes from it.
 */
package tech.valteno.tops.payment.method.fragment.change;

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
public final class ChangePaymentMethodModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ChangePaymentMethodModule module;

  private final Provider<Context> contextProvider;

  public ChangePaymentMethodModule_ProvideLayoutManagerFactory(ChangePaymentMethodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached, so each get() invokes the module method again with a freshly resolved
    // context.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ChangePaymentMethodModule_ProvideLayoutManagerFactory create(
      ChangePaymentMethodModule module, Provider<Context> contextProvider) {
    return new ChangePaymentMethodModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ChangePaymentMethodModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null layout manager.
    return Preconditions.checkNotNullFromProvides(module.provideLayoutManager(context));
  }
}
