/*
 * Supplies an InstantSearchSpacesItemDecoration to Dagger: get() reads a Context from the provider
 * and passes it to InstantSearchPageModule.provideSpacesItemDecoration. As the metadata records,
 * that Context is bound under the ActivityContext qualifier. No result is stored, so each get()
 * asks the module again.
 */
package tech.valteno.tops.instantsearch.fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.instantsearch.controller.decoration.InstantSearchSpacesItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantSearchPageModule_ProvideSpacesItemDecorationFactory implements Factory<InstantSearchSpacesItemDecoration> {
  private final InstantSearchPageModule module;

  private final Provider<Context> contextProvider;

  public InstantSearchPageModule_ProvideSpacesItemDecorationFactory(
      InstantSearchPageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstantSearchSpacesItemDecoration get() {
    // The context is fetched on every call rather than once at construction.
    return provideSpacesItemDecoration(module, contextProvider.get());
  }

  public static InstantSearchPageModule_ProvideSpacesItemDecorationFactory create(
      InstantSearchPageModule module, Provider<Context> contextProvider) {
    return new InstantSearchPageModule_ProvideSpacesItemDecorationFactory(module, contextProvider);
  }

  public static InstantSearchSpacesItemDecoration provideSpacesItemDecoration(
      InstantSearchPageModule instance, Context context) {
    // The static form lets callers that already hold a module and a Context skip the provider. A
    // null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpacesItemDecoration(context));
  }
}
