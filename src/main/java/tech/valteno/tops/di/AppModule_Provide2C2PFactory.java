/*
 * Hands Dagger the PGWSDK object that an AppModule provides, through get() or the static
 * provide2C2P.
 */
package tech.valteno.tops.di;

import com.garrovo.pgw.sdk.android.core.PGWSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Provide2C2PFactory implements Factory<PGWSDK> {
  private final AppModule module;

  public AppModule_Provide2C2PFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PGWSDK get() {
    // Each call reaches the module again; the Singleton annotation above is metadata only and does
    // not make this class cache anything.
    return provide2C2P(module);
  }

  public static AppModule_Provide2C2PFactory create(AppModule module) {
    return new AppModule_Provide2C2PFactory(module);
  }

  public static PGWSDK provide2C2P(AppModule instance) {
    // Throws NullPointerException if provide2C2P() returns null.
    return Preconditions.checkNotNullFromProvides(instance.provide2C2P());
  }
}
