/*
 * Makes MultiPurposeDialogViewModel_AssistedFactory available as a Dagger binding. get() passes
 * the Application provider itself, not a resolved Application. The assisted factory therefore
 * resolves the Application only when a view model is created.
 */
package tech.valteno.tops.choice_dialog;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPurposeDialogViewModel_AssistedFactory_Factory implements Factory<MultiPurposeDialogViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public MultiPurposeDialogViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MultiPurposeDialogViewModel_AssistedFactory get() {
    // Hands over the provider unresolved, so no Application is looked up when the assisted factory
    // is built.
    return newInstance(applicationProvider);
  }

  public static MultiPurposeDialogViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new MultiPurposeDialogViewModel_AssistedFactory_Factory(applicationProvider);
  }

  // Static path to the assisted factory constructor. It takes the provider rather than an
  // Application instance.
  public static MultiPurposeDialogViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider) {
    return new MultiPurposeDialogViewModel_AssistedFactory(applicationProvider);
  }
}
