package tech.valteno.tops.instantsearch.usecases

import androidx.annotation.StringRes

import com.algolia.instantsearch.insights.Insights
import com.algolia.search.model.ObjectID

import tech.valteno.tops.detail.events.TopsTracking

interface InsightsAnalyticManager {
    /**
     * Event names are passed as string resource ids, not literal text.
     */
    fun viewed(@StringRes eventNameRes: Int, objectIdList: List<ObjectID>)
    fun converted(@StringRes eventNameRes: Int, listOfObjectId: List<String>)
    /**
     * Object ids and positions travel as separate lists, so keep their length and order matched.
     */
    fun clickedAfterSearch(
        @StringRes eventNameRes: Int,
        queryId: String,
        listOfObjects: List<String>,
        listOfPosition: List<Int>
    )
    fun convertedAfterSearch(
        @StringRes eventNameRes: Int,
        queryId: String,
        listOfObjectId: List<String>
    )
    fun register(configuration: Insights.Configuration, indexName: String)
    /**
     * Sends the screen's event for the tracked objects: a conversion of convertedObjectId when one is
     * given, else a view; userId is the token the registration already carries.
     */
    fun initEventBlock(eventName: String, trackingTops: TopsTracking, userId: String, convertedObjectId: String?)
    fun configuration(
        topsTracking: TopsTracking,
        connectTimeoutInMilliseconds: Int,
        readTimeoutInMilliseconds: Int
    ): Insights.Configuration
}
