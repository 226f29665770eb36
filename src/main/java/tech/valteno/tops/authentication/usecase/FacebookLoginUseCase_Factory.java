/*
 * Builds FacebookLoginUseCase objects from a Fragment, the Facebook SDK's LoginManager and a
 * CallbackManager, each drawn from its provider when get is called.
 */
package tech.valteno.tops.authentication.usecase;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookLoginUseCase_Factory implements Factory<FacebookLoginUseCase> {
  // Typed as the base androidx Fragment, so the graph must bind a plain Fragment. Which screen
  // that Fragment is depends on the component that supplies it.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookLoginUseCase_Factory(Provider<Fragment> fragmentProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  // Creates a new use case per call. The fragment, login manager and callback manager are fetched
  // in that order and passed straight to the constructor.
  @Override
  public FacebookLoginUseCase get() {
    return newInstance(fragmentProvider.get(), loginManagerProvider.get(), callbackManagerProvider.get());
  }

  public static FacebookLoginUseCase_Factory create(Provider<Fragment> fragmentProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new FacebookLoginUseCase_Factory(fragmentProvider, loginManagerProvider, callbackManagerProvider);
  }

  // Direct construction for code that already holds all three values.
  public static FacebookLoginUseCase newInstance(Fragment fragment, LoginManager loginManager,
      CallbackManager callbackManager) {
    return new FacebookLoginUseCase(fragment, loginManager, callbackManager);
  }
}
