package tech.valteno.tops

import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import org.robolectric.Robolectric

/**
 * TopsApplication as a device starts it: a device creates the manifest's content providers (the
 * libraries' start-up providers such as FirebaseInitProvider and FacebookInitProvider) before
 * Application.onCreate, Robolectric only after it, so the test creates them first; and a device
 * creates a manifest service that is bound (Firebase Sessions binds its lifecycle service), where
 * Robolectric hands the caller no binder. The backend replacement and the Keystore stand-in are
 * ready before the app reads its base URL and keys.
 */
class LaunchTestApplication : TopsApplication() {
    override fun onCreate() {
        LaunchedApp.backendUrl()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val name = service.component ?: return super.bindService(service, conn, flags)
        packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services
            ?.firstOrNull { it.name == name.className } ?: return super.bindService(service, conn, flags)
        // A library may bind from a background thread; the service is created on the main thread, as on a device.
        Handler(Looper.getMainLooper()).post {
            val created = Robolectric.buildService(Class.forName(name.className).asSubclass(Service::class.java), service).create().get()
            conn.onServiceConnected(name, created.onBind(service))
        }
        return true
    }
}
