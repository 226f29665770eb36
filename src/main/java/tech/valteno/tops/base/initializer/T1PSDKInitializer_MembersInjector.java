/*
 * Fills the preferenceProvider field of a T1PSDKInitializer that was constructed elsewhere and is
 * then handed over for field injection. injectMembers resolves the provider and delegates to the
 * static injectPreferenceProvider, which writes the field directly.
 */
package tech.valteno.tops.base.initializer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;

public final class T1PSDKInitializer_MembersInjector implements MembersInjector<T1PSDKInitializer> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public T1PSDKInitializer_MembersInjector(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<T1PSDKInitializer> create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new T1PSDKInitializer_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(T1PSDKInitializer instance) {
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.base.initializer.T1PSDKInitializer.preferenceProvider")
  public static void injectPreferenceProvider(T1PSDKInitializer instance,
      PreferenceProvider preferenceProvider) {
    // Because the field is assigned from another class, it cannot be private. Injecting the same
    // instance twice simply overwrites the earlier value.
    instance.preferenceProvider = preferenceProvider;
  }
}
