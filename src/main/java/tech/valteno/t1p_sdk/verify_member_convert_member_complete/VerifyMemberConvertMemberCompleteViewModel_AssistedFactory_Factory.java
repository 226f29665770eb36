/*
 * Supplies VerifyMemberConvertMemberCompleteViewModel_AssistedFactory instances to the dependency
 * graph. The provider itself is handed to each new factory, not a resolved Application, so
 * resolution is deferred until that factory's create runs.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyMemberConvertMemberCompleteViewModel_AssistedFactory_Factory implements Factory<VerifyMemberConvertMemberCompleteViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public VerifyMemberConvertMemberCompleteViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyMemberConvertMemberCompleteViewModel_AssistedFactory get() {
    // Every get builds a new assisted factory, because nothing is cached in this class.
    return newInstance(applicationProvider);
  }

  public static VerifyMemberConvertMemberCompleteViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new VerifyMemberConvertMemberCompleteViewModel_AssistedFactory_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold the provider and do not need an instance of this
   * class.
   */
  public static VerifyMemberConvertMemberCompleteViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider) {
    return new VerifyMemberConvertMemberCompleteViewModel_AssistedFactory(applicationProvider);
  }
}
