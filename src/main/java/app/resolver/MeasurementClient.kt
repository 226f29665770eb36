/*
 * Each method runs one MeasurementApi call inside a coroutine and passes the started job to
 * ArrayMath.toResult, which produces the ResolveResult that is returned. The coroutine is started
 * through CoroutineBuilders.startAsync on a scope built from TaskContexts.shared. All seven
 * methods share this shape and differ only in which MeasurementApi method runs. load and resolve
 * fulfil the UriResolver contract, and the others expose further API calls directly.
 */
package app.resolver

import android.net.Uri
import android.view.InputEvent
import measurement.DeletionRequest
import measurement.MeasurementApi
import measurement.TopicsRequest
import measurement.WebSourceRequest
import measurement.WebTriggerRequest
import results.ResolveResult
import tasks.CoroutineBuilders
import tasks.TaskContexts
import util.ArrayMath

class MeasurementClient(
    val mMeasurementManager: MeasurementApi
) : UriResolver() {

    override fun load(): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.load()
        }, 3))

    /**
     * resolve does no lookup of its own: the Uri is registered as a trigger through the
     * measurement API, and the result wraps that registration.
     */
    override fun resolve(trigger: Uri): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.registerTrigger(trigger)
        }, 3))

    fun deleteRegistrations(deletionRequest: DeletionRequest): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.deleteRegistrations(deletionRequest)
        }, 3))

    /**
     * event may be null and is passed to registerSource unchanged.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.registerSource(attributionSource, event)
        }, 3))

    fun registerWebSource(request: WebSourceRequest): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.registerWebSource(request)
        }, 3))

    fun registerWebTrigger(request: WebTriggerRequest): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.registerWebTrigger(request)
        }, 3))

    fun requestTopics(request: TopicsRequest): ResolveResult =
        ArrayMath.toResult(CoroutineBuilders.startAsync(CoroutineBuilders.scopeOf(TaskContexts.shared), null, {
            mMeasurementManager.requestTopics(request)
        }, 3))
}
