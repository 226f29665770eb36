/*
 * Builds ReviewShippingChangeUseCase objects from three Providers: preference, site service and
 * user profile. get() reads each Provider once and hands the results, in that order, to the use
 * case constructor. The factory holds only the Providers, so each get() returns a new use case
 * built from whatever the Providers return at that moment.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.SiteServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewShippingChangeUseCase_Factory implements Factory<ReviewShippingChangeUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SiteServiceProvider> siteServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Only stores the Providers; nothing is fetched here, so building the factory cannot fail on a
  // missing dependency.
  public ReviewShippingChangeUseCase_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.preferenceProvider = preferenceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ReviewShippingChangeUseCase get() {
    // Arguments are evaluated left to right: the preference Provider is asked first and the user
    // profile Provider last, and an exception from any of them stops construction.
    return newInstance(preferenceProvider.get(), siteServiceProvider.get(), userProfileProvider.get());
  }

  public static ReviewShippingChangeUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ReviewShippingChangeUseCase_Factory(preferenceProvider, siteServiceProvider, userProfileProvider);
  }

  // Lets a caller build the use case from existing objects; the parameter order mirrors the use
  // case constructor and must stay in step with it.
  public static ReviewShippingChangeUseCase newInstance(PreferenceProvider preferenceProvider,
      SiteServiceProvider siteServiceProvider, UserProfileProvider userProfileProvider) {
    return new ReviewShippingChangeUseCase(preferenceProvider, siteServiceProvider, userProfileProvider);
  }
}
