/*
 * Supplies the SpacesItemDecoration for the reorder item update dialog by delegating to the
 * module's provideItemDecoration, using a Context marked with the activity context qualifier.
 * get() asks the context provider on every call and passes the result to the static helper, which
 * rejects a null return from the module.
 */
package tech.valteno.tops.order_detail.dialog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.SpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class ReorderItemUpdateDialogModule_ProvideItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final ReorderItemUpdateDialogModule module;

  private final Provider<Context> contextProvider;

  public ReorderItemUpdateDialogModule_ProvideItemDecorationFactory(
      ReorderItemUpdateDialogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // Nothing is cached here, so each get() yields whatever the module method returns for the
    // current context.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static ReorderItemUpdateDialogModule_ProvideItemDecorationFactory create(
      ReorderItemUpdateDialogModule module, Provider<Context> contextProvider) {
    return new ReorderItemUpdateDialogModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideItemDecoration(ReorderItemUpdateDialogModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
