/*
 * Supplies the arguments Bundle of a CheckoutPaymentMethodFragment by taking the fragment from its
 * provider and passing it to provideArgs on the module's Companion object.
 */
package tech.valteno.tops.payment.method.fragment.checkout;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutPaymentMethodViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<CheckoutPaymentMethodFragment> fragmentProvider;

  public CheckoutPaymentMethodViewModelModule_Companion_ProvideArgsFactory(
      Provider<CheckoutPaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Unlike the other factories here, the result is marked @Nullable and is not checked for null.
  // Anything injected with this Bundle must accept null.
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static CheckoutPaymentMethodViewModelModule_Companion_ProvideArgsFactory create(
      Provider<CheckoutPaymentMethodFragment> fragmentProvider) {
    return new CheckoutPaymentMethodViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  // Static form for when the fragment is already resolved; it adds nothing beyond the Companion
  // call.
  @Nullable
  public static Bundle provideArgs(CheckoutPaymentMethodFragment fragment) {
    return CheckoutPaymentMethodViewModelModule.Companion.provideArgs(fragment);
  }
}
