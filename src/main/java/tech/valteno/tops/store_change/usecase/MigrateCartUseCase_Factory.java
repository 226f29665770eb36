/*
 * Builds MigrateCartUseCase objects for Dagger from three Providers: a cart service provider, a
 * user profile provider and a PublishRelay of Integer. get() passes their values in that order to
 * the use case constructor. Nothing is cached, so every get() asks all three Providers again and
 * returns a new use case.
 */
package tech.valteno.tops.store_change.usecase;

import com.jakewharton.rxrelay3.PublishRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrateCartUseCase_Factory implements Factory<MigrateCartUseCase> {
  // The three Providers are kept, not their values, so no dependency is fetched until get() is
  // called.
  private final Provider<UserCartServiceProvider> cartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PublishRelay<Integer>> relayProvider;

  public MigrateCartUseCase_Factory(Provider<UserCartServiceProvider> cartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PublishRelay<Integer>> relayProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.relayProvider = relayProvider;
  }

  @Override
  public MigrateCartUseCase get() {
    // Java evaluates the arguments left to right, so the cart service Provider is asked first; if
    // any Provider throws, the later ones are never asked and no use case is built.
    return newInstance(cartServiceProvider.get(), userProfileProvider.get(), relayProvider.get());
  }

  public static MigrateCartUseCase_Factory create(
      Provider<UserCartServiceProvider> cartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PublishRelay<Integer>> relayProvider) {
    return new MigrateCartUseCase_Factory(cartServiceProvider, userProfileProvider, relayProvider);
  }

  // Builds the use case from ready objects without any Provider; the argument order must match the
  // MigrateCartUseCase constructor.
  public static MigrateCartUseCase newInstance(UserCartServiceProvider cartServiceProvider,
      UserProfileProvider userProfileProvider, PublishRelay<Integer> relay) {
    return new MigrateCartUseCase(cartServiceProvider, userProfileProvider, relay);
  }
}
