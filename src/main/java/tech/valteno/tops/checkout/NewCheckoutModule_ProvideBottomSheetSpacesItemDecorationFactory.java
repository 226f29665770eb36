/*
 * Supplies the BottomSheetSpacesItemDecoration binding by delegating to NewCheckoutModule. The
 * factory holds the module instance itself and a Provider for the Context qualified as
 * ActivityContext. Each get() reads a Context and calls provideBottomSheetSpacesItemDecoration(),
 * which invokes the module method and rejects a null result. Nothing is cached, so repeated get()
 * calls run the module method each time.
 */
package tech.valteno.tops.checkout;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCheckoutModule_ProvideBottomSheetSpacesItemDecorationFactory implements Factory<BottomSheetSpacesItemDecoration> {
  private final NewCheckoutModule module;

  private final Provider<Context> contextProvider;

  public NewCheckoutModule_ProvideBottomSheetSpacesItemDecorationFactory(NewCheckoutModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomSheetSpacesItemDecoration get() {
    return provideBottomSheetSpacesItemDecoration(module, contextProvider.get());
  }

  public static NewCheckoutModule_ProvideBottomSheetSpacesItemDecorationFactory create(
      NewCheckoutModule module, Provider<Context> contextProvider) {
    return new NewCheckoutModule_ProvideBottomSheetSpacesItemDecorationFactory(module, contextProvider);
  }

  public static BottomSheetSpacesItemDecoration provideBottomSheetSpacesItemDecoration(
      NewCheckoutModule instance, Context context) {
    // checkNotNullFromProvides throws instead of returning when the module method yields null, so
    // callers never receive a null decoration. The module instance must also be non-null, since
    // the method is called on it directly.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetSpacesItemDecoration(context));
  }
}
