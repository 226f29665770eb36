/*
 * Supplies CheckoutUseCase objects to Dagger by holding six providers, one for each constructor
 * dependency. create wraps the providers in a factory, and get() pulls one value from each
 * provider in declaration order. newInstance then passes those values straight to the constructor.
 * Nothing is cached here, so every get() yields a new CheckoutUseCase.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsUserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.detail.usecase.LoadProductImageUseCase;
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase;
import tech.valteno.tops.pdpa.usecase.UpdateConsentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutUseCase_Factory implements Factory<CheckoutUseCase> {
  /**
   * The six provider fields are set once in the constructor and never reassigned. None is checked
   * for null, so a null provider only fails, with a NullPointerException, when get() dereferences
   * it.
   */
  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LoadProductImageUseCase> loadProductImageUseCaseProvider;

  private final Provider<LoadConsentUseCase> loadConsentUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsUserCartServiceProvider> topsUserCartServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public CheckoutUseCase_Factory(Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LoadProductImageUseCase> loadProductImageUseCaseProvider,
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsUserCartServiceProvider> topsUserCartServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.loadProductImageUseCaseProvider = loadProductImageUseCaseProvider;
    this.loadConsentUseCaseProvider = loadConsentUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.topsUserCartServiceProvider = topsUserCartServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public CheckoutUseCase get() {
    // Each provider is asked exactly once per call, from left to right. Every argument has a
    // distinct type, so an argument in the wrong position fails to compile rather than silently
    // mixing up dependencies.
    return newInstance(updateConsentUseCaseProvider.get(), loadProductImageUseCaseProvider.get(), loadConsentUseCaseProvider.get(), userProfileProvider.get(), topsUserCartServiceProvider.get(), storeConfigProvider.get());
  }

  public static CheckoutUseCase_Factory create(
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LoadProductImageUseCase> loadProductImageUseCaseProvider,
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsUserCartServiceProvider> topsUserCartServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new CheckoutUseCase_Factory(updateConsentUseCaseProvider, loadProductImageUseCaseProvider, loadConsentUseCaseProvider, userProfileProvider, topsUserCartServiceProvider, storeConfigProvider);
  }

  /**
   * Builds a CheckoutUseCase from already-resolved objects without any providers. It adds no
   * checks or defaults of its own, so the constructor alone decides how nulls are handled.
   */
  public static CheckoutUseCase newInstance(UpdateConsentUseCase updateConsentUseCase,
      LoadProductImageUseCase loadProductImageUseCase, LoadConsentUseCase loadConsentUseCase,
      UserProfileProvider userProfileProvider,
      TopsUserCartServiceProvider topsUserCartServiceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new CheckoutUseCase(updateConsentUseCase, loadProductImageUseCase, loadConsentUseCase, userProfileProvider, topsUserCartServiceProvider, storeConfigProvider);
  }
}
