/*
 * Fills the dependency fields of an already constructed AppIndexingUpdateService from five Dagger
 * providers. The constructor, or create(), captures the providers. injectMembers then pulls one
 * value from each provider and hands it to a static setter that writes the matching field. The
 * static setters can also be called one at a time to set a single field without going through the
 * providers.
 */
package tech.valteno.tops.appindexing;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
public final class AppIndexingUpdateService_MembersInjector implements MembersInjector<AppIndexingUpdateService> {
    // Providers are stored instead of their values, so each injectMembers call asks them again;
    // two injected services receive whatever each provider returns at that moment.
    private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    private final Provider<UserProfileProvider> userProfileProvider;

    private final Provider<UserServiceProvider> userServiceProvider;

    private final Provider<LoadWishListUseCase> loadWishListUseCaseProvider;

    // The constructor only stores the providers; none of them is called until injectMembers runs.
    public AppIndexingUpdateService_MembersInjector(
            Provider<FirebaseAppIndex> firebaseAppIndexProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<UserServiceProvider> userServiceProvider,
            Provider<LoadWishListUseCase> loadWishListUseCaseProvider) {
        this.firebaseAppIndexProvider = firebaseAppIndexProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.userProfileProvider = userProfileProvider;
        this.userServiceProvider = userServiceProvider;
        this.loadWishListUseCaseProvider = loadWishListUseCaseProvider;
    }

    // Returns the interface type so callers depend only on MembersInjector; it does nothing beyond
    // calling the constructor.
    public static MembersInjector<AppIndexingUpdateService> create(
            Provider<FirebaseAppIndex> firebaseAppIndexProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<UserServiceProvider> userServiceProvider,
            Provider<LoadWishListUseCase> loadWishListUseCaseProvider) {
        return new AppIndexingUpdateService_MembersInjector(firebaseAppIndexProvider, schedulersFacadeProvider, userProfileProvider, userServiceProvider, loadWishListUseCaseProvider);
    }

    // Fields are set in declaration order, and each provider's get() runs just before its
    // assignment. With a null instance, the first provider is still called, then the first
    // assignment throws NullPointerException and no field is set. If a provider throws partway
    // through, the fields already assigned keep their new values.
    @Override
    public void injectMembers(AppIndexingUpdateService instance) {
        injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
        injectSchedulersFacade(instance, schedulersFacadeProvider.get());
        injectUserProfileProvider(instance, userProfileProvider.get());
        injectUserServiceProvider(instance, userServiceProvider.get());
        injectLoadWishListUseCase(instance, loadWishListUseCaseProvider.get());
    }

    // These direct field writes require AppIndexingUpdateService to declare the fields as
    // non-private within this package; the annotation records which field each setter targets.
    @InjectedFieldSignature("tech.valteno.tops.appindexing.AppIndexingUpdateService.firebaseAppIndex")
    public static void injectFirebaseAppIndex(AppIndexingUpdateService instance,
            FirebaseAppIndex firebaseAppIndex) {
        instance.firebaseAppIndex = firebaseAppIndex;
    }

    @InjectedFieldSignature("tech.valteno.tops.appindexing.AppIndexingUpdateService.schedulersFacade")
    public static void injectSchedulersFacade(AppIndexingUpdateService instance,
            SchedulersFacade schedulersFacade) {
        instance.schedulersFacade = schedulersFacade;
    }

    @InjectedFieldSignature("tech.valteno.tops.appindexing.AppIndexingUpdateService.userProfileProvider")
    public static void injectUserProfileProvider(AppIndexingUpdateService instance,
            UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }

    @InjectedFieldSignature("tech.valteno.tops.appindexing.AppIndexingUpdateService.userServiceProvider")
    public static void injectUserServiceProvider(AppIndexingUpdateService instance,
            UserServiceProvider userServiceProvider) {
        instance.userServiceProvider = userServiceProvider;
    }

    // Whatever value is passed, including null, is stored as is, because no setter checks its
    // argument.
    @InjectedFieldSignature("tech.valteno.tops.appindexing.AppIndexingUpdateService.loadWishListUseCase")
    public static void injectLoadWishListUseCase(AppIndexingUpdateService instance,
            LoadWishListUseCase loadWishListUseCase) {
        instance.loadWishListUseCase = loadWishListUseCase;
    }
}
