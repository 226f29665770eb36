/*
 * Produces a LinearLayoutManager by passing a Context to
 * ScanBarcodeModule.provideSearchSuggestionLayoutManager. The qualifier named on the class marks
 * the Context as the one bound under ActivityContext, so the manager is built against that context
 * rather than any other Context binding.
 */
package tech.valteno.tops.scan_barcode;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanBarcodeModule_ProvideSearchSuggestionLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ScanBarcodeModule module;

  // Resolved on every get(), so each layout manager is built with whatever context this provider
  // returns at that call.
  private final Provider<Context> contextProvider;

  public ScanBarcodeModule_ProvideSearchSuggestionLayoutManagerFactory(ScanBarcodeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here: each call asks the module again, which matters to callers that hold
    // this as a Provider and call it repeatedly.
    return provideSearchSuggestionLayoutManager(module, contextProvider.get());
  }

  public static ScanBarcodeModule_ProvideSearchSuggestionLayoutManagerFactory create(
      ScanBarcodeModule module, Provider<Context> contextProvider) {
    return new ScanBarcodeModule_ProvideSearchSuggestionLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideSearchSuggestionLayoutManager(ScanBarcodeModule module,
      Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSearchSuggestionLayoutManager(context));
  }
}
