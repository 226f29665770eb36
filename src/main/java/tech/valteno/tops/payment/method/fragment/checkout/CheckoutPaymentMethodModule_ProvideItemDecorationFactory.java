/*
 * Supplies a DividerItemDecoration to Dagger by resolving a Context qualified as the activity
 * context and passing it to CheckoutPaymentMethodModule.provideItemDecoration.
 */
package tech.valteno.tops.payment.method.fragment.checkout;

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
public final class CheckoutPaymentMethodModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  // The module instance whose provideItemDecoration method builds the decoration; it is received
  // from outside, not created here.
  private final CheckoutPaymentMethodModule module;

  private final Provider<Context> contextProvider;

  public CheckoutPaymentMethodModule_ProvideItemDecorationFactory(
      CheckoutPaymentMethodModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Resolves the context on every call, so each get() returns whatever the module produces for
  // that context.
  @Override
  public DividerItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static CheckoutPaymentMethodModule_ProvideItemDecorationFactory create(
      CheckoutPaymentMethodModule module, Provider<Context> contextProvider) {
    return new CheckoutPaymentMethodModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration provideItemDecoration(CheckoutPaymentMethodModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
