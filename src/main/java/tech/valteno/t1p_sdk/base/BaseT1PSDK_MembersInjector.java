/*
 * Supplies a BaseT1PSDK with its preference provider and its token management provider.
 * injectMembers gets one instance from each stored Provider and assigns it through a static
 * setter, preference provider first. The token management provider's factory also takes a
 * T1PAPIErrorProvider, which in turn takes a PreferenceProvider. Whether these two paths share one
 * PreferenceProvider depends on how the Providers are scoped.
 */
package tech.valteno.t1p_sdk.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.PreferenceProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;

public final class BaseT1PSDK_MembersInjector implements MembersInjector<BaseT1PSDK> {
  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<T1PTokenManagementProvider> t1PTokenManagementProviderProvider;

  public BaseT1PSDK_MembersInjector(Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<T1PTokenManagementProvider> t1PTokenManagementProviderProvider) {
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.t1PTokenManagementProviderProvider = t1PTokenManagementProviderProvider;
  }

  public static MembersInjector<BaseT1PSDK> create(
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<T1PTokenManagementProvider> t1PTokenManagementProviderProvider) {
    return new BaseT1PSDK_MembersInjector(preferenceProviderProvider, t1PTokenManagementProviderProvider);
  }

  @Override
  public void injectMembers(BaseT1PSDK instance) {
    // The two lookups are independent. If a Provider throws, the exception propagates and any
    // field after the failing one stays unassigned.
    injectPreferenceProvider(instance, preferenceProviderProvider.get());
    injectT1PTokenManagementProvider(instance, t1PTokenManagementProviderProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseT1PSDK.preferenceProvider")
  public static void injectPreferenceProvider(BaseT1PSDK instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Public and static so that injectors for subclasses can set this inherited field directly.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseT1PSDK.t1PTokenManagementProvider")
  public static void injectT1PTokenManagementProvider(BaseT1PSDK instance,
      T1PTokenManagementProvider t1PTokenManagementProvider) {
    instance.t1PTokenManagementProvider = t1PTokenManagementProvider;
  }
}
