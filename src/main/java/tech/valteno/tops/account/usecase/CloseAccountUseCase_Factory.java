/*
 * Hands Dagger a way to build CloseAccountUseCase from one UserServiceProvider dependency. A
 * factory made by create stores the Provider and, on each get, pulls the current dependency and
 * forwards it to newInstance.
 */
package tech.valteno.tops.account.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountUseCase_Factory implements Factory<CloseAccountUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  public CloseAccountUseCase_Factory(Provider<UserServiceProvider> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CloseAccountUseCase get() {
    // Every call constructs a new use case; reuse, if any, is up to whoever holds this factory.
    return newInstance(userServiceProvider.get());
  }

  public static CloseAccountUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider) {
    return new CloseAccountUseCase_Factory(userServiceProvider);
  }

  public static CloseAccountUseCase newInstance(UserServiceProvider userServiceProvider) {
    return new CloseAccountUseCase(userServiceProvider);
  }
}
