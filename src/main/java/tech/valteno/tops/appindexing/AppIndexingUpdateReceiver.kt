package tech.valteno.tops.appindexing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Handles the broadcast intent with the UPDATE_INDEX action. When
 * there's an intent to update the index, this class starts the AppIndexingUpdateService.
 */
class AppIndexingUpdateReceiver : BroadcastReceiver() {
    /**
     * Both arguments may be null. Nothing is enqueued without an intent and a context.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val intentAction = intent.action
            context?.let {
                // Any other action is ignored.
                if ("com.google.firebase.appindexing.UPDATE_INDEX" == intentAction) {
                    AppIndexingUpdateService.enqueueWork(context = context)
                }
            }
        }
    }
}
