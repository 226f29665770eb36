/*
 * Supplies the DividerItemDecoration declared by NewStoreChangeModule.provideItemDecoration. On
 * each get it passes the module method the Context resolved from contextProvider at that moment.
 */
package tech.valteno.tops.store_change;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.DividerItemDecoration;

/**
 * The ActivityContext qualifier in QualifierMetadata applies to the Context dependency. Only a
 * Context bound under that qualifier satisfies contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreChangeModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final NewStoreChangeModule module;

  private final Provider<Context> contextProvider;

  public NewStoreChangeModule_ProvideItemDecorationFactory(NewStoreChangeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static NewStoreChangeModule_ProvideItemDecorationFactory create(NewStoreChangeModule module,
      Provider<Context> contextProvider) {
    return new NewStoreChangeModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration provideItemDecoration(NewStoreChangeModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // As a result, get never hands a null decoration to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
