/*
 * Sets up the Android process. In a ProcessPhoenix restart process, onCreate returns at once.
 * Otherwise it installs an RxJava error handler that discards every error, builds the Dagger
 * component from backend URLs and strings, and injects the @Inject fields. It then starts
 * analytics, the login SDK, Resize and Braze in-app messaging. The class also supplies Android
 * injectors and the WorkManager configuration.
 */
package tech.valteno.tops

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valteno.department.authentication.sdk.CentralLoginSDK
import com.valteno.department.authentication.sdk.presentation.model.CTOStore
import com.valteno.department.authentication.sdk.presentation.model.CTOTheme
import com.jakewharton.processphoenix.ProcessPhoenix
import com.segment.analytics.kotlin.destinations.braze.BrazeDestination
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.BranchProvider
import tech.valteno.analytics.FirebaseProvider
import tech.valteno.analytics.SegmentProvider
import tech.valteno.analytics.context
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.di.AppComponent
import tech.valteno.tops.di.DaggerAppComponent

open class TopsApplication : Application(), HasAndroidInjector, Configuration.Provider {

  /**
   * Assigned only in onCreate, and never in a Phoenix process, so reading it earlier or there
   * throws UninitializedPropertyAccessException.
   */
  lateinit var appComponent: AppComponent

  @Inject
  lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var preferenceProvider: PreferenceProvider

  @Inject
  lateinit var remoteConfigProvider: RemoteConfigProvider

  @Inject
  lateinit var schedulersFacade: SchedulersFacade

  @Inject
  lateinit var storeConfigProvider: StoreConfigProvider

  companion object {

    private val TAG = TopsApplication::class.java.simpleName
  }

  /**
   * Dagger Android takes injectors from here, so this works only after appComponent.inject(this)
   * has run in onCreate.
   */
  override fun androidInjector(): DispatchingAndroidInjector<Any> {
    return dispatchingAndroidInjector
  }

  override fun onCreate() {
    super.onCreate()

    // Returning here leaves appComponent and every injected field unset for this process.
    if (ProcessPhoenix.isPhoenixProcess(this)) {
      // The restart helper process needs no app initialization
      return
    }

    // Installed before the rest of setup, so undeliverable RxJava errors raised during
    // initialization are dropped too.
    setRxErrorHandler()
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    appComponent = DaggerAppComponent.factory()
        .create(
            this,
            BackendUrl.base(),
            BackendUrl.graphql(),
            BackendUrl.base(),
            getString(R.string.pdpa_auth),
            BackendUrl.base(),
            BackendUrl.base(),
            "tops",
            "default"
        )
    // Must come before initLoginSdk, which reads storeConfigProvider and preferenceProvider.
    appComponent.inject(this)

    initAnalytics()
    initLoginSdk()
    Resize.init(applicationContext)
    initBrazeInAppMessages()
  }

  private fun initLoginSdk() {
    // With no store config, the site code falls back to an empty string.
    CentralLoginSDK.Builder(BackendUrl.graphql())
        .appVersionName("4.4.0")
        .appVersionCode("14695")
        .appSiteCode(storeConfigProvider.storeConfig?.code ?: "")
        .store(CTOStore.fromSlug(preferenceProvider.languageCode))
        .theme(
            CTOTheme(
                0xFFED1D23,
                R.font.than,
                R.font.than_regular,
                R.font.than_extrabold
            )
        )
        .build()
  }

  private fun setRxErrorHandler() {
    RxJavaPlugins.setErrorHandler(ErrorIgnoringConsumer.instance)
  }

  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
    // attachBaseContext runs before onCreate, so the secondary dex files are loaded before any
    // initialization uses their classes.
    MultiDex.install(this)
  }

  /**
   * Each read builds a new Configuration; WorkManager reads it when it initializes through
   * Configuration.Provider.
   */
  override val workManagerConfiguration: Configuration get() =
    Configuration.Builder()
        .setMinimumLoggingLevel(android.util.Log.INFO)
        .build()

  private fun initAnalytics() {
    Analytics.context = applicationContext
    // Segment is given a Braze destination, so Segment events are also forwarded to Braze.
    Analytics.addProviders(
        FirebaseProvider(),
        BranchProvider(getString(R.string.branch_key)),
        SegmentProvider(
            getString(R.string.segment_key),
            BrazeDestination(applicationContext)
        )
    )
  }

  private fun initBrazeInAppMessages() {
    // This is registered from onCreate, before any activity is created, so the listener sees every
    // activity.
    registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(applicationContext)
  }
}
