package tech.valteno.tops

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * TopsApplication as a device starts it: a device creates the manifest's content providers (the
 * libraries' start-up providers such as FirebaseInitProvider and FacebookInitProvider) before
 * Application.onCreate, Robolectric only after it, so the test creates them first.
 */
class LaunchTestApplication : TopsApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
