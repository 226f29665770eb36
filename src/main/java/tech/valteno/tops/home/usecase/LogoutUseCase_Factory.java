/*
 * Creates LogoutUseCase for Dagger from four Providers. Two supply use cases that update the local
 * guest cart id and the app shortcut; the others supply the Facebook SDK LoginManager and the
 * Firebase App Indexing FirebaseAppIndex. create stores the Providers. Each get resolves all four
 * left to right and passes them to newInstance, which calls the LogoutUseCase constructor. The
 * factory holds no instance, so each get builds a new use case.
 */
package tech.valteno.tops.home.usecase;

import com.facebook.login.LoginManager;
import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase;
import tech.valteno.tops.launcher.usecase.UpdateLocalGuestCartIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider;

  private final Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider;

  // LoginManager and FirebaseAppIndex are SDK types, not app classes. The component supplies them
  // through these Providers, so each get receives whatever instance those bindings return.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  public LogoutUseCase_Factory(
      Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    this.updateLocalGuestCartIdUseCaseProvider = updateLocalGuestCartIdUseCaseProvider;
    this.updateAppShortcutUseCaseProvider = updateAppShortcutUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The four dependencies are resolved in field order. An exception from any Provider stops the
    // rest, and no LogoutUseCase is built.
    return newInstance(updateLocalGuestCartIdUseCaseProvider.get(), updateAppShortcutUseCaseProvider.get(), loginManagerProvider.get(), firebaseAppIndexProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    return new LogoutUseCase_Factory(updateLocalGuestCartIdUseCaseProvider, updateAppShortcutUseCaseProvider, loginManagerProvider, firebaseAppIndexProvider);
  }

  public static LogoutUseCase newInstance(
      UpdateLocalGuestCartIdUseCase updateLocalGuestCartIdUseCase,
      UpdateAppShortcutUseCase updateAppShortcutUseCase, LoginManager loginManager,
      FirebaseAppIndex firebaseAppIndex) {
    return new LogoutUseCase(updateLocalGuestCartIdUseCase, updateAppShortcutUseCase, loginManager, firebaseAppIndex);
  }
}
