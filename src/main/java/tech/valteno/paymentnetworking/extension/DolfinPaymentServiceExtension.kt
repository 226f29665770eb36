/*
 * Wraps a Uri in an ACTION_VIEW intent flagged to start in a new task.
 */
package tech.valteno.paymentnetworking.extension

import android.content.Intent
import android.net.Uri

val Uri.toDefaultIntent: Intent
    get() {
        return Intent(Intent.ACTION_VIEW).apply {
            data = this@toDefaultIntent
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
