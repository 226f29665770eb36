/*
 * Supplies ConsentPDPADialogViewModel_AssistedFactory objects to the Dagger graph. Each object
 * wraps the same Application provider.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentPDPADialogViewModel_AssistedFactory_Factory implements Factory<ConsentPDPADialogViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public ConsentPDPADialogViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsentPDPADialogViewModel_AssistedFactory get() {
    // The provider itself is passed, not its value, so the Application is resolved only when the
    // assisted factory's create runs.
    return newInstance(applicationProvider);
  }

  public static ConsentPDPADialogViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new ConsentPDPADialogViewModel_AssistedFactory_Factory(applicationProvider);
  }

  /**
   * Static path that builds the assisted factory without a factory instance. It never calls get()
   * on the provider.
   */
  public static ConsentPDPADialogViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider) {
    return new ConsentPDPADialogViewModel_AssistedFactory(applicationProvider);
  }
}
