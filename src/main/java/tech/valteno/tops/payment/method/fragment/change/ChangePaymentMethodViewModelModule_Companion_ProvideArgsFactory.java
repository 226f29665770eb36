/*
 * Supplies a Bundle taken from a ChangePaymentMethodFragment by
 * ChangePaymentMethodViewModelModule.Companion.provideArgs, and resolves the fragment from
 * fragmentProvider on each get().
 */
package tech.valteno.tops.payment.method.fragment.change;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePaymentMethodViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ChangePaymentMethodFragment> fragmentProvider;

  public ChangePaymentMethodViewModelModule_Companion_ProvideArgsFactory(
      Provider<ChangePaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is resolved on every call, so the Bundle reflects the fragment instance current
    // at that moment.
    return provideArgs(fragmentProvider.get());
  }

  public static ChangePaymentMethodViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ChangePaymentMethodFragment> fragmentProvider) {
    return new ChangePaymentMethodViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * Marked Nullable and, unlike the module factories, not wrapped in checkNotNullFromProvides, so
   * a null Bundle passes straight through to whatever depends on it.
   */
  @Nullable
  public static Bundle provideArgs(ChangePaymentMethodFragment fragment) {
    return ChangePaymentMethodViewModelModule.Companion.provideArgs(fragment);
  }
}
