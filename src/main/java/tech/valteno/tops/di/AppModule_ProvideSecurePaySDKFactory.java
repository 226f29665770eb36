/*
 * Provides the SecurePaySDK instance built by AppModule. get forwards to the static helper, which
 * turns a null return into a NullPointerException.
 */
package tech.valteno.tops.di;

import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope here is metadata. A single SDK instance across injections depends on the
 * component wrapping this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSecurePaySDKFactory implements Factory<SecurePaySDK> {
  private final AppModule module;

  public AppModule_ProvideSecurePaySDKFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecurePaySDK get() {
    return provideSecurePaySDK(module);
  }

  public static AppModule_ProvideSecurePaySDKFactory create(AppModule module) {
    return new AppModule_ProvideSecurePaySDKFactory(module);
  }

  public static SecurePaySDK provideSecurePaySDK(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePaySDK());
  }
}
