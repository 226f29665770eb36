/*
 * Produces the assisted factory for the reorder item update dialog's view model. get() builds a
 * new assisted factory on each call and hands it the Application provider itself rather than an
 * Application, so the lookup waits until that factory's create runs. newInstance performs the same
 * construction for callers that have no Factory object.
 */
package tech.valteno.tops.order_detail.dialog;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderItemUpdateDialogViewModel_AssistedFactory_Factory implements Factory<ReorderItemUpdateDialogViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public ReorderItemUpdateDialogViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReorderItemUpdateDialogViewModel_AssistedFactory get() {
    // A new assisted factory is created on every get(); nothing is cached here.
    return newInstance(applicationProvider);
  }

  public static ReorderItemUpdateDialogViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new ReorderItemUpdateDialogViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static ReorderItemUpdateDialogViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider) {
    // Only the provider is stored, so applicationProvider.get() is not called until create builds
    // a view model.
    return new ReorderItemUpdateDialogViewModel_AssistedFactory(applicationProvider);
  }
}
