/*
 * Gives the activity a Boolean event emitter for toolbar refreshes, which fires true each time
 * triggerToolbarDrawable is called.
 */
package tech.valteno.t1p_sdk

import android.app.Application

import com.zhuinden.eventemitter.EventEmitter

import javax.inject.Inject

import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade

class T1PViewModel @Inject constructor(application: Application,private  val schedulerFacade: T1PSchedulersFacade): BaseAndroidViewModel(application) {
    companion object {
        private val TAG = T1PViewModel::class.java.simpleName
    }

    /**
     * The emitter is created on first access through lazy.
     */
    private val toolbarDrawableLiveEvent = lazy { EventEmitter<Boolean>() }

    val t1pToolbarDrawableLiveEvent: EventEmitter<Boolean>
        get() = toolbarDrawableLiveEvent.value

    /**
     * Each call emits true, and the value carries nothing beyond the signal itself.
     */
    fun triggerToolbarDrawable(){
        t1pToolbarDrawableLiveEvent.emit(true)
    }
}
