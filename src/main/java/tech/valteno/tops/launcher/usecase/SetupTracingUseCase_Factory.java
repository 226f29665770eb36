/*
 * Supplies SetupTracingUseCase instances that depend only on a UserProfileProvider. get() resolves
 * that one provider and hands the value to newInstance, which calls the constructor. create builds
 * the factory from the provider handle.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupTracingUseCase_Factory implements Factory<SetupTracingUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public SetupTracingUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SetupTracingUseCase get() {
    // The profile provider is consulted on every call, so each new SetupTracingUseCase receives
    // whatever that provider returns at that moment.
    return newInstance(userProfileProvider.get());
  }

  public static SetupTracingUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new SetupTracingUseCase_Factory(userProfileProvider);
  }

  public static SetupTracingUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new SetupTracingUseCase(userProfileProvider);
  }
}
