/*
 * Supplies an EpoxyModelPreloader typed for EpoxyBaseModel models, ViewMetadata and Glide preload
 * request holders, obtained from AppModule.provideEpoxyModelPreloader(). The factory takes no
 * other dependencies; get() forwards to the static method, which calls the module and null-checks
 * the preloader.
 */
package tech.valteno.tops.di;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.base.epoxy.EpoxyBaseModel;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEpoxyModelPreloaderFactory implements Factory<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> {
  // The only state; kept for the factory's lifetime and used on every call.
  private final AppModule module;

  public AppModule_ProvideEpoxyModelPreloaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> get() {
    return provideEpoxyModelPreloader(module);
  }

  public static AppModule_ProvideEpoxyModelPreloaderFactory create(AppModule module) {
    return new AppModule_ProvideEpoxyModelPreloaderFactory(module);
  }

  public static EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> provideEpoxyModelPreloader(
      AppModule instance) {
    // Throws NullPointerException if the module returns null rather than passing a null preloader
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyModelPreloader());
  }
}
