/*
 * Produces ChatUserDataProvider objects from the same two inputs as the case variant: a
 * StoreConfigProvider and a RemoteConfigProvider. Both Provider handles are stored unchanged and
 * resolved only inside get(), so every call yields a new ChatUserDataProvider built from the
 * values current at that moment.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUserDataProvider_Factory implements Factory<ChatUserDataProvider> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public ChatUserDataProvider_Factory(Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ChatUserDataProvider get() {
    return newInstance(storeConfigProvider.get(), remoteConfigProvider.get());
  }

  public static ChatUserDataProvider_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new ChatUserDataProvider_Factory(storeConfigProvider, remoteConfigProvider);
  }

  public static ChatUserDataProvider newInstance(StoreConfigProvider storeConfigProvider,
      RemoteConfigProvider remoteConfigProvider) {
    // No null checks happen here, so whatever the caller passes reaches the constructor unchanged.
    return new ChatUserDataProvider(storeConfigProvider, remoteConfigProvider);
  }
}
