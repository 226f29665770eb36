/*
 * Supplies a BottomSheetSpacesItemDecoration to Dagger by asking NewCartModule for one, built from
 * the Context bound under the ActivityContext qualifier. The constructor or create stores the
 * module and the provider. get then reads a Context and passes through the static method, which
 * calls the module. Nothing is cached here, so each get call asks the module again.
 */
package tech.valteno.tops.cart.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class NewCartModule_ProvideBottomSheetSpacesItemDecorationFactory implements Factory<BottomSheetSpacesItemDecoration> {
  private final NewCartModule module;

  private final Provider<Context> contextProvider;

  public NewCartModule_ProvideBottomSheetSpacesItemDecorationFactory(NewCartModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomSheetSpacesItemDecoration get() {
    // The Context is read from the provider at each call, not at construction.
    return provideBottomSheetSpacesItemDecoration(module, contextProvider.get());
  }

  public static NewCartModule_ProvideBottomSheetSpacesItemDecorationFactory create(
      NewCartModule module, Provider<Context> contextProvider) {
    return new NewCartModule_ProvideBottomSheetSpacesItemDecorationFactory(module, contextProvider);
  }

  public static BottomSheetSpacesItemDecoration provideBottomSheetSpacesItemDecoration(
      NewCartModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetSpacesItemDecoration(context));
  }
}
