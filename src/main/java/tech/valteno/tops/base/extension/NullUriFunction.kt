/*
 * Returns no player info for any Uri, so valueForDomain falls back to the Uri's last path segment.
 */
package tech.valteno.tops.base.extension

import android.net.Uri
import tech.valteno.tops.base.model.TopsYouTubePlayerInfo

object NullUriFunction : (Uri) -> TopsYouTubePlayerInfo? {
    override fun invoke(p1: Uri): TopsYouTubePlayerInfo? = null
}
