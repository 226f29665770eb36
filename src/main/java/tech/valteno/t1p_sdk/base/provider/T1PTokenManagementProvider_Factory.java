/*
 * Assembles a T1PTokenManagementProvider from a Context, a ValidateTokenUseCase, a
 * RefreshTokenUseCase, a T1PAPIErrorProvider and a SignOutUseCase. The five Providers are captured
 * once, by the constructor or by create(). Each get() queries all five and passes the results to
 * newInstance, which calls the T1PTokenManagementProvider constructor.
 */
package tech.valteno.t1p_sdk.base.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;
import tech.valteno.t1p_sdk.base.usecase.SignOutUseCase;
import tech.valteno.t1p_sdk.base.usecase.ValidateTokenUseCase;

public final class T1PTokenManagementProvider_Factory implements Factory<T1PTokenManagementProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ValidateTokenUseCase> validateTokenUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  /**
   * T1PAPIErrorProvider_Factory builds the error provider from a Context, a PreferenceProvider and
   * Retrofit, so resolving this Provider may create those objects as well.
   */
  private final Provider<T1PAPIErrorProvider> apiErrorProviderProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public T1PTokenManagementProvider_Factory(Provider<Context> contextProvider,
      Provider<ValidateTokenUseCase> validateTokenUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.validateTokenUseCaseProvider = validateTokenUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.apiErrorProviderProvider = apiErrorProviderProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public T1PTokenManagementProvider get() {
    // The Providers are queried in constructor-parameter order: context, validate, refresh, error
    // provider, then sign-out. The error provider comes fourth, after the two token use cases,
    // because the constructor expects exactly this order.
    return newInstance(contextProvider.get(), validateTokenUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), apiErrorProviderProvider.get(), signOutUseCaseProvider.get());
  }

  public static T1PTokenManagementProvider_Factory create(Provider<Context> contextProvider,
      Provider<ValidateTokenUseCase> validateTokenUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new T1PTokenManagementProvider_Factory(contextProvider, validateTokenUseCaseProvider, refreshTokenUseCaseProvider, apiErrorProviderProvider, signOutUseCaseProvider);
  }

  /**
   * Arguments must follow the constructor order. The use cases and the error provider are distinct
   * types, so a mix-up among them fails to compile, unlike the String Providers in
   * T1PAPIValueProvider_Factory.
   */
  public static T1PTokenManagementProvider newInstance(Context context,
      ValidateTokenUseCase validateTokenUseCase, RefreshTokenUseCase refreshTokenUseCase,
      T1PAPIErrorProvider apiErrorProvider, SignOutUseCase signOutUseCase) {
    return new T1PTokenManagementProvider(context, validateTokenUseCase, refreshTokenUseCase, apiErrorProvider, signOutUseCase);
  }
}
