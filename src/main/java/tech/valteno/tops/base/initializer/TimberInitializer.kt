package tech.valteno.tops.base.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.di.DaggerInitializerComponent
import timber.log.Timber

/**
 * App Startup initializer that plants the app's log tree (debug logging when the remote config
 * shows the network inspector, crash reporting otherwise).
 */
class TimberInitializer : Initializer<Unit> {

    @Inject
    lateinit var tree: Timber.Tree

    override fun create(context: Context) {
        val application = context.applicationContext as Application
        DaggerInitializerComponent.factory()
            .create(
                application,
                "https://api.shop.example/",
                "https://graphql.shop.example/graphql/",
                "https://member.shop.example",
                application.getString(R.string.pdpa_auth),
                "https://insights.algolia.io/1/"
            )
            .inject(this)
        Timber.plant(tree)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
