/*
 * Sets the API error provider field on a SignInViewModel that already exists. injectMembers takes
 * a value from the provider on each call. The static injectT1PAPIErrorProvider lets
 * SignInViewModel_Factory assign a value it already holds.
 */
package tech.valteno.t1p_sdk.sign_in;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;

public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  public SignInViewModel_MembersInjector(Provider<T1PAPIErrorProvider> apiErrorProvider) {
    this.apiErrorProvider = apiErrorProvider;
  }

  public static MembersInjector<SignInViewModel> create(
      Provider<T1PAPIErrorProvider> apiErrorProvider) {
    return new SignInViewModel_MembersInjector(apiErrorProvider);
  }

  @Override
  public void injectMembers(SignInViewModel instance) {
    injectT1PAPIErrorProvider(instance, apiErrorProvider.get());
  }

  /**
   * Writes straight into the field, so that field must stay visible to this package and keep its
   * name. The annotation records the target field's full name.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.sign_in.SignInViewModel.t1PAPIErrorProvider")
  public static void injectT1PAPIErrorProvider(SignInViewModel instance,
      T1PAPIErrorProvider t1PAPIErrorProvider) {
    instance.t1PAPIErrorProvider = t1PAPIErrorProvider;
  }
}
