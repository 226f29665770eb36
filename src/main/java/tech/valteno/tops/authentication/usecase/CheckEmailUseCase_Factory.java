/*
 * Wraps a TopsUserServiceProvider provider and turns it into CheckEmailUseCase objects on demand.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsUserServiceProvider;

public final class CheckEmailUseCase_Factory implements Factory<CheckEmailUseCase> {
  private final Provider<TopsUserServiceProvider> userServiceProvider;

  public CheckEmailUseCase_Factory(Provider<TopsUserServiceProvider> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CheckEmailUseCase get() {
    // The service is looked up on every call rather than at construction. Each use case is new,
    // while whether the service is shared depends on the provider passed in.
    return newInstance(userServiceProvider.get());
  }

  public static CheckEmailUseCase_Factory create(
      Provider<TopsUserServiceProvider> userServiceProvider) {
    return new CheckEmailUseCase_Factory(userServiceProvider);
  }

  public static CheckEmailUseCase newInstance(TopsUserServiceProvider userServiceProvider) {
    return new CheckEmailUseCase(userServiceProvider);
  }
}
