/*
 * Builds SelectAuthenticationUseCase objects for the dependency graph. get() takes a
 * T1PServiceProvider from the stored Provider each time it runs and passes it through the static
 * newInstance, so code that already holds a plain T1PServiceProvider can build the use case the
 * same way without a Provider.
 */
package tech.valteno.t1p_sdk.verify_member_existing.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAuthenticationUseCase_Factory implements Factory<SelectAuthenticationUseCase> {
  private final Provider<T1PServiceProvider> t1pServiceProvider;

  public SelectAuthenticationUseCase_Factory(Provider<T1PServiceProvider> t1pServiceProvider) {
    this.t1pServiceProvider = t1pServiceProvider;
  }

  @Override
  public SelectAuthenticationUseCase get() {
    // Each call makes a new use case, and no instance is kept here.
    return newInstance(t1pServiceProvider.get());
  }

  public static SelectAuthenticationUseCase_Factory create(
      Provider<T1PServiceProvider> t1pServiceProvider) {
    return new SelectAuthenticationUseCase_Factory(t1pServiceProvider);
  }

  public static SelectAuthenticationUseCase newInstance(T1PServiceProvider t1pServiceProvider) {
    return new SelectAuthenticationUseCase(t1pServiceProvider);
  }
}
