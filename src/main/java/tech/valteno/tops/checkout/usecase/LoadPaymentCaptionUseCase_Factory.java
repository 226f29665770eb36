/*
 * Supplies LoadPaymentCaptionUseCase objects to Dagger from an Android Context and a
 * FirebaseDatabaseProvider. get() resolves both providers and passes them through newInstance to
 * the constructor, creating a new use case per call.
 */
package tech.valteno.tops.checkout.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class LoadPaymentCaptionUseCase_Factory implements Factory<LoadPaymentCaptionUseCase> {
  /**
   * The Context comes from the binding marked with the ApplicationContext qualifier recorded in
   * the class annotation, not from an unqualified Context binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public LoadPaymentCaptionUseCase_Factory(Provider<Context> contextProvider,
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public LoadPaymentCaptionUseCase get() {
    return newInstance(contextProvider.get(), firebaseDatabaseProvider.get());
  }

  public static LoadPaymentCaptionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new LoadPaymentCaptionUseCase_Factory(contextProvider, firebaseDatabaseProvider);
  }

  public static LoadPaymentCaptionUseCase newInstance(Context context,
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    // Called directly, this bypasses the qualifier, so any Context passed in is accepted as it is.
    return new LoadPaymentCaptionUseCase(context, firebaseDatabaseProvider);
  }
}
