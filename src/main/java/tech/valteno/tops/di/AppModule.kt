/*
 * Dagger module that supplies app-wide dependencies: Firebase services, location clients, payment
 * SDK objects, preferences, in-memory caches, Epoxy preloading and the logging tree. Most
 * providers are @Singleton, so each is built on first request and then shared. The visibility
 * tracker, event bus, LocationRequest, SettingsClient and LocationSettingsRequest are unscoped, so
 * their providers run again on every injection. Some providers feed others: Application becomes
 * the @ApplicationContext Context, Runtime sizes the three LruCaches, Firestore backs
 * FirebaseDatabaseProvider, and the intro LocationRequest is wrapped into the
 * LocationSettingsRequest.
 */
package tech.valteno.tops.di

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.util.LruCache
import android.view.WindowManager
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewData
import com.airbnb.epoxy.preload.ViewMetadata
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.core.c_2
import com.garrovo.pgw.sdk.android.securepay.APIEnvironment
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.storage.FirebaseStorage
import com.jakewharton.rxrelay3.PublishRelay
import dagger.Module
import dagger.Provides
import java.util.Calendar
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import tech.valteno.tops.R
import tech.valteno.tops.base.ReleaseTree
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.extension.loadImage
import tech.valteno.tops.base.extension.shouldShowChucker
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.v2.repositories.CartRepository
import tech.valteno.tops.v2.repositories.CartRepositoryImpl
import timber.log.Timber

@Module
class AppModule {

    /**
     * Long-lived singletons that need a Context get the Application here, not an activity.
     */
    @Singleton
    @ApplicationContext
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    @Singleton
    @Provides
    fun provide2C2P(): PGWSDK {
        return c_2.a()
    }

    /**
     * One mutable Calendar holding the time of its first injection; a field changed by one holder
     * changes it for all.
     */
    @Singleton
    @Provides
    fun provideCalendar(): Calendar = Calendar.getInstance()

    @Singleton
    @Provides
    fun provideCallbackManager() = CallbackManager.Factory.create()

    /**
     * A PublishRelay has no replay: each Int reaches only subscribers attached when it is
     * accepted.
     */
    @Singleton
    @Named("CHANGE_STORE_EMITTER")
    @Provides
    fun provideChangeStoreEmitter(): PublishRelay<Int> = PublishRelay.create<Int>()

    @Singleton
    @Provides
    fun provideCloudStorage(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    /**
     * LruCache's default sizeOf counts each entry as 1, so the cap is an entry count. A 256 MiB
     * heap gives 268435456 / 1024 / 8 = 32768 entries. The image and image-URL caches use the same
     * formula as separate named instances.
     */
    @Singleton
    @Named("CMS_CACHE")
    @Provides
    fun provideCmsCache(runtime: Runtime) = LruCache<String, String>((runtime.maxMemory() / 1024 / 8).toInt())

    @Singleton
    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Opens or creates a prefs file named from the package name, using a master key from the
     * Android Keystore. Keys use deterministic AES256_SIV, so a key name maps to the same stored
     * entry each time, and values use AES256_GCM.
     */
    @Singleton
    @Named("ENCRYPTED_SHARED_PREF")
    @Provides
    fun provideEncryptedSharePreference(@ApplicationContext context: Context): SharedPreferences {
        return EncryptedSharedPreferences
            .create(
                context.packageName + "_secure_preferences",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
    }

    @Singleton
    @Provides
    fun provideEpoxyModelPreloader(): EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> {

        // The final lambda runs per preloaded model and lets the holder start the Glide request
        // built by buildPreloadRequest.
        return EpoxyModelPreloader.with(
            emptyList(),
            EpoxyBaseModel::class.java,
            // A root that is not an ImageView has no default metadata; it gets an empty one.
            { view -> ViewMetadata.getDefault(view) ?: object : ViewMetadata {} },
            { null }

        ) { epoxyModel, preloadRequestHolder, preloadData ->
            preloadRequestHolder.startRequest(
                preloadData
            ) { requestManager ->
                return@startRequest buildPreloadRequest(requestManager, epoxyModel, preloadData)
            }
        }
    }

    @Provides
    @SuppressLint("Range")
    fun provideEpoxyVisibilityTracker(): EpoxyVisibilityTracker {
        // A partial impression counts once 40 percent of a view is visible; each injection gets a
        // new tracker.
        return EpoxyVisibilityTracker().apply {
            partialImpressionThresholdPercentage = 40
        }
    }

    @Provides
    fun provideEventBus(): EventBus = EventBus.getDefault()

    @Provides
    @Singleton
    fun provideFirebaseAppIndex(@ApplicationContext context: Context): FirebaseAppIndex = FirebaseAppIndex.getInstance(context)

    @Provides
    @Singleton
    fun provideFirebaseDatabaseProvider(cloudStorage: FirebaseFirestore) = FirebaseDatabaseProvider(cloudStorage)

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().apply {
            // Defaults from the bundled XML are set asynchronously, so reads made before that task
            // completes may not see them.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    @Singleton
    @Provides
    fun provideFirebaseStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    @Singleton
    @Provides
    fun provideFusedLocationProviderClient(application: Application): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * The Locale singleton is the default locale at first injection, so a later system locale
     * change does not reach this Geocoder.
     */
    @Singleton
    @Provides
    fun provideGeocoder(@ApplicationContext context: Context, locale: Locale) = Geocoder(context, locale)

    @Singleton
    @Named("IMAGE_CACHE")
    @Provides
    fun provideImageCache(runtime: Runtime) = LruCache<String, ByteArray>((runtime.maxMemory() / 1024 / 8).toInt())

    @Singleton
    @Named("IMAGE_URL_CACHE")
    @Provides
    fun provideImageUrlCache(runtime: Runtime) = LruCache<String, String>((runtime.maxMemory() / 1024 / 8).toInt())

    /**
     * High accuracy with a 10000 ms interval, but setMaxUpdates(1) ends it after one fix.
     */
    @Provides
    fun provideIntroLocationRequest(): LocationRequest {
        return LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000L)
            .setMaxUpdates(1)
            .build()
    }

    @Singleton
    @Provides
    fun provideLocale(): Locale = Locale.getDefault()

    @Provides
    fun provideLocationSettingResponse(@ApplicationContext context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    @Provides
    fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest {
        return LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    }

    @Singleton
    @Provides
    fun provideLoginManager() = LoginManager.getInstance()

    /**
     * These settings are not applied to the config provided above. The 600-second fetch floor
     * takes effect only once a consumer passes them to setConfigSettingsAsync.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder().apply {
            minimumFetchIntervalInSeconds = 600L
        }.build()
    }

    @Singleton
    @Provides
    fun provideRuntime(): Runtime = Runtime.getRuntime()

    @Singleton
    @Provides
    fun provideSecurePaySDK() = SecurePaySDK(APIEnvironment.PRODUCTION)

    @Singleton
    @Provides
    fun provideSharePreference(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * The tree is chosen once, at first injection, so a later remote-config change does not swap
     * DebugTree and ReleaseTree.
     */
    @Singleton
    @Provides
    fun provideTree(crashlytics: FirebaseCrashlytics, remoteConfigProvider: RemoteConfigProvider): Timber.Tree {
        return if (shouldShowChucker(remoteConfigProvider)) Timber.DebugTree() else ReleaseTree(crashlytics)
    }

    /**
     * Every injector gets the same list, and each element is one batch of cart item updates.
     */
    @Provides
    @Singleton
    fun provideUpdateCartQueue(): MutableList<List<TopsUpdateCartItem>> = mutableListOf()

    @Provides
    @Singleton
    fun provideWindowManager(@ApplicationContext context: Context) = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Provides
    @Singleton
    fun bindsCartRepository(): CartRepository {
        return CartRepositoryImpl()
    }

    companion object {
        const val SHARE_PREF = "share_pref"

        // Loads the model's first preload image, or an empty request when it has none.
        private fun buildPreloadRequest(
            requestManager: RequestManager,
            epoxyModel: EpoxyBaseModel,
            preloadData: ViewData<*>
        ): RequestBuilder<*> {
            // Every preload image is mapped to a request, but only the first is returned.
            val imageRequest = epoxyModel.preloaderImages()
                .map { requestManager.loadImage(it) }
                .firstOrNull()
            return imageRequest ?: requestManager.loadImage("")
        }
    }
}
