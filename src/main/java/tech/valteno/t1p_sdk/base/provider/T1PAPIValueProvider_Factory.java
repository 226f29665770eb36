/*
 * Builds T1PAPIValueProvider objects from five String values, each taken from its own Provider.
 * All five Providers have the same type, Provider<String>, so only their position tells them
 * apart.
 */
package tech.valteno.t1p_sdk.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class T1PAPIValueProvider_Factory implements Factory<T1PAPIValueProvider> {
  /**
   * Position decides meaning: stringProvider through stringProvider5 feed accessKey, xACESign,
   * signature, timestamp and token, in that order, as newInstance shows.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<String> stringProvider3;

  private final Provider<String> stringProvider4;

  private final Provider<String> stringProvider5;

  public T1PAPIValueProvider_Factory(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<String> stringProvider3,
      Provider<String> stringProvider4, Provider<String> stringProvider5) {
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.stringProvider3 = stringProvider3;
    this.stringProvider4 = stringProvider4;
    this.stringProvider5 = stringProvider5;
  }

  @Override
  public T1PAPIValueProvider get() {
    // Swapping two Providers at construction would still compile but would put, for example, the
    // signature value into the timestamp slot, because the types cannot tell them apart.
    return newInstance(stringProvider.get(), stringProvider2.get(), stringProvider3.get(), stringProvider4.get(), stringProvider5.get());
  }

  public static T1PAPIValueProvider_Factory create(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<String> stringProvider3,
      Provider<String> stringProvider4, Provider<String> stringProvider5) {
    return new T1PAPIValueProvider_Factory(stringProvider, stringProvider2, stringProvider3, stringProvider4, stringProvider5);
  }

  /**
   * Each argument is passed straight through to the constructor in the same order it arrives.
   */
  public static T1PAPIValueProvider newInstance(String accessKey, String xACESign,
      String signature, String timestamp, String token) {
    return new T1PAPIValueProvider(accessKey, xACESign, signature, timestamp, token);
  }
}
