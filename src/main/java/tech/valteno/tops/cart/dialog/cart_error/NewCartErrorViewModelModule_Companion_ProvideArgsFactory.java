/*
 * Supplies the arguments Bundle for the cart error view model by passing the fragment to the
 * provideArgs function on the NewCartErrorViewModelModule companion object.
 */
package tech.valteno.tops.cart.dialog.cart_error;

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
public final class NewCartErrorViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<NewCartErrorDialogFragment> fragmentProvider;

  public NewCartErrorViewModelModule_Companion_ProvideArgsFactory(
      Provider<NewCartErrorDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static NewCartErrorViewModelModule_Companion_ProvideArgsFactory create(
      Provider<NewCartErrorDialogFragment> fragmentProvider) {
    return new NewCartErrorViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(NewCartErrorDialogFragment fragment) {
    return NewCartErrorViewModelModule.Companion.provideArgs(fragment);
  }
}
