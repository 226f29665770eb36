/*
 * Sets the t1PAPIErrorProvider field of a RecoveryViewModel from a Dagger provider.
 * RecoveryViewModel_Factory calls the static setter right after construction, and injectMembers
 * does the same for an instance built elsewhere.
 */
package tech.valteno.t1p_sdk.recovery;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;

public final class RecoveryViewModel_MembersInjector implements MembersInjector<RecoveryViewModel> {
  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  public RecoveryViewModel_MembersInjector(Provider<T1PAPIErrorProvider> apiErrorProvider) {
    this.apiErrorProvider = apiErrorProvider;
  }

  public static MembersInjector<RecoveryViewModel> create(
      Provider<T1PAPIErrorProvider> apiErrorProvider) {
    return new RecoveryViewModel_MembersInjector(apiErrorProvider);
  }

  @Override
  public void injectMembers(RecoveryViewModel instance) {
    // Fetches a value from the provider on each call, so each injected view model receives
    // whatever that binding returns at that moment.
    injectT1PAPIErrorProvider(instance, apiErrorProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery.RecoveryViewModel.t1PAPIErrorProvider")
  public static void injectT1PAPIErrorProvider(RecoveryViewModel instance,
      T1PAPIErrorProvider t1PAPIErrorProvider) {
    // Direct field write, so t1PAPIErrorProvider must stay non-private and reachable from this
    // package.
    instance.t1PAPIErrorProvider = t1PAPIErrorProvider;
  }
}
