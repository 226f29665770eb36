/*
 * Supplies a LinearLayoutManager to Dagger by resolving the activity-qualified Context and passing
 * it to CheckoutPaymentMethodModule.provideLayoutManager, with a null check on the result.
 */
package tech.valteno.tops.payment.method.fragment.checkout;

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
public final class CheckoutPaymentMethodModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final CheckoutPaymentMethodModule module;

  private final Provider<Context> contextProvider;

  public CheckoutPaymentMethodModule_ProvideLayoutManagerFactory(
      CheckoutPaymentMethodModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Asks the context provider and the module again on each call; this class caches nothing.
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static CheckoutPaymentMethodModule_ProvideLayoutManagerFactory create(
      CheckoutPaymentMethodModule module, Provider<Context> contextProvider) {
    return new CheckoutPaymentMethodModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  // Static form for when the Context is already resolved. The null check turns a null result from
  // the module into a NullPointerException.
  public static LinearLayoutManager provideLayoutManager(CheckoutPaymentMethodModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
