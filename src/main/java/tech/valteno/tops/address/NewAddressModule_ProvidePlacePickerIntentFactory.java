/*
 * Produces the place-picker Intent by handing the MainActivity from its provider to
 * NewAddressModule.providePlacePickerIntent. get() repeats this on each call and throws a
 * NullPointerException if the module yields null.
 */
package tech.valteno.tops.address;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.tops.MainActivity;

public final class NewAddressModule_ProvidePlacePickerIntentFactory implements Factory<Intent> {
  private final NewAddressModule module;

  private final Provider<MainActivity> activity;

  public NewAddressModule_ProvidePlacePickerIntentFactory(NewAddressModule module,
      Provider<MainActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public Intent get() {
    return providePlacePickerIntent(module, activity.get());
  }

  public static NewAddressModule_ProvidePlacePickerIntentFactory create(NewAddressModule module,
      Provider<MainActivity> activity) {
    return new NewAddressModule_ProvidePlacePickerIntentFactory(module, activity);
  }

  /**
   * Static variant for callers that already hold the activity; it performs the same null check as
   * get().
   */
  public static Intent providePlacePickerIntent(NewAddressModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.providePlacePickerIntent(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
