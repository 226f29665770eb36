/*
 * Dagger factory that supplies the fragment's argument Bundle: get() fetches the PhotoViewFragment
 * from its provider and hands it to PhotoViewViewModelModule.Companion.provideArgs, whose result
 * may be null.
 */
package tech.valteno.tops.photo_view;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoViewViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<PhotoViewFragment> fragmentProvider;

  public PhotoViewViewModelModule_Companion_ProvideArgsFactory(
      Provider<PhotoViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // Nothing is cached, so each get() asks the fragment provider again and reruns provideArgs.
    return provideArgs(fragmentProvider.get());
  }

  public static PhotoViewViewModelModule_Companion_ProvideArgsFactory create(
      Provider<PhotoViewFragment> fragmentProvider) {
    return new PhotoViewViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * Static form that can be called without a factory instance; it only delegates, so it returns
   * null exactly when the Companion method does.
   */
  @Nullable
  public static Bundle provideArgs(PhotoViewFragment fragment) {
    return PhotoViewViewModelModule.Companion.provideArgs(fragment);
  }
}
