/*
 * Builds FacebookManagerImp objects from a LoginManager and a CallbackManager. The factory stores
 * providers for both, and each get() resolves them and passes them to newInstance, which
 * constructs a new manager.
 */
package tech.valteno.tops.presentation.login.manager.imp;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookManagerImp_Factory implements Factory<FacebookManagerImp> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookManagerImp_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FacebookManagerImp get() {
    // The login manager is resolved first. If its provider throws, the CallbackManager provider is
    // never asked.
    return newInstance(loginManagerProvider.get(), callbackManagerProvider.get());
  }

  public static FacebookManagerImp_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // Returns a fresh factory on every call; no factory instance is shared between callers.
    return new FacebookManagerImp_Factory(loginManagerProvider, callbackManagerProvider);
  }

  public static FacebookManagerImp newInstance(LoginManager loginManager,
      CallbackManager callbackManager) {
    return new FacebookManagerImp(loginManager, callbackManager);
  }
}
