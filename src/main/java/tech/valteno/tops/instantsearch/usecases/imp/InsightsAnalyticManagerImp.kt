/*
 * Sends Algolia Insights view, conversion and click events through the library's shared Insights
 * instance. configuration builds the timeouts and a user token taken from ProvideUserIdManager.
 * register passes that configuration, the index name, and the app ID and API key from string
 * resources to registerInsights, which sets up sharedInsights. Each event method reads
 * sharedInsights first and returns without sending when it is null, so events fired before
 * register are dropped. Every event is stamped with the current wall-clock time in milliseconds.
 */
package tech.valteno.tops.instantsearch.usecases.imp

import android.content.Context
import androidx.annotation.StringRes
import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.registerInsights
import com.algolia.instantsearch.insights.sharedInsights
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.detail.events.TopsTracking
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager

class InsightsAnalyticManagerImp @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userIdManager: ProvideUserIdManager
) : InsightsAnalyticManager {

    override fun register(configuration: Insights.Configuration, indexName: String) {
        val appId = appContext.resources.getString(R.string.algolia_app_id)
        val apiKey = appContext.resources.getString(R.string.algolia_api_key)
        registerInsights(
            appContext,
            appId,
            apiKey,
            indexName,
            configuration
        )
    }

    override fun initEventBlock(
        eventName: String,
        trackingTops: TopsTracking,
        userId: String,
        convertedObjectId: String?
    ) {
        // Exactly one event is sent. When convertedObjectId is set, it is a conversion for that
        // single ID; otherwise it is a view of all IDs in trackingTops. For example, ids [a, b]
        // with a null convertedObjectId give one viewed event covering a and b.
        val insights = sharedInsights ?: return
        if (convertedObjectId != null) {
            insights.convertedObjectIDs(EventName(eventName), listOf(ObjectID(convertedObjectId)), System.currentTimeMillis())
        } else {
            insights.viewedObjectIDs(EventName(eventName), trackingTops.objectIds.map { ObjectID(it) }, System.currentTimeMillis())
        }
    }

    override fun configuration(
        topsTracking: TopsTracking,
        connectTimeoutInMilliseconds: Int,
        readTimeoutInMilliseconds: Int
    ): Insights.Configuration {
        // The user token captures userIdManager.userId at this moment, so initializeUserId must
        // already have resolved the ID for the token to carry it. Later changes to the ID do not
        // reach this configuration.
        return Insights.Configuration(
            connectTimeoutInMilliseconds,
            readTimeoutInMilliseconds,
            UserToken(userIdManager.userId),
        )
    }

    override fun viewed(
        @StringRes eventNameRes: Int,
        objectIdList: List<ObjectID>
    ) {
        val insights = sharedInsights ?: return
        // The event name is resolved from a string resource, so a given resource always maps to
        // the same Insights event name.
        val eventName = EventName(appContext.getString(eventNameRes))
        insights.viewedObjectIDs(
            eventName,
            objectIdList,
            System.currentTimeMillis()
        )
    }

    override fun converted(
        @StringRes eventNameRes: Int,
        listOfObjectId: List<String>
    ) {
        val insights = sharedInsights ?: return
        val eventName = EventName(appContext.getString(eventNameRes))
        insights.convertedObjectIDs(
            eventName,
            listOfObjectId.map { ObjectID(it) },
            System.currentTimeMillis()
        )
    }

    override fun convertedAfterSearch(
        @StringRes eventNameRes: Int,
        queryId: String,
        listOfObjectId: List<String>
    ) {
        val insights = sharedInsights ?: return
        val eventName = EventName(appContext.getString(eventNameRes))
        // The query ID ties this conversion to the search response it came from.
        val eventQueryId = QueryID(queryId)
        insights.convertedObjectIDsAfterSearch(
            eventName,
            eventQueryId,
            listOfObjectId.map { ObjectID(it) },
            System.currentTimeMillis()
        )
    }

    override fun clickedAfterSearch(
        @StringRes eventNameRes: Int,
        queryId: String,
        listOfObjects: List<String>,
        listOfPosition: List<Int>
    ) {
        val insights = sharedInsights ?: return
        val eventName = EventName(appContext.getString(eventNameRes))
        val eventQueryId = QueryID(queryId)
        val objectId = listOfObjects.map { ObjectID(it) }
        // Positions are forwarded unchanged next to the mapped IDs, so listOfPosition must give
        // one position for each entry of listOfObjects, in the same order.
        insights.clickedObjectIDsAfterSearch(
            eventName,
            eventQueryId,
            objectId,
            listOfPosition,
            System.currentTimeMillis()
        )
    }
}
