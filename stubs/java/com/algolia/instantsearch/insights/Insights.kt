// Stand-in for Algolia InstantSearch Insights (no registry serves it; an analytics service is not rebuilt): registers a client per index and keeps the events it is given in memory.
package com.algolia.instantsearch.insights

import android.content.Context
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken

class Insights(val appId: String, val indexName: String, val configuration: Configuration) {

    class Configuration(
        val connectTimeoutInMilliseconds: Long,
        val readTimeoutInMilliseconds: Long,
        val defaultUserToken: UserToken? = null
    ) {
        constructor(connectTimeoutInMilliseconds: Int, readTimeoutInMilliseconds: Int, defaultUserToken: UserToken? = null) :
            this(connectTimeoutInMilliseconds.toLong(), readTimeoutInMilliseconds.toLong(), defaultUserToken)
    }

    /** One recorded event: its kind ("view", "conversion", "click"), name, query, objects, positions and time. */
    data class Event(
        val kind: String,
        val eventName: EventName,
        val queryID: QueryID?,
        val objectIDs: List<ObjectID>,
        val positions: List<Int>,
        val timestamp: Long
    )

    /**
     * Events only gather in this list, and nothing is sent to Algolia's Insights service as the
     * real client does.
     */
    val events = mutableListOf<Event>()

    fun viewedObjectIDs(eventName: EventName, objectIDs: List<ObjectID>, timestamp: Long = System.currentTimeMillis()) {
        events += Event("view", eventName, null, objectIDs, emptyList(), timestamp)
    }

    fun convertedObjectIDs(eventName: EventName, objectIDs: List<ObjectID>, timestamp: Long = System.currentTimeMillis()) {
        events += Event("conversion", eventName, null, objectIDs, emptyList(), timestamp)
    }

    fun convertedObjectIDsAfterSearch(eventName: EventName, queryID: QueryID, objectIDs: List<ObjectID>, timestamp: Long = System.currentTimeMillis()) {
        events += Event("conversion", eventName, queryID, objectIDs, emptyList(), timestamp)
    }

    fun clickedObjectIDsAfterSearch(
        eventName: EventName,
        queryID: QueryID,
        objectIDs: List<ObjectID>,
        positions: List<Int>,
        timestamp: Long = System.currentTimeMillis()
    ) {
        require(objectIDs.size == positions.size) { "objectIDs and positions must have the same size" }
        events += Event("click", eventName, queryID, objectIDs, positions, timestamp)
    }

    companion object {
        internal val clients = mutableMapOf<String, Insights>()
    }
}

/** The client registered last, or null before any registration. */
var sharedInsights: Insights? = null
    private set

fun registerInsights(
    context: Context,
    appId: String,
    apiKey: String,
    indexName: String,
    configuration: Insights.Configuration
): Insights {
    // The context and apiKey are ignored here, while the real registration uses them to store and
    // send events.
    val insights = Insights.clients.getOrPut(indexName) { Insights(appId, indexName, configuration) }
    sharedInsights = insights
    return insights
}
