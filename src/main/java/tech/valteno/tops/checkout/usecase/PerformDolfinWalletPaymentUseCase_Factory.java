/*
 * Supplies PerformDolfinWalletPaymentUseCase objects to Dagger from an application-qualified
 * Context and a DolfinPaymentProvider. get() resolves both providers, Context first, and
 * newInstance passes them to the constructor, so each call builds a new use case.
 */
package tech.valteno.tops.checkout.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class PerformDolfinWalletPaymentUseCase_Factory implements Factory<PerformDolfinWalletPaymentUseCase> {
  /**
   * Filled from the Context binding that carries the ApplicationContext qualifier named in the
   * class annotation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DolfinPaymentProvider> dolfinPaymentProvider;

  public PerformDolfinWalletPaymentUseCase_Factory(Provider<Context> contextProvider,
      Provider<DolfinPaymentProvider> dolfinPaymentProvider) {
    this.contextProvider = contextProvider;
    this.dolfinPaymentProvider = dolfinPaymentProvider;
  }

  @Override
  public PerformDolfinWalletPaymentUseCase get() {
    return newInstance(contextProvider.get(), dolfinPaymentProvider.get());
  }

  public static PerformDolfinWalletPaymentUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DolfinPaymentProvider> dolfinPaymentProvider) {
    return new PerformDolfinWalletPaymentUseCase_Factory(contextProvider, dolfinPaymentProvider);
  }

  /**
   * A direct path without providers. The qualifier is not enforced here, so the caller chooses
   * which Context reaches the constructor.
   */
  public static PerformDolfinWalletPaymentUseCase newInstance(Context context,
      DolfinPaymentProvider dolfinPaymentProvider) {
    return new PerformDolfinWalletPaymentUseCase(context, dolfinPaymentProvider);
  }
}
