/*
 * Builds the app's networking and session providers for Robolectric tests and connects them to a
 * local backend server that is started on a free port. Construction starts the server and points
 * Retrofit and the networking provider at its base URL. It also gives one "session" preferences
 * file to the providers that take preferences. signIn logs a customer in and opens a cart. The
 * server keeps running until stop is called, and each instance has its own server.
 */
package tech.valteno.tops.base.provider

import android.app.Application
import android.content.Context
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.di.NetworkModule

/** The app's own providers, as the program joins them, pointed at the backend replacement (Robolectric tests). */
class BackendSession {
    val server: BackendServer = BackendServer.start(0)
    val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    private val moshi = NetworkModule().provideMoshi()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    /**
     * REST and GraphQL both go to the one local server, with GraphQL under the graphql/ path. The
     * two OkHttpClient instances are created here without any interceptors.
     */
    private val mmo = MMONetworkingProvider(
        endpoint = server.baseUrl(), graphQLEndpoint = server.baseUrl() + "graphql/",
        okHttpClient = OkHttpClient(), graphQLOkHttpClient = OkHttpClient(),
        buType = BUType.TOPS, store = Store.English, imageBaseUrl = ""
    )
    /**
     * The same preferences file is passed for both preference arguments. The store config and user
     * profile providers get it too, so all of them read and write one file.
     */
    private val preferenceProvider = PreferenceProvider(context, prefs, prefs, Locale.ENGLISH)
    val storeConfigProvider = StoreConfigProvider(
        context, prefs, moshi,
        DeviceConfigProvider(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
        preferenceProvider, RemoteConfigProvider(context, FirebaseRemoteConfig.getInstance(), moshi)
    ).apply { updateStoreInfo(listOf(StoreConfig(code = "tops_en"))) }
    val userProfileProvider = UserProfileProvider(context, moshi, prefs)
    val userCartServiceProvider = UserCartServiceProvider(mmo, userProfileProvider, storeConfigProvider)

    /** Signs a customer of stubs/backend/data/customers.json in (by default the first) and opens the cart. */
    fun signIn(email: String = "somchai@example.com", password: String = "Passw0rd!", id: Int = 1001) {
        // blockingGet makes the login synchronous. A failed login throws here, and the profile and
        // cart are left untouched.
        val token = mmo.userService.login(LoginRequest(email, password)).blockingGet()
        userProfileProvider.updateUserProfile(TopsCustomer(id = id, userToken = token))
        // createCart runs only after the token has been stored in the profile that
        // userCartServiceProvider was built with.
        userCartServiceProvider.createCart().blockingGet()
    }

    fun stop() = server.stop()
}
