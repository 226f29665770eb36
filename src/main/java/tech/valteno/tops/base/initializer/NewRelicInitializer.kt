package tech.valteno.tops.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.newrelic.agent.android.NewRelic
import tech.valteno.tops.R

/**
 * App Startup initializer that starts the New Relic agent with the app's token; without a token
 * the agent is not started.
 */
class NewRelicInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val token = context.getString(R.string.new_relic_token)
        if (token.isNotBlank()) {
            NewRelic.withApplicationToken(token).start(context.applicationContext)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
