/*
 * Creates an AuthHeaderProvider from two @Named String values taken from the graph. @ScopeMetadata
 * names no scope, so each get() builds a new AuthHeaderProvider.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthHeaderProvider_Factory implements Factory<AuthHeaderProvider> {
  private final Provider<String> primaryValueProvider;

  private final Provider<String> secondaryValueProvider;

  public AuthHeaderProvider_Factory(Provider<String> primaryValueProvider,
      Provider<String> secondaryValueProvider) {
    this.primaryValueProvider = primaryValueProvider;
    this.secondaryValueProvider = secondaryValueProvider;
  }

  @Override
  public AuthHeaderProvider get() {
    // Both values are String, so a swapped argument order would still compile but would mix the
    // two values.
    return newInstance(primaryValueProvider.get(), secondaryValueProvider.get());
  }

  public static AuthHeaderProvider_Factory create(Provider<String> primaryValueProvider,
      Provider<String> secondaryValueProvider) {
    return new AuthHeaderProvider_Factory(primaryValueProvider, secondaryValueProvider);
  }

  // Lets a caller that already holds both strings construct directly, without a factory instance.
  public static AuthHeaderProvider newInstance(String primaryValue, String secondaryValue) {
    return new AuthHeaderProvider(primaryValue, secondaryValue);
  }
}
